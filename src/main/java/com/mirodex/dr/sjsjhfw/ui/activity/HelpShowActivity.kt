/*
 * Shows a static help page whose only behaviour is a white toolbar with a black title and a back
 * arrow that finishes the activity.
 */
package com.mirodex.dr.sjsjhfw.ui.activity

import android.view.View

import androidx.core.content.ContextCompat

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.utils.click

import kotlinx.android.synthetic.main.activity_help_show.*

class HelpShowActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_help_show
    }

    override fun initData() {}

    override fun start() {}

    override fun initView() {
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back2))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white ))
        toolbar_title?.text = "使用帮助"
        toolbar_title?.setTextColor(ContextCompat.getColor(this, R.color.black ))
        toolbar_left_image_back?.visibility = View.VISIBLE
        // The back arrow calls finish() directly, which closes the page and returns to the
        // previous screen.
        toolbar_left_image_back.click { finish() }
    }
}
