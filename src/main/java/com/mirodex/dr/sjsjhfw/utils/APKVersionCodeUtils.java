/*
 * Reads app metadata: the release channel from the manifest meta-data of the application context
 * held by BaseApplication, and the app's label.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mirodex.dr.sjsjhfw.base.BaseApplication;

public class APKVersionCodeUtils {
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * The release channel: the manifest meta-data UMENG_CHANNEL, or "official" when it is missing.
     */
    public static String getFlavor() {
        try {
            Context context = BaseApplication.mContext;
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data. An empty channel value
            // also falls through to the default.
            if (info.metaData != null) {
                String channel = info.metaData.getString("UMENG_CHANNEL");
                if (channel != null && channel.length() > 0) {
                    return channel;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    /** The application's label. */
    public static String getAppName(Context context) {
        // loadLabel resolves the label resource and falls back to the package name when no label
        // is set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
