/*
 * Shows the user agreement page inside a WebView. onCreate inflates activity_clause and then calls
 * initView. initView styles the toolbar with a white background, a black title and a dark back
 * arrow, and makes the back arrow act like the back key. It then configures the WebView and loads
 * the address held in SaveUtil.userProUrl. The settings are applied before loadUrl so that the
 * first load already uses them.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.agreement

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import kotlinx.android.synthetic.main.activity_clause.*

class ClauseActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clause)
        initView()

    }
    fun initView() {
        // Each synthetic view reference is checked for null first, so a layout without that view
        // skips the step instead of failing.
        if (toolbar_left_image_back!=null) {
            toolbar_left_image_back!!.setImageDrawable(
                ContextCompat.getDrawable(this,
                R.drawable.black_back2
            ))
        }
        if (toolbar!=null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this@ClauseActivity, R.color.white))
        }
        if (toolbar_title!=null) {
            toolbar_title.text="用户协议"
        }
        if (toolbar_title!=null) {
            toolbar_title.setTextColor(ContextCompat.getColor(this@ClauseActivity,R.color.black))
        }

            if (toolbar_left_image_back!=null) {
                toolbar_left_image_back!!.visibility=View.VISIBLE
            }
        toolbar_left_image_back.click {
            onBackPressed()
        }
            with(webview.settings) {
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // A cached copy is used whenever one exists, even if it is stale, and the network
                // is only tried when there is none. A changed agreement may therefore keep showing
                // the old text.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled=true
                setAppCacheEnabled(true)
                mediaPlaybackRequiresUserGesture = false
            }


        webview.loadUrl(SaveUtil.userProUrl)



    }


}
