package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of requestUserEdit.
 */
public class UserEdit {
    /**
     * Only the code is kept; any message in the reply is dropped.
     */
    private int code;

    public int getCode() { return code; }
}
