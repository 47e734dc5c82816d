/*
 * Reports whether the input method is serving the activity's focused view. With nothing focused it
 * answers false without asking the input method manager.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtils {

    /** Whether the soft keyboard is active for the activity's focused view. */
    public static boolean isSoftInputShow(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isActive(focus);
    }
}
