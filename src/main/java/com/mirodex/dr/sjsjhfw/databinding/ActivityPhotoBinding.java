/*
 * Wraps the activity_photo layout, a LinearLayout root with a RecyclerView for images, a download
 * button, a bottom row, a "no more" container and a tip text, and exposes each as a final field.
 * Both inflate methods end in bind. bind can also take an existing tree directly. bind looks up
 * the five children in order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityPhotoBinding implements ViewBinding {
    /**
     * Private root handed out through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLin;

    @NonNull
    public final Button downloadBt;

    @NonNull
    public final RecyclerView imgList;

    @NonNull
    public final LinearLayout noMore;

    @NonNull
    public final TextView tipPhoto;

    private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLin,
            @NonNull Button downloadBt, @NonNull RecyclerView imgList, @NonNull LinearLayout noMore,
            @NonNull TextView tipPhoto) {
        this.rootView = rootView;
        this.bottomLin = bottomLin;
        this.downloadBt = downloadBt;
        this.imgList = imgList;
        this.noMore = noMore;
        this.tipPhoto = tipPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here because attaching is turned
        // off. The root is added to it below only if attachToParent is true, and then a null
        // parent causes NullPointerException.
        View root = inflater.inflate(R.layout.activity_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so breaking out leaves the failing ID in it. For
        // example, if bottom_lin, download_bt and img_list are found but no_more is not, the
        // message names no_more and tip_photo is never looked up.
        missingId: {
            id = R.id.bottom_lin;
            LinearLayout bottomLin = rootView.findViewById(id);
            if (bottomLin == null) {
                break missingId;
            }

            id = R.id.download_bt;
            Button downloadBt = rootView.findViewById(id);
            if (downloadBt == null) {
                break missingId;
            }

            id = R.id.img_list;
            RecyclerView imgList = rootView.findViewById(id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.no_more;
            LinearLayout noMore = rootView.findViewById(id);
            if (noMore == null) {
                break missingId;
            }

            id = R.id.tip_photo;
            TextView tipPhoto = rootView.findViewById(id);
            if (tipPhoto == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityPhotoBinding((LinearLayout) rootView, bottomLin, downloadBt, imgList,
                    noMore, tipPhoto);
        }
        // A missing view becomes an exception carrying the package:type/entry resource name
        // instead of a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
