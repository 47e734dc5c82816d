package com.mirodex.dr.sjsjhfw.bean;

/**
 * A download record shown by Home2Adapter (create_time in seconds, size in MB).
 */
public class DownloadListBean {

    public static class DataBean {
        private String url;
        private String title;
        /**
         * Seconds as text; multiply by 1000 for milliseconds, e.g. "60" is 60000 ms.
         */
        private String create_time;
        private String size;

        public String getUrl() { return url; }
        public String getTitle() { return title; }
        public String getCreate_time() { return create_time; }
        public String getSize() { return size; }
    }
}
