/*
 * Binds the item_rv_rights_new_vip layout to a LinearLayout root with an ImageView and two
 * TextViews, tvContent and tvRemark, all found by id. inflate builds the tree and calls bind. bind
 * makes the same two lookups as the item_rv_rights binding plus one for tvRemark, and throws for
 * the first id that is missing.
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

public final class ItemRvRightsNewVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRemark;

    private ItemRvRightsNewVipBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView tvContent, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvContent = tvContent;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvRightsNewVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvRightsNewVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params; whether the root joins it depends
        // on attachToParent below.
        View root = inflater.inflate(R.layout.item_rv_rights_new_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvRightsNewVipBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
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

            // Checked last, so a layout lacking only tvRemark fails here with id set to
            // R.id.tvRemark.
            id = R.id.tvRemark;
            TextView tvRemark = (TextView) rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            // All three children are non-null at this point; the root cast still requires a
            // LinearLayout.
            return new ItemRvRightsNewVipBinding((LinearLayout) rootView, imageView, tvContent,
                    tvRemark);
        }
        // The name comes from the root's Resources and, in the case above, reads like
        // package:id/tvRemark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
