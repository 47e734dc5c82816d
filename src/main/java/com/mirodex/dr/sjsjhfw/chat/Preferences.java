package com.mirodex.dr.sjsjhfw.chat;

import android.content.Context;
import android.content.SharedPreferences;

/** Preferences of the chat module, opened once consent is given. */
public class Preferences {
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is used so the static field never holds an Activity past its
        // lifetime.
        sp = context.getApplicationContext().getSharedPreferences("chat_prefs", Context.MODE_PRIVATE);
    }
}
