/*
 * Displays a fixed guidance page from the activity_guidance layout, restyling the shared toolbar
 * with a black title and back icon on a white background; nothing is loaded, since start and
 * initData are empty.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.banner

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.utils.click

class GuidanceActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_guidance
    }
    override fun start() {

    }

    public override fun initData() {
    }

    override fun initView() {
        (findViewById(R.id.toolbar_title) as TextView).text= "新手指引"
        (findViewById(R.id.toolbar_title) as TextView).setTextColor(ContextCompat.getColor(this,R.color.black))
        (findViewById(R.id.toolbar_left_image_back) as ImageButton?)?.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.black_back))
        (findViewById(R.id.toolbar) as Toolbar).setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        (findViewById(R.id.toolbar_left_image_back) as ImageButton).visibility = View.VISIBLE
        // The back button only finishes this activity, returning to whichever screen launched it.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            finish()
        }
    }
}
