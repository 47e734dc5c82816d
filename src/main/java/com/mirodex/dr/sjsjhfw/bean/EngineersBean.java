/*
 * Wraps the engineer list reply: a status code, and the engineers as EngineerInfo entries in data.
 */
package com.mirodex.dr.sjsjhfw.bean;

import java.util.List;

/**
 * Reply of engineerList.
 */
public class EngineersBean {
    private int code;
    private List<EngineerInfo> data;

    public int getCode() { return code; }
    public List<EngineerInfo> getData() { return data; }
}
