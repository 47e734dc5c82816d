/*
 * Binds the item_rv_action_bottom_dialog layout to a LinearLayout root and a Button with id
 * bt_dialog. inflate builds the tree and hands it to bind, which requires only the button.
 * itemClickLayout is not looked up but taken as the root itself, so it and getRoot give the same
 * LinearLayout.
 */
package com.mirodex.dr.sjsjhfw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.sjsjhfw.R;

public final class ItemRvActionBottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btDialog;

    @NonNull
    public final LinearLayout itemClickLayout;

    private ItemRvActionBottomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btDialog, @NonNull LinearLayout itemClickLayout) {
        this.rootView = rootView;
        this.btDialog = btDialog;
        this.itemClickLayout = itemClickLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_action_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvActionBottomDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // bt_dialog is the only id checked, so it is the only name that can appear in the
            // exception.
            id = R.id.bt_dialog;
            Button btDialog = (Button) rootView.findViewById(id);
            if (btDialog == null) {
                break missingId;
            }

            // Reuses the root rather than searching for a child, so this can never be null; a root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout itemClickLayout = (LinearLayout) rootView;

            return new ItemRvActionBottomDialogBinding((LinearLayout) rootView, btDialog,
                    itemClickLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
