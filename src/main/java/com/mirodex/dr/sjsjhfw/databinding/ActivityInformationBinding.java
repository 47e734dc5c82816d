/*
 * Wraps the activity_information layout, a LinearLayout root holding a toolbar, several text
 * fields and four LinearLayout rows, and exposes each as a final field. inflate turns the layout
 * into views and then calls bind. bind can also be called directly on an existing tree. bind
 * resolves the twelve child IDs one after another and throws on the first one that is absent, so
 * an instance never holds a null view. The constructor is private, so bind is the only way to get
 * an instance.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityInformationBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so callers use it as the content view rather than
     * as a field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView edition;

    @NonNull
    public final LinearLayout feedBack;

    @NonNull
    public final TextView feedBackTv;

    @NonNull
    public final TextView invitationCode;

    @NonNull
    public final LinearLayout privacyAgreement;

    @NonNull
    public final LinearLayout setName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton toolbarBack;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final LinearLayout userAgreement;

    private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView edition,
            @NonNull LinearLayout feedBack, @NonNull TextView feedBackTv,
            @NonNull TextView invitationCode, @NonNull LinearLayout privacyAgreement,
            @NonNull LinearLayout setName, @NonNull Toolbar toolbar,
            @NonNull ImageButton toolbarBack, @NonNull TextView toolbarTitle,
            @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull LinearLayout userAgreement) {
        this.rootView = rootView;
        this.edition = edition;
        this.feedBack = feedBack;
        this.feedBackTv = feedBackTv;
        this.invitationCode = invitationCode;
        this.privacyAgreement = privacyAgreement;
        this.setName = setName;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.userAgreement = userAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the root then gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given, then adds the root by hand when
        // asked. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformationBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order: edition first, user_agreement last. Any miss
        // leaves the block with id still set to that lookup's ID. For example, if edition and
        // feedBack are found but feedBackTv is not, id is R.id.feedBackTv when the error is built.
        missingId: {
            id = R.id.edition;
            TextView edition = rootView.findViewById(id);
            if (edition == null) {
                break missingId;
            }

            id = R.id.feedBack;
            LinearLayout feedBack = rootView.findViewById(id);
            if (feedBack == null) {
                break missingId;
            }

            id = R.id.feedBackTv;
            TextView feedBackTv = rootView.findViewById(id);
            if (feedBackTv == null) {
                break missingId;
            }

            id = R.id.invitation_code;
            TextView invitationCode = rootView.findViewById(id);
            if (invitationCode == null) {
                break missingId;
            }

            id = R.id.privacy_agreement;
            LinearLayout privacyAgreement = rootView.findViewById(id);
            if (privacyAgreement == null) {
                break missingId;
            }

            id = R.id.setName;
            LinearLayout setName = rootView.findViewById(id);
            if (setName == null) {
                break missingId;
            }

            // findViewById searches only this root and its descendants, so the toolbar ID shared
            // with other layouts does not clash.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_back;
            ImageButton toolbarBack = rootView.findViewById(id);
            if (toolbarBack == null) {
                break missingId;
            }

            // Unlike the other lookups, this ID is taken from the com.rain.crow resource class,
            // not the app's own R. The toolbar title must therefore carry that library's
            // toolbar_title ID in the layout.
            id = com.rain.crow.R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            LinearLayout userAgreement = rootView.findViewById(id);
            if (userAgreement == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws ClassCastException
            // if the supplied root is not a LinearLayout.
            return new ActivityInformationBinding((LinearLayout) rootView, edition, feedBack,
                    feedBackTv, invitationCode, privacyAgreement, setName, toolbar, toolbarBack,
                    toolbarTitle, tvName, tvPhone, userAgreement);
        }
        // getResourceName gives the full package:type/entry name of the failed ID. A
        // NullPointerException carrying that name is thrown instead of returning a half-filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
