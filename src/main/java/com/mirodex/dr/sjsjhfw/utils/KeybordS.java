/*
 * Shows or hides the soft keyboard for one EditText. Opening focuses the field and asks for the
 * keyboard on a later message. Closing hides it by the field's window token.
 */
package com.mirodex.dr.sjsjhfw.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeybordS {

    /** Shows the keyboard for the field once it is attached to a window. */
    public static void openKeybord(final EditText editText, Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        // Posted so showSoftInput runs after the focus change and once the view is attached; a
        // request made at once can be ignored.
        editText.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
