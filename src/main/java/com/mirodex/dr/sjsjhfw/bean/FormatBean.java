package com.mirodex.dr.sjsjhfw.bean;

/**
 * A format choice of FormatAdapter.
 */
public class FormatBean {
    private String name;
    /**
     * No setter exists, so only the value it arrived with is ever read.
     */
    private boolean check;

    public String getName() { return name; }
    public boolean isCheck() { return check; }
}
