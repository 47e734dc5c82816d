/*
 * Maps the user replies into nested holders: the outer code and msg, then DataBean, which splits
 * into the account record (UserBean) and the membership record (MbsBean). The fields have getters
 * only and are filled by reflection when the JSON is read, so an object missing from the reply
 * makes its getter return null.
 */
package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of requestUser / requestUserDetail / bindPhone: {code, msg, data: {user, mbs}}.
 */
public class UserDetailBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private UserBean user;
        private MbsBean mbs;

        public UserBean getUser() { return user; }
        public MbsBean getMbs() { return mbs; }
    }

    /**
     * Account fields. id is an int, so an absent id reads as 0, while the string fields read as
     * null.
     */
    public static class UserBean {
        private int id;
        private String nickname;
        private String avatar;
        private String mobile;
        private String deviceId;

        public int getId() { return id; }
        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public String getMobile() { return mobile; }
        public String getDeviceId() { return deviceId; }
    }

    /** Membership: mbsId 0 = none; the up*Num values are the remaining free exports. */
    public static class MbsBean {
        private int mbsId;
        private int remainNum;
        private int upfileNum;
        private int upimgNum;
        private int upvideoNum;
        /**
         * The end time is read from the key msbEndTime and the start time from mbsStartTime,
         * spelled as here, so renaming either field stops it being filled. Both stay strings, and
         * nothing here parses them.
         */
        private String msbEndTime;
        private String mbsStartTime;

        public int getMbsId() { return mbsId; }
        public int getRemainNum() { return remainNum; }
        public int getUpfileNum() { return upfileNum; }
        public int getUpimgNum() { return upimgNum; }
        public int getUpvideoNum() { return upvideoNum; }
        public String getMsbEndTime() { return msbEndTime; }
        public String getMbsStartTime() { return mbsStartTime; }
    }
}
