package com.mirodex.dr.sjsjhfw.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class URLEncodeing {

    /** URL-decodes UTF-8 text; malformed input is returned as given. */
    public static String toURLDecoder(String s) {
        try {
            // Also turns "+" into a space. A stray "%" throws IllegalArgumentException, and the
            // input comes back unchanged.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
