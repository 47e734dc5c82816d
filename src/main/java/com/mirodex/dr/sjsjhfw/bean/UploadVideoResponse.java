/*
 * Maps the upNum reply: code and msg, plus three counts under data for files, images and videos.
 */
package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of upNum: the remaining free exports per kind.
 */
public class UploadVideoResponse {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * If the reply lacks one of these keys, its field keeps the int default of 0.
         */
        private int upfileNum;
        private int upimgNum;
        private int upvideoNum;

        public int getUpfileNum() { return upfileNum; }
        public int getUpimgNum() { return upimgNum; }
        public int getUpvideoNum() { return upvideoNum; }
    }
}
