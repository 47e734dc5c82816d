/*
 * Checks strings: one function rejects null or empty values among any number of arguments, and
 * another also rejects text that is not numeric or equals zero.
 */
package com.mirodex.dr.sjsjhfw.utils

/**
 * 判断传进来的String是否都不为空且长度不为0,如果有为空或长度为0的返回false,否则返回true
 */
fun isNotNull(vararg list: String?): Boolean {
    // With no arguments the loop never runs and the result is true.
    for (s in list) {
        if (s == null || "" == s) {
            return false
        }
    }
    return true
}

fun isNotNullAndZero(num: String?): Boolean {
    // Text that does not parse is treated as 0.0, so "abc" and "0.00" give false while "12" gives
    // true.
    return if (num == null || "" == num || (num.toDoubleOrNull() ?: 0.0) == 0.0) {
        false
    } else {
        true
    }
}

/** Receiver form of isNotNull: not null and not empty. */
fun String?.isNotNull(): Boolean {
    // Resolves to the vararg function with this single value, not to this extension itself.
    return isNotNull(this)
}
