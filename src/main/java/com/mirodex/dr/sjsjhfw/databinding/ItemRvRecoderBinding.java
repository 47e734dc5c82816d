/*
 * Binds the item_rv_recoder layout to a LinearLayout root with seven required children found by
 * id: two ImageViews, one LinearLayout and four TextViews. The one-argument inflate delegates to
 * the three-argument form with no parent. That form inflates item_rv_recoder and passes the tree
 * to bind. bind checks the children in field order and either constructs the binding with all
 * seven or throws for the first id that is absent.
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

public final class ItemRvRecoderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout layoutView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemRvRecoderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView ivMore, @NonNull LinearLayout layoutView, @NonNull TextView tvDelete,
            @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivMore = ivMore;
        this.layoutView = layoutView;
        this.tvDelete = tvDelete;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvRecoderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvRecoderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so creating layout params and
        // attaching stay separate steps, with the manual addView doing the attaching.
        View root = inflater.inflate(R.layout.item_rv_recoder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvRecoderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: with both imageView and tvTitle
            // missing, the message names imageView.
            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = (ImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layoutView;
            // layoutView is a child LinearLayout found by id, separate from the root that is cast
            // at the end.
            LinearLayout layoutView = (LinearLayout) rootView.findViewById(id);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = (TextView) rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups are non-null, so every public field is set to a
            // view.
            return new ItemRvRecoderBinding((LinearLayout) rootView, imageView, ivMore, layoutView,
                    tvDelete, tvSize, tvTime, tvTitle);
        }
        // Runs after a break; id still holds the last value assigned, which is the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
