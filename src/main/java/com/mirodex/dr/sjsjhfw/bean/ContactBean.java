/*
 * Holds the customer-service contact reply: a status code and message at the top, and under data
 * the mail address and working time. The fields have getters only, so reflection fills them.
 */
package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of requestContact: customer-service mail and working time.
 */
public class ContactBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String mail;
        private String workTime;

        public String getMail() { return mail; }
        public String getWorkTime() { return workTime; }
    }
}
