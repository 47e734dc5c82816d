package com.mirodex.dr.sjsjhfw.bean;

/**
 * Reply of requestValidation (SMS code): 200 sent, 202 refused with msg.
 */
public class ValidationResponse {
    private int code;
    /**
     * Null when the reply has no msg, so guard before showing it.
     */
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
