/*
 * Wraps the item_album_selected_add layout so callers reach its LinearLayout root and its single
 * ImageView through fields rather than through lookups. Both inflate overloads build the view tree
 * and pass it to bind, which finds the child and constructs the instance. bind also accepts a tree
 * that was inflated elsewhere.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ItemAlbumSelectedAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tvAlbumSelectedNum;

    private ItemAlbumSelectedAddBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tvAlbumSelectedNum) {
        this.rootView = rootView;
        this.tvAlbumSelectedNum = tvAlbumSelectedNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumSelectedAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumSelectedAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by hand below, so
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_album_selected_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumSelectedAddBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_album_selected_num;
            ImageView tvAlbumSelectedNum = (ImageView) rootView.findViewById(id);
            if (tvAlbumSelectedNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemAlbumSelectedAddBinding((LinearLayout) rootView, tvAlbumSelectedNum);
        }
        // The resource name, such as package:id/tv_album_selected_num, makes the message name the
        // view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
