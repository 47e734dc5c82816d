/*
 * Builds every endpoint URL once, when the class is loaded, by appending a name to BASE. The
 * values are static final strings computed from a system property, so setting api.port after the
 * class is first used has no effect.
 */
package com.mirodex.dr.sjsjhfw.constant;

/**
 * Backend URLs. The server runs on this machine; its port comes from the system property
 * "api.port" (default 18866).
 */
public class ApiConfig {
    /**
     * The property is read when the class initialises. With api.port set to 9000 the port part is
     * 9000; with it unset the port is 18866. BASE is HOST followed by /api/.
     */
    public static final String HOST = "http://localhost:" + System.getProperty("api.port", "18866");
    public static final String BASE = HOST + "/api/";

    public static final String getProtocol = BASE + "getProtocol";
    public static final String requestLoginValidation = BASE + "requestLoginValidation";
    public static final String userOpen = BASE + "userOpen";
    public static final String requestValidation = BASE + "requestValidation";
    public static final String requestUser = BASE + "requestUser";
    public static final String requestUserDetail = BASE + "requestUserDetail";
    public static final String requestUserEdit = BASE + "requestUserEdit";
    public static final String bindPhone = BASE + "bindPhone";
    public static final String requestLogout = BASE + "requestLogout";
    public static final String requestContact = BASE + "requestContact";
    public static final String engineerList = BASE + "engineerList";
    public static final String engineerIndex = BASE + "engineerIndex";
    public static final String requestVipList = BASE + "requestVipList";
    public static final String alipay = BASE + "alipay";
    public static final String wxpay = BASE + "wxpay";
    public static final String payTradeQuery = BASE + "payTradeQuery";
    public static final String upNum = BASE + "upNum";

    /**
     * Returns the same value as the requestLoginValidation field.
     */
    public static String getRequestLoginValidation() {
        return requestLoginValidation;
    }
}
