package com.mirodex.dr.sjsjhfw.bean;

/**
 * A user record; EngineerInfoActivity only declares a field of this type.
 */
public class UserInfo {
}
