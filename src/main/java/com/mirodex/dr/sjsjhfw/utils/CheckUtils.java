/*
 * Accepts an 11-digit number starting with 13 through 19; for example 15012345678 passes.
 */
package com.mirodex.dr.sjsjhfw.utils;

import java.util.regex.Pattern;

public class CheckUtils {
    public static Boolean isPhoneNum(String phoneNum){
        String reg ="^(13|14|15|16|17|18|19)\\d{9}$";
        return Pattern.compile(reg).matcher(phoneNum).matches();
    }

}
