package com.mirodex.dr.sjsjhfw.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** A millisecond timestamp (as text) as "yyyy-MM-dd HH:mm". */
    public static String TimeYMDHM(String millis) {
        // Throws NumberFormatException for text that is not a whole number. Formats in the
        // device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }
}
