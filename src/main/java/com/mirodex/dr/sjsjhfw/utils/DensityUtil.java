package com.mirodex.dr.sjsjhfw.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public class DensityUtil {

    /** True while the activity runs in multi-window (split-screen / small window) mode. */
    public static boolean isSmallWindow(Activity activity) {
        // Multi-window mode exists only from API 24, so earlier devices always report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which gives 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
