/*
 * Wraps one activity so the two StatusBarUtils calls can be chained, with init making the bar
 * transparent first and then setting its icons dark.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.app.Activity;

/** Fluent form: StatusBarUtil2.with(activity).init() gives a transparent bar with dark icons. */
public class StatusBarUtil2 {
    private final Activity activity;

    private StatusBarUtil2(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtil2 with(Activity activity) {
        return new StatusBarUtil2(activity);
    }

    public void init() {
        StatusBarUtils.setWindowStatusTransparent(activity);
        StatusBarUtils.setWindowStatusBarTitleColor(activity);
    }
}
