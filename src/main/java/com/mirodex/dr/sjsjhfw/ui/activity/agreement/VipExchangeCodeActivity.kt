/*
 * Shows the exchange-code agreement in a WebView on the shared activity_clause layout. initView
 * sets the title, paints the toolbar white and shows a back arrow that finishes the activity. It
 * then configures the WebView with the same settings as the membership agreement screen. start
 * loads the address that AgreementUtil.getVipExchangeCode returns for this activity.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.agreement

import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.utils.AgreementUtil
import com.mirodex.dr.sjsjhfw.utils.click
import kotlinx.android.synthetic.main.activity_clause.*

class VipExchangeCodeActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_clause
    }

    override fun initView() {
        // Unlike the membership screen, no title colour is set here, so the title keeps whatever
        // colour the layout gives it.
        toolbar_title.text = "兑换码协议"
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.black_back2))
        toolbar.setBackgroundColor(ContextCompat.getColor(this@VipExchangeCodeActivity,
            R.color.white))
        toolbar_left_image_back!!.visibility = View.VISIBLE
        toolbar_left_image_back.click { finish() }

        webview.settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // The cached page is preferred over the network whenever one exists.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            setAllowFileAccess(true)
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(true);
            setBuiltInZoomControls(true);
            setUseWideViewPort(true);
            setLoadWithOverviewMode(true);
            setAppCacheEnabled(true);
            setDomStorageEnabled(true);
            loadsImagesAutomatically = true;
            mediaPlaybackRequiresUserGesture = false
        }
    }

    override fun initData() {

    }

    override fun start() {
        // This relies on the WebView settings from initView already being in place when the page
        // loads.
        webview.loadUrl(AgreementUtil.getVipExchangeCode(this))
    }

}
