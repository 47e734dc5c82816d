/*
 * Wraps the activity_login layout, a LinearLayout root with phone and validation inputs, two
 * status layouts, a select area, a toolbar with a back button and several text views, and exposes
 * each as a final field. Both inflate methods turn the layout into views and end in bind. bind
 * resolves all seventeen child IDs in a fixed sequence. The first ID that cannot be found aborts
 * the sequence with a NullPointerException naming that ID. This way no field is ever left null.
 * The private constructor only stores what bind has already checked.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot, which returns the LinearLayout type
     * instead of plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etValidation;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout ivSelect;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final RelativeLayout selectLayout;

    @NonNull
    public final LinearLayout status1Layout;

    @NonNull
    public final LinearLayout status2Layout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton toolbarLeftImageBack;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneFast;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvUserRegister;

    @NonNull
    public final TextView tvValidation;

    @NonNull
    public final TextView tvValidationLogin;

    /**
     * Private so that an instance can only come from bind, after every view has been found; the
     * argument order matches the field order.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
            @NonNull EditText etValidation, @NonNull ImageView imageView,
            @NonNull LinearLayout ivSelect, @NonNull LinearLayout phoneLayout,
            @NonNull RelativeLayout selectLayout, @NonNull LinearLayout status1Layout,
            @NonNull LinearLayout status2Layout, @NonNull Toolbar toolbar,
            @NonNull ImageButton toolbarLeftImageBack, @NonNull TextView tvMsg,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoneFast, @NonNull TextView tvPrivate,
            @NonNull TextView tvUserRegister, @NonNull TextView tvValidation,
            @NonNull TextView tvValidationLogin) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etValidation = etValidation;
        this.imageView = imageView;
        this.ivSelect = ivSelect;
        this.phoneLayout = phoneLayout;
        this.selectLayout = selectLayout;
        this.status1Layout = status1Layout;
        this.status2Layout = status2Layout;
        this.toolbar = toolbar;
        this.toolbarLeftImageBack = toolbarLeftImageBack;
        this.tvMsg = tvMsg;
        this.tvPhone = tvPhone;
        this.tvPhoneFast = tvPhoneFast;
        this.tvPrivate = tvPrivate;
        this.tvUserRegister = tvUserRegister;
        this.tvValidation = tvValidation;
        this.tvValidationLogin = tvValidationLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent. The root is then inflated without parent
        // layout parameters and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false to the inflater; attaching, when requested, is
        // done by the explicit addView below. This path needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for every failed lookup. Before each lookup, id is
        // set to the ID being tried, so on exit it holds exactly the one that failed. For example,
        // if et_phone and et_validation resolve but imageView does not, id is R.id.imageView, and
        // later views are never looked up.
        missingId: {
            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_validation;
            EditText etValidation = rootView.findViewById(id);
            if (etValidation == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_select;
            LinearLayout ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            LinearLayout phoneLayout = rootView.findViewById(id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.select_layout;
            RelativeLayout selectLayout = rootView.findViewById(id);
            if (selectLayout == null) {
                break missingId;
            }

            // status1Layout and status2Layout are separate IDs and both must be present; finding
            // only one still aborts.
            id = R.id.status1Layout;
            LinearLayout status1Layout = rootView.findViewById(id);
            if (status1Layout == null) {
                break missingId;
            }

            id = R.id.status2Layout;
            LinearLayout status2Layout = rootView.findViewById(id);
            if (status2Layout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_left_image_back;
            ImageButton toolbarLeftImageBack = rootView.findViewById(id);
            if (toolbarLeftImageBack == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // The tvPhone ID also appears in the information layout. findViewById searches only
            // this root's subtree, so only a view inside this layout can match.
            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPhoneFast;
            TextView tvPhoneFast = rootView.findViewById(id);
            if (tvPhoneFast == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = rootView.findViewById(id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_user_register;
            TextView tvUserRegister = rootView.findViewById(id);
            if (tvUserRegister == null) {
                break missingId;
            }

            id = R.id.tv_validation;
            TextView tvValidation = rootView.findViewById(id);
            if (tvValidation == null) {
                break missingId;
            }

            id = R.id.tv_validation_login;
            TextView tvValidationLogin = rootView.findViewById(id);
            if (tvValidationLogin == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups have returned non-null. The cast throws
            // ClassCastException if the root given to bind is not a LinearLayout.
            return new ActivityLoginBinding((LinearLayout) rootView, etPhone, etValidation,
                    imageView, ivSelect, phoneLayout, selectLayout, status1Layout, status2Layout,
                    toolbar, toolbarLeftImageBack, tvMsg, tvPhone, tvPhoneFast, tvPrivate,
                    tvUserRegister, tvValidation, tvValidationLogin);
        }
        // getResourceName converts the stored int ID into a package:type/entry name for the
        // message. If the ID itself is unknown to the resources, that call throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
