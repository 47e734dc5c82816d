/*
 * Plays the video at the "url" extra in a Jzvd player and adds a watermark with the app name. For
 * non-members, a message sent 3000 ms after start stops every video, shows the lin view and offers
 * a dialog about becoming a member. Confirming that dialog opens VipActivity only on the "vivo"
 * flavor. The pending message is cleared in onDestroy, and playback is released in onPause.
 */
package com.mirodex.dr.sjsjhfw.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View

import cn.jzvd.Jzvd

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.ui.view.WaterMarkUtil
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.mumu.dialog.MMAlertDialog

import kotlinx.android.synthetic.main.activity_play_video.*

@Suppress("DEPRECATION")
class PlayVideoActivity : BaseActivity() {
    // This Handler is created with no Looper argument, so it binds to the thread that builds the
    // activity, which is the main thread. Its callback can therefore touch views directly.
    private var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Preview time is up: stop playback and offer the VIP page
            if (msg.what == 1) {
                Jzvd.releaseAllVideos()
                lin.visibility = View.VISIBLE
                MMAlertDialog.showDialog(
                    this@PlayVideoActivity, "提示",
                    "您暂时只能查看3秒视频\n是否前往充值会员",
                    "取消",
                    "确定",
                    false,
                    { dialog, _ ->
                        dialog.dismiss()
                    }
                ) { dialog, _ ->
                    if(APKVersionCodeUtils.getFlavor() == "vivo") {
                        startActivity(Intent(this@PlayVideoActivity, VipActivity::class.java))
                    }
                    dialog.dismiss()
                }
            }
        }
    }
    var url = ""
    override fun layoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun initData() {
        // A missing extra becomes an empty string, so setUp always receives a non-null url.
        url = intent.getStringExtra("url") ?: ""
    }

    override fun start() {
    }

    override fun initView() {
        toolbar_left_image_back.visibility = View.VISIBLE
        toolbar_left_image_back.click {
            finish()
        }
        jz_video.setUp(url, "")
        jz_video.startVideo()
        // The 3000 ms delay and message code 1 must match the check in handleMessage, and members
        // never get this message.
        if (!SaveUtil.member) handler.sendEmptyMessageDelayed(1, 3000)
        WaterMarkUtil.showWatermarkView(this,APKVersionCodeUtils.getAppName(this))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // The player gets the first chance to handle back. Only when Jzvd.backPress returns false
        // does the activity itself go back.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages stops the preview timeout from firing and showing a dialog
        // after the activity has been destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Releasing all videos on pause stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
