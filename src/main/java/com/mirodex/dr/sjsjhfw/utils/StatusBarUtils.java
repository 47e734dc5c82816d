/*
 * Adjusts an activity's status bar: makes it transparent with the content laid out beneath it,
 * turns its icons dark, and reports its height.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** Dark status-bar icons and text (for light backgrounds). */
    public static void setWindowStatusBarTitleColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORs the flag into the current visibility, so flags set earlier, such as the layout
            // flags from setWindowStatusTransparent, are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** A transparent status bar with the content drawn beneath it. */
    public static void setWindowStatusTransparent(Activity activity) {
        Window window = activity.getWindow();
        // With the translucent flag set, setStatusBarColor has no effect, so the flag is cleared
        // before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar colour applies only while the window draws its own system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the bar. LAYOUT_STABLE keeps the insets
        // steady as bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** The status bar height in pixels, 0 if unknown. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives the 0 result.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
