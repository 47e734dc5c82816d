// Stand-in for the "crow" PhotoPicker library (not served): keeps the app context for its short toasts.
package com.rain.crow;

import android.content.Context;
import android.widget.Toast;

public final class PhotoPick {
    private static Context context;

    private PhotoPick() {
    }

    /**
     * The options are ignored here; the library applies them.
     */
    public static void init(Context context, PhotoPickOptions options) {
        PhotoPick.context = context.getApplicationContext();
    }

    /** Shows a short toast; does nothing before init() or for a null message. */
    public static void toast(String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
