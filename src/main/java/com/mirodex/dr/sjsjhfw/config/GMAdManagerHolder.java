package com.mirodex.dr.sjsjhfw.config;

import android.content.Context;
import android.util.Log;

/**
 * Start-up of the GroMore ad SDK, once per process. The SDK stand-in in this build needs no
 * configuration, so this only records that ads may be requested from now on.
 */
public class GMAdManagerHolder {
    private static boolean sInit;

    /**
     * synchronized so that two threads calling at once still set sInit only once; every later call
     * returns at once.
     */
    public static synchronized void init(Context context) {
        if (sInit) {
            return;
        }
        sInit = true;
        Log.d("GMAdManagerHolder", "ad SDK initialised");
    }
}
