/*
 * PopupWindowBuilder writes options straight into a private CustomPopWindow, and create() turns
 * them into a PopupWindow in one step. Options set after create() are not applied, because build()
 * copies them only once. showAtLocation needs the created window, and dissmiss does nothing before
 * it exists.
 */
package com.mirodex.dr.sjsjhfw.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Builder around PopupWindow (focusable, closes on an outside tap). The method names keep the
 * callers' spelling: setOnDissmissListener, dissmiss.
 */
public class CustomPopWindow {
    private final Context mContext;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    /**
     * -1 means no animation style was chosen, so the PopupWindow keeps its default.
     */
    private int mAnimationStyle = -1;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        // Focus, an outside-touchable window and a background set just below let a tap outside
        // close it. The background colour 0 is fully transparent.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        // When no listener was set, null is passed through.
        mPopupWindow.setOnDismissListener(mOnDismissListener);
        return this;
    }

    /**
     * Returns this so the caller can keep the instance for dissmiss.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * The null check makes dismissing before create() do nothing.
     */
    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mCustomPopWindow.mOnDismissListener = listener;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        /**
         * Each builder owns one instance, so calling create() again builds a new PopupWindow on
         * the same object and replaces the first.
         */
        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
