/*
 * Wraps the activity_photo_show layout, a LinearLayout root with two ImageViews (img and water)
 * and a TextView, and exposes them as final fields. Either inflate method ends in bind. bind
 * checks the three IDs in order and throws a NullPointerException naming the first absent one, so
 * the binding is created only when all three views exist.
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

public final class ActivityPhotoShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView water;

    private ActivityPhotoShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView textView, @NonNull ImageView water) {
        this.rootView = rootView;
        this.img = img;
        this.textView = textView;
        this.water = water;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching. If attachToParent is true, the root is added to
        // parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_photo_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoShowBinding bind(@NonNull View rootView) {
        int id;
        // On a miss, id holds the ID just tried. For example, if img and textView are found but
        // water is not, the message names water.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.water;
            ImageView water = rootView.findViewById(id);
            if (water == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPhotoShowBinding((LinearLayout) rootView, img, textView, water);
        }
        // Turns the int ID into a package:type/entry name so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
