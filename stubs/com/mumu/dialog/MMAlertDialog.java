// Stand-in for the MMDialog library (not served): a real two-button alert dialog built in code.
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class MMAlertDialog {
    private MMAlertDialog() {
    }

    /** Shows a dialog; a null {@code leftText} means there is no left button. */
    public static AlertDialog showDialog(Context context, String title, String content, String leftText, String rightText,
                                         boolean cancelable, DialogInterface.OnClickListener left,
                                         DialogInterface.OnClickListener right) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(rightText, right);
        if (leftText != null) {
            builder.setNegativeButton(leftText, left);
        }
        return builder.show();
    }
}
