package com.mirodex.dr.sjsjhfw.bean;

/**
 * Payment config; VipActivity only declares a field of this type.
 */
public class ConfigBean {
}
