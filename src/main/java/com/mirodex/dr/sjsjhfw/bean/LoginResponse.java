/*
 * Maps the login reply onto three levels: the outer code and msg, then DataBean with the login
 * status and access token, then AppUserInfoBean with the hx account name and password under
 * appUserInfo.
 */
package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of requestLoginValidation: {code, msg, data: {status, accessToken, appUserInfo}}.
 */
public class LoginResponse {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int status;
        private String accessToken;
        private AppUserInfoBean appUserInfo;

        public int getStatus() { return status; }
        public String getAccessToken() { return accessToken; }
        public AppUserInfoBean getAppUserInfo() { return appUserInfo; }
    }

    /**
     * Declared beside DataBean rather than inside it; DataBean reaches it through its appUserInfo
     * field.
     */
    public static class AppUserInfoBean {
        private String hxUsername;
        private String hxPassword;

        public String getHxUsername() { return hxUsername; }
        public String getHxPassword() { return hxPassword; }
    }
}
