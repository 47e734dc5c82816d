package com.mirodex.dr.sjsjhfw.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class PaymentUtil {

    /**
     * Opens the server's pay URL (type 1: WeChat H5 cashier) in the browser / WeChat. The caller
     * queries the order when it resumes.
     */
    public static void pay(Activity activity, String url, int type) {
        try {
            // When no app handles the URL, a toast is shown. The payment result is not reported
            // back here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开支付页面", Toast.LENGTH_SHORT).show();
        }
    }
}
