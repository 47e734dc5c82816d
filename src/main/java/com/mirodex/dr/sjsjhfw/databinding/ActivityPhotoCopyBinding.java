/*
 * Wraps the activity_photo_copy layout, a LinearLayout root exposing a bottom row, a download
 * button, an image RecyclerView and a "no more" container. It uses the same four IDs as
 * ActivityPhotoBinding but has no tip_photo field. Both inflate methods end in bind. bind requires
 * all four views and throws on the first one missing.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ActivityPhotoCopyBinding implements ViewBinding {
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

    private ActivityPhotoCopyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLin, @NonNull Button downloadBt,
            @NonNull RecyclerView imgList, @NonNull LinearLayout noMore) {
        // The constructor only stores views that bind has already checked for null.
        this.rootView = rootView;
        this.bottomLin = bottomLin;
        this.downloadBt = downloadBt;
        this.imgList = imgList;
        this.noMore = noMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false is passed to the inflater regardless of the argument, so the parent
        // only provides layout parameters. The explicit addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoCopyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out reports the view that failed. If img_list is
        // missing, the message names img_list and no_more is not checked.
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

            // Returns only when all four lookups succeeded. The cast throws if the root is not a
            // LinearLayout.
            return new ActivityPhotoCopyBinding((LinearLayout) rootView, bottomLin, downloadBt,
                    imgList, noMore);
        }
        // The resource name of the failed ID goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
