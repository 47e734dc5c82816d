package com.mirodex.dr.sjsjhfw.utils;

import java.math.BigDecimal;

public class StringUtil {

    /** A money amount without trailing zeros: "30.00" -> "30", "29.90" -> "29.9". Non-numbers are returned as given. */
    public static String ifMoney(String money) {
        try {
            // toPlainString avoids exponent form, so "100" stays "100" and not "1E+2". Null input
            // is caught and returned as null.
            return new BigDecimal(money.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }
}
