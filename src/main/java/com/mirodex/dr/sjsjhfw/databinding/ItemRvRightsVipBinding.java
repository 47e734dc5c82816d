/*
 * Binds the item_rv_rights_vip layout to a LinearLayout root, an ImageView with id imageView and a
 * TextView with id tvContent. The inflate overloads differ only in how they handle the parent, and
 * both end in bind. bind resolves the two children and either constructs the binding or throws for
 * the first one that is absent.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ItemRvRightsVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvContent;

    private ItemRvRightsVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvRightsVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvRightsVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params only; attachToParent is applied separately
        // below.
        View root = inflater.inflate(R.layout.item_rv_rights_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvRightsVipBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // imageView goes first: if it is missing, tvContent is never searched and the message
            // names imageView.
            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Both children were found; a root that is not a LinearLayout still throws
            // ClassCastException on this cast.
            return new ItemRvRightsVipBinding((LinearLayout) rootView, imageView, tvContent);
        }
        // id holds the failed lookup, so getResourceName yields, for instance,
        // package:id/tvContent when only tvContent is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
