/*
 * Binds the item_format layout to a LinearLayout root plus two views found under it: a
 * LinearLayout with id item and a TextView with id text. The inflate overloads create the tree
 * from the layout and delegate to bind. bind looks the two views up in a fixed order and fails on
 * the first one that is missing.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ItemFormatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView text;

    private ItemFormatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.item = item;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormatBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // item is checked before text, so if both are missing only item is reported, because
            // the break happens at the first null.
            id = R.id.item;
            LinearLayout item = (LinearLayout) rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The root is cast independently of the item lookup, so it too must be a LinearLayout.
            return new ItemFormatBinding((LinearLayout) rootView, item, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
