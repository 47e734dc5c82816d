/*
 * Adds toast helpers to Context, View and Fragment, and every one ends in a Context version that
 * builds a toast, centres it and shows it. Short and long forms differ only in duration, and each
 * takes either a string resource id or text. View forms use the view's own context. Fragment forms
 * use the host activity, or the application context when there is none.
 */
package com.mirodex.dr.sjsjhfw.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.mirodex.dr.sjsjhfw.base.BaseApplication

/**
 * 扩展 Context
 */
/** 普通 toast */
fun Context.toast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).apply {
        // Centred with zero offsets; every Context variant below repeats this.
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

/** 长 toast */
fun Context.longToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

/**
 * 扩展 View
 */
/** 普通 toast */
fun View.toast(resId: Int) = context.toast(resId)
fun View.toast(text: CharSequence) = context.toast(text)
/** 长 toast */
fun View.longToast(resId: Int) = context.longToast(resId)
fun View.longToast(text: CharSequence) = context.longToast(text)

/**
 * 扩展 Fragment
 */
/** 普通 toast */
fun Fragment.toast(resId: Int) = (activity ?: BaseApplication.mContext).toast(resId)
fun Fragment.toast(text: CharSequence) = (activity ?: BaseApplication.mContext).toast(text)
/** 长 toast */
fun Fragment.longToast(resId: Int) = (activity ?: BaseApplication.mContext).longToast(resId)
fun Fragment.longToast(text: CharSequence) = (activity ?: BaseApplication.mContext).longToast(text)

/** toast(context, text): a centred short toast; null text shows nothing. */
fun toast(context: Context, text: String?) {
    if (text != null) {
        context.toast(text)
    }
}
