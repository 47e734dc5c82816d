/*
 * Declares an empty singleton object with no state or members.
 */
package com.mirodex.dr.sjsjhfw.utils

object SettingUtil {

}
