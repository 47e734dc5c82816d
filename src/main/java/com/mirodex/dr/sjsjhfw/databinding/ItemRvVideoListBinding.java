/*
 * Binds the item_rv_video_list layout to a LinearLayout root, a RecyclerView with id rvRecord and
 * a TextView with id tvTime. inflate builds the tree and calls bind. bind finds the two children
 * and reuses the root as videoBg, so videoBg and getRoot give the same LinearLayout.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ItemRvVideoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout videoBg;

    private ItemRvVideoListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvRecord, @NonNull TextView tvTime,
            @NonNull LinearLayout videoBg) {
        this.rootView = rootView;
        this.rvRecord = rvRecord;
        this.tvTime = tvTime;
        this.videoBg = videoBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachment off, the inflater uses the parent only for layout params; the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.item_rv_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvVideoListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // rvRecord is searched first, so with both children missing the message names
            // rvRecord.
            id = R.id.rvRecord;
            RecyclerView rvRecord = (RecyclerView) rootView.findViewById(id);
            if (rvRecord == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // No lookup: the root itself becomes videoBg, so only the two children can be reported
            // missing.
            LinearLayout videoBg = (LinearLayout) rootView;

            return new ItemRvVideoListBinding((LinearLayout) rootView, rvRecord, tvTime, videoBg);
        }
        // Entered only through a break, with id holding either R.id.rvRecord or R.id.tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
