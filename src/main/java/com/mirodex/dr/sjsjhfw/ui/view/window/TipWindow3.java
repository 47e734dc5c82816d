/*
 * Shows a two-button prompt with no title. It inflates window_tip3 into the base class's root and
 * sends taps on tvCancel and tvSure to an optional listener, passing the window itself so the
 * receiver can dismiss it.
 */
package com.mirodex.dr.sjsjhfw.ui.view.window;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirodex.dr.sjsjhfw.R;

/**
 * 提示窗口3 无标题
 */

public class TipWindow3 extends AbsWindow {

    @Override
    void initRootView(RelativeLayout rlRoot) {
        // attachToRoot is true, so the inflated layout is added directly to rlRoot.
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip3, rlRoot, true);
    }

    @Override
    void initView(Dialog dialog) {

        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing, and the window is not dismissed here.
                if(onWindowClickListener != null){
                    onWindowClickListener.onCancel(TipWindow3.this);
                }
            }
        });

        dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onWindowClickListener != null){
                    onWindowClickListener.onSure(TipWindow3.this);
                }
            }
        });

    }

    /**
     * Read at click time, so it can be set before or after the window is shown.
     */
    OnWindowClickListener onWindowClickListener;
    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener){
        this.onWindowClickListener = onWindowClickListener;
    }
    public interface OnWindowClickListener{
        void onSure(TipWindow3 window);
        void onCancel(TipWindow3 window);
    }
}
