// Stand-in for the ZLoading library (not served): a plain loading dialog with a spinner.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class ZLoadingDialog extends Dialog {
    public ZLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
