/*
 * Shows the membership agreement in a WebView and reuses the activity_clause layout through
 * layoutId. initView sets the title, colours the toolbar and back arrow, and makes the arrow close
 * the screen with finish. It also configures the WebView. start loads the address returned by
 * AgreementUtil.getVipAgreement for this context, so it relies on initView having already applied
 * the settings. initData has nothing to prepare.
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

class VipAgreementActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_clause
    }

    override fun initView() {
        // The toolbar views are used without the null checks that ClauseActivity makes, so
        // activity_clause must contain toolbar, toolbar_title and toolbar_left_image_back.
        toolbar_title.text = "会员协议"
        toolbar_left_image_back?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.black_back2
            )
        )
        toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.black))
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolbar_left_image_back!!.visibility = View.VISIBLE
        toolbar_left_image_back.click {
            finish()
        }


        webview.settings.apply {
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Cache-first loading means a cached agreement page is shown instead of fetching a
            // newer one.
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
        // The address is resolved on each start call, not stored in a field.
        webview.loadUrl(AgreementUtil.getVipAgreement(this@VipAgreementActivity))
    }
}
