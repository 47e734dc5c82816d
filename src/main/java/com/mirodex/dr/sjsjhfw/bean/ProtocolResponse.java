/*
 * Maps the agreement reply: code and msg at the top and, under data, the privacy and user
 * agreement page URLs, kept as plain strings.
 */
package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of getProtocol: the two agreement page URLs.
 */
public class ProtocolResponse {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String privacyProUrl;
        private String userProUrl;

        public String getPrivacyProUrl() { return privacyProUrl; }
        public String getUserProUrl() { return userProUrl; }
    }
}
