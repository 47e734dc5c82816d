/*
 * Shows a guide page in a WebView under a white toolbar with a black back arrow. initView copies
 * the url, yurl and title extras from the launching intent into fields, styles the toolbar and
 * sets up the WebView. start then hands the stored url to the WebView. start depends on initView
 * having run first, because until then url is still its empty default.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.strategy

import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.utils.click
import kotlinx.android.synthetic.main.activity_strategy.*

class StrategyActivity : BaseActivity() {
    // Each field keeps its empty default when the intent lacks that extra; the null checks in
    // initView make the following !! reads succeed.
    private var url = ""
    private var yurl = ""
    private var title = ""

    override fun layoutId(): Int = R.layout.activity_strategy

    override fun initView() {
        showToastSuccess("正在加载...")
        if(intent.getStringExtra("url")!=null){
            url = intent.getStringExtra("url")!!
        }
        if(intent.getStringExtra("yurl")!=null){
            yurl = intent.getStringExtra("yurl")!!
        }
        if(intent.getStringExtra("title")!=null){
            title = intent.getStringExtra("title")!!
        }
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this@StrategyActivity, R.drawable.black_back))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this@StrategyActivity, R.color.white))
        // The title extra is prefixed to a fixed suffix; without it only the suffix shows.
        toolbar_title?.text = "${title}攻略详情"
        toolbar_title?.setTextColor(ContextCompat.getColor(this@StrategyActivity,R.color.black))
        toolbar_left_image_back?.visibility = View.VISIBLE
        // The back arrow goes through onBackPressed, so it acts like the system back key.
        toolbar_left_image_back.click {
            onBackPressed()
        }
        val webSettings = webview.settings
        // 设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true // 将图片调整到适合webView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // 缩放操作
        webSettings.setSupportZoom(true) // 支持缩放，默认为true。是下面那个的前提。
        webSettings.builtInZoomControls = true // 设置内置的缩放控件。
        webSettings.displayZoomControls = false // 隐藏原生的缩放控件
        // 其他细节操作
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 优先使用缓存
        webSettings.setAllowFileAccess(true) // 设置可以访问文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        webSettings.loadsImagesAutomatically = true // 支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8" // 设置编码格式
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // JavaScript and DOM storage are enabled so script-driven pages can run and keep local
        // storage.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        // Playback waits for a user gesture, so embedded media does not start on its own.
        webSettings.mediaPlaybackRequiresUserGesture = true
    }

    override fun initData() {

    }

    override fun start() {
        webview.loadUrl(url)
    }

}
