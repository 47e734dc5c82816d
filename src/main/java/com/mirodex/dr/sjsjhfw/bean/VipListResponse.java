/*
 * Maps the plan list reply: data holds one entry per membership plan, with its id, its sale and
 * original prices as strings, and its length in days.
 */
package com.mirodex.dr.sjsjhfw.bean;

import java.util.List;

/**
 * Reply of requestVipList: the membership plans.
 */
public class VipListResponse {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String money;
        private String originalMoney;
        private int dayTime;

        public int getId() { return id; }
        public String getMoney() { return money; }
        public String getOriginalMoney() { return originalMoney; }
        public int getDayTime() { return dayTime; }
    }
}
