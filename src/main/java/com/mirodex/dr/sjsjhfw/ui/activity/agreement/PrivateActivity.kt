/*
 * Shows the privacy policy inside a WebView and follows the same steps as the user agreement
 * screen. onCreate inflates activity_private and calls initView. initView sets the toolbar to a
 * white bar with a black title and a visible dark back arrow, and the arrow routes to
 * onBackPressed. It then enables JavaScript, DOM storage, zoom and cache-first loading, and loads
 * SaveUtil.privateUrl last.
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
import kotlinx.android.synthetic.main.activity_private.*

/**
 * 隐私政策
 */
class PrivateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_private)
        initView()

    }
    fun initView() {
        if (toolbar_left_image_back!=null) {
            toolbar_left_image_back!!.setImageDrawable(
                ContextCompat.getDrawable(this,
                R.drawable.black_back2
            ))
        }
        if (toolbar!=null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this@PrivateActivity, R.color.white))
        }
        if (toolbar_title!=null) {
            toolbar_title.text="隐私政策"
        }
        if (toolbar_title!=null) {
            toolbar_title.setTextColor(ContextCompat.getColor(this@PrivateActivity,R.color.black))
        }

            if (toolbar_left_image_back!=null) {
                toolbar_left_image_back!!.visibility=View.VISIBLE
            }

        // Unlike the steps above, this line has no null guard, so the layout is expected to
        // contain the back arrow.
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
                // Cached content wins over the network whenever any cache entry exists, so a
                // revised policy may only appear once the cache no longer holds the page.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled=true
                setAppCacheEnabled(true)
                mediaPlaybackRequiresUserGesture = false
            }


        webview.loadUrl(SaveUtil.privateUrl)



    }




}
