/*
 * A fragment that shows a fixed web page in a WebView and fetches the signed-in user's details.
 * Links the page opens under the content host are caught in shouldOverrideUrlLoading. The host
 * prefix is stripped and the rest URL-decoded. The result goes to goUser when a token is saved,
 * and LoginActivity opens otherwise. Separately, getUser posts the saved token to the user-detail
 * endpoint and keeps the returned avatar in imgStr; both initData and start call it.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.home

import android.content.Intent
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseFragment
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.login.LoginActivity
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.URLEncodeing
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.google.gson.Gson
import kotlinx.android.synthetic.main.layout_home_3.*
import org.json.JSONObject

class Home3Fragment : BaseFragment() {

    companion object {

        fun newInstance(): Home3Fragment {
            return Home3Fragment()
        }
    }

    /**
     * Page loaded at the end of initView; it shares the host prefix that shouldOverrideUrlLoading
     * intercepts.
     */
    var urls = "https://content.sample.example/ym/index.html"

    override fun layoutId(): Int {
        return R.layout.layout_home_3
    }

    override fun initData() {
        getUser()
    }

    override fun initView() {
        @Suppress("SetJavaScriptEnabled", "WebViewApiAvailability") val wvSettings = webView.settings

        wvSettings.domStorageEnabled = true
        wvSettings.useWideViewPort = true//设置webview推荐使用的窗口。使用html的viewport标签或者在内容中使用宽视图。
        wvSettings.loadWithOverviewMode = true//设置webview加载的页面的模式。
        wvSettings.setSupportZoom(false)//不支持缩放
        wvSettings.builtInZoomControls = false
        wvSettings.displayZoomControls = false
        // Cached copies are used even when stale, so page changes may not show until the cache is
        // cleared.
        wvSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK//优先使用缓存
        wvSettings.allowFileAccess = false//禁止访问文件
        wvSettings.javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
        wvSettings.loadsImagesAutomatically = true//支持自动加载图片
        wvSettings.defaultTextEncodingName = "utf-8"//设置编码格式
        wvSettings.javaScriptCanOpenWindowsAutomatically = true
        wvSettings.javaScriptEnabled = true
        wvSettings.setAppCacheEnabled(true)
        wvSettings.mediaPlaybackRequiresUserGesture = false

        webView.setWebChromeClient(object : WebChromeClient() {

        })

        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url!!.contains("https://content.sample.example/")) {
                    Logger.d(TAG, "shouldOverrideUrlLoading: +++++++++++$url")
                    val newUrl = url.replace("https://content.sample.example/", "")
                    Logger.d(TAG, "shouldOverrideUrlLoading: +++++++++++$newUrl")
                    val decodedPath = URLEncodeing.toURLDecoder(newUrl)
                    Logger.d(TAG, "shouldOverrideUrlLoading: +++++++++++$decodedPath")
                        if (isNotNull(SaveUtil.getToken())) {
                            goUser(decodedPath)
                        } else {
                            startActivity(Intent(activity, LoginActivity::class.java))
                        }
                    // Returning true keeps the WebView on the current page whether goUser or the
                    // login screen handled the link.
                    return true
                }
                // Any other URL gets the default handling and loads in this WebView.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {

                super.onPageFinished(view, url)
            }

        })

        // A WebView holds a single chrome client, so this one takes the place of the empty client
        // set earlier.
        webView.setWebChromeClient(object : WebChromeClient() {

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                //记录js弹窗的信息
                Log.d(TAG, "onJsAlert: +++++++++++++" + view.toString())
                Log.d(TAG, "onJsAlert: +++++++++++++" + url)
                Log.d(TAG, "onJsAlert: +++++++++++++" + message)
                Log.d(TAG, "onJsAlert: +++++++++++++" + result.toString())
                // Deferring to super keeps the default alert dialog after logging.
                return super.onJsAlert(view, url, message, result)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                //获取console在控制台打印的信息
                Log.d(TAG, "onConsoleMessage: ++++++++++++++" + consoleMessage.toString())
                // Returning true marks the message handled, so the WebView does not log it a
                // second time.
                return true
            }

        })

        webView.loadUrl(urls)

    }

    /**
     * getUser runs here as well as from initData, so each start call requests the user details
     * again.
     */
    override fun start() {
        getUser()
    }

    /**
     * Avatar from the latest successful getUser; it stays empty until a response with data
     * arrives.
     */
    var imgStr = ""

    // 获取用户信息
    fun getUser() {
        // Without a saved token no request is made and imgStr keeps its value.
        if (isNotNull(SaveUtil.getToken())) {
            val json = JSONObject()
            json.put("token", SaveUtil.getToken())
            Logger.d("test", "用户详情 json: token=***")
            val token = SaveUtil.getToken()

            val headMap = HashMap<String, String>()
            // The token is sent both as a Bearer header and in the JSON body.
            headMap["Authorization"] = "Bearer $token"

            OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(), headMap, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    val bean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    // A response with no data leaves imgStr unchanged.
                    if (bean.getData() == null) {
                        return;
                    }
                    imgStr = bean.getData().getUser().getAvatar()
                }
                // Failures are only logged, so imgStr keeps the previous avatar.
                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })
        }
    }

    fun goUser(str: String) {
    }

}
