/*
 * Binds the item_rv_notice_dialog layout to a LinearLayout root and a Button with id bt_dialog.
 * The inflate overloads create the tree and call bind. bind finds the button, reuses the root as
 * itemClickLayout, and throws if the button is absent.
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

public final class ItemRvNoticeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btDialog;

    @NonNull
    public final LinearLayout itemClickLayout;

    private ItemRvNoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btDialog,
            @NonNull LinearLayout itemClickLayout) {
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
    public static ItemRvNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_rv_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvNoticeDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This is the only lookup; when it returns null, id already holds R.id.bt_dialog for
            // the message below.
            id = R.id.bt_dialog;
            Button btDialog = (Button) rootView.findViewById(id);
            if (btDialog == null) {
                break missingId;
            }

            // No findViewById here: the root doubles as itemClickLayout, so only the root's type
            // matters.
            LinearLayout itemClickLayout = (LinearLayout) rootView;

            return new ItemRvNoticeDialogBinding((LinearLayout) rootView, btDialog, itemClickLayout);
        }
        // getResourceName yields a name such as package:id/bt_dialog, which the message appends
        // after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
