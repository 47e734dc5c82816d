/*
 * Forwards debug messages to android.util.Log under the caller's tag.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.util.Log;

/** Debug log. */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
