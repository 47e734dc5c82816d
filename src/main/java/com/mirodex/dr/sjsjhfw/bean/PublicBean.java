/*
 * Pairs a drawable id with its caption. selected and remark have getters but no setter or
 * constructor argument, so they stay false and null.
 */
package com.mirodex.dr.sjsjhfw.bean;

/**
 * A menu/rights entry: a drawable id and its caption.
 */
public class PublicBean {
    private int id;
    private String content;
    private boolean selected;
    private String remark;

    public PublicBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() { return id; }
    public String getContent() { return content; }
    public boolean isSelected() { return selected; }
    public String getRemark() { return remark; }
}
