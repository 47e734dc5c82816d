/*
 * Shows an invitation-code guide using the same activity_guidance layout as GuidanceActivity,
 * differing only in the toolbar title text; the toolbar is restyled black on white and start and
 * initData do nothing.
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

class InvitationActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_guidance
    }
    override fun start() {

    }

    public override fun initData() {
    }

    override fun initView() {
        (findViewById(R.id.toolbar_title) as TextView).text= "邀请码引导"
        (findViewById(R.id.toolbar_title) as TextView).setTextColor(ContextCompat.getColor(this,R.color.black))
        (findViewById(R.id.toolbar_left_image_back) as ImageButton?)?.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.black_back))
        (findViewById(R.id.toolbar) as Toolbar).setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        (findViewById(R.id.toolbar_left_image_back) as ImageButton).visibility = View.VISIBLE
        // Tapping back calls finish, so the user returns to the activity that opened this one.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            finish()
        }
    }
}
