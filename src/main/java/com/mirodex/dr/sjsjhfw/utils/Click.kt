package com.mirodex.dr.sjsjhfw.utils

import android.view.View

/** view.click { v -> } : a click listener that receives the view with its own type. */
fun <T : View> T.click(block: (T) -> Unit) {
    // Passes the receiver rather than the listener's View argument, so block gets type T without a
    // cast.
    setOnClickListener { block(this) }
}

/** click(view) { v -> } : the same as view.click { }. */
@JvmName("clickView")
fun <T : View> click(v: T, block: (T) -> Unit) {
    v.click(block)
}
