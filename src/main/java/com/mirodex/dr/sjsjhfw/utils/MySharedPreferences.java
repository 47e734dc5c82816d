package com.mirodex.dr.sjsjhfw.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (one SharedPreferences file).
 */
public class MySharedPreferences {

    public static class SharedPreferencesUtil {
        private static final String FILE_NAME = "share_data";
        private static SharedPreferencesUtil instance;
        private final SharedPreferences sp;

        private SharedPreferencesUtil(Context context) {
            // Keeps the application context, so the singleton does not hold an activity alive.
            sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        /**
         * Synchronized so that two first calls cannot create two instances.
         */
        public static synchronized SharedPreferencesUtil getInstance(Context context) {
            if (instance == null) {
                instance = new SharedPreferencesUtil(context);
            }
            return instance;
        }

        /** Stores an Integer, Boolean or String (other types as text); null removes the key. */
        public void saveData(String key, Object value) {
            SharedPreferences.Editor editor = sp.edit();
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                // Long, Float and any other types are stored as strings, so read them back with a
                // String default.
                editor.putString(key, value.toString());
            }
            // apply() writes to disk in the background, but getData sees the new value at once.
            editor.apply();
        }

        /** Reads the key as the type of defValue, returning defValue while the key is unset. */
        public Object getData(String key, Object defValue) {
            // The default's type picks the getter. A key stored as a different type makes the
            // getter throw ClassCastException.
            if (defValue instanceof Integer) {
                return sp.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defValue);
            }
            return sp.getString(key, defValue == null ? null : defValue.toString());
        }
    }
}
