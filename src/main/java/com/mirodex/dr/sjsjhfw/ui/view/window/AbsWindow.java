/*
 * Builds a full-screen, transparent dialog around a RelativeLayout root that subclasses fill in.
 * onCreateDialog creates the root, applies the outside-touch setting, calls initRootView so
 * subclasses can add content, sizes the window, and finally calls initView with the dialog. The
 * outside-touch flag is shared state: a value set before the dialog exists is applied at creation,
 * and a value set afterwards changes the root's click listener directly.
 */
package com.mirodex.dr.sjsjhfw.ui.view.window;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

/**
 * 窗口
 */

public abstract class AbsWindow extends DialogFragment {
    /**
     * Called after the root is the dialog's content view and before the window is sized;
     * subclasses add their layout to rlRoot here.
     */
    abstract void initRootView(RelativeLayout rlRoot);
    /**
     * Called last, once content is in place, so dialog.findViewById can reach the views added in
     * initRootView.
     */
    abstract void initView(Dialog dialog);

    private boolean isOutSideTouchDismiss = false;
    RelativeLayout rlRoot;

    /**
     * 设置点击外部是否关闭窗口
     * @param outSideTouchDismiss
     */
    public void setOutSideTouchDismiss(boolean outSideTouchDismiss) {
        isOutSideTouchDismiss = outSideTouchDismiss;

        // rlRoot stays null until onCreateDialog runs, so in that case only the flag is stored and
        // it is applied at creation.
        if(rlRoot != null)
        {
            if(outSideTouchDismiss)
            {
                rlRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            }
            else
            {
                rlRoot.setOnClickListener(null);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());

        rlRoot = new RelativeLayout(getContext());
        // Lets child views draw outside their own bounds.
        rlRoot.setClipChildren(false);
        dialog.setContentView(rlRoot);

        // The root fills the whole window, so a click on its own area, outside any content that
        // takes the click, dismisses the dialog.
        if(isOutSideTouchDismiss)
        {
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        initRootView(rlRoot);

        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the subclass content is visible, and
            // MATCH_PARENT makes the window span the screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        initView(dialog);
        return dialog;
    }
}
