package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of userOpen: data.status "1" switches the ad splash on.
 */
public class UserOpen {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Text, not a number; null when missing, which reads as off.
         */
        private String status;

        public String getStatus() { return status; }
    }
}
