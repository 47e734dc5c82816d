package com.mirodex.dr.sjsjhfw.utils;

import android.content.Context;

import com.mirodex.dr.sjsjhfw.constant.ApiConfig;

/** URLs of the VIP agreement pages served by the backend. */
public class AgreementUtil {

    /**
     * Both pages are paths under ApiConfig.HOST, so they follow whichever host is configured.
     */
    public static String getVipAgreement(Context context) {
        return ApiConfig.HOST + "/pages/vip.html";
    }

    public static String getVipExchangeCode(Context context) {
        return ApiConfig.HOST + "/pages/exchange.html";
    }
}
