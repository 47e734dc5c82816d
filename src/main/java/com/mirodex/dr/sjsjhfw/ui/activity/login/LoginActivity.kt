/*
 * Drives a phone-number login screen: the user requests an SMS code, ticks the agreement row, then
 * submits the code to sign in. Both requests go through OkHttpUtils with JSON callbacks, and Gson
 * parses each reply into a response bean whose code or status picks a toast or navigation. A
 * single TimeCount countdown is created in initData, started only when the code request succeeds,
 * and drives the code button's label and clickability. Whether the agreement is accepted is kept
 * only in the visibility of ivSelect, which the select row toggles and checkSelect reads before
 * login.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.login

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.LoginResponse
import com.mirodex.dr.sjsjhfw.bean.ValidationResponse
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.ClauseActivity
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.StatusBarUtil2
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.mirodex.dr.sjsjhfw.utils.toast
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONObject

class LoginActivity : BaseActivity() {

    /**
     * Created in initData with a 60 second span and one-second ticks, and cancelled only in
     * onDestroy.
     */
    private var time: TimeCount? = null

    private var token: String = ""

    override fun onResume() {
        super.onResume()
        // Calling onFinish directly restores the code button's label and enabled state, but it
        // does not cancel the countdown.
        time?.onFinish()
    }

    override fun onPause() {
        super.onPause()
        time?.onFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further onTick calls from touching the views of a destroyed
        // activity.
        time?.cancel()
    }

    override fun initData() {
        // 60000 ms with 1000 ms ticks gives about sixty label updates before onFinish re-enables
        // the button.
        time = TimeCount(60000, 1000)
    }

    override fun initView() {
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setOnClickListener {
            onBackPressed()
        }
        StatusBarUtil2.with(this)
            .init()
        // Toggling ivSelect is the only record of agreement acceptance, and checkSelect reads it
        // back.
        findViewById<RelativeLayout>(R.id.selectLayout).click {
            if (ivSelect.visibility == View.VISIBLE) {
                ivSelect.visibility = View.GONE
            } else {
                ivSelect.visibility = View.VISIBLE
            }
        }
        tvUserRegister.click {
            val intent = Intent(this@LoginActivity, ClauseActivity::class.java)
            startActivity(intent)
        }
        tvPrivate.click {
            val intent = Intent(this@LoginActivity, PrivateActivity::class.java)
            startActivity(intent)
        }
        tvValidation.click {
            val phone = etPhone.text.toString()
            // Only the trimmed length is checked: " 13800000000 " trims to 11 characters and is
            // sent, while "138 0000 0000" stays 13 characters and is rejected.
            if (phone.trim().length == 11) {
                requestValidation()
            } else {
                toast(this@LoginActivity, "请输入正确的手机号")
            }
        }
        tvValidationLogin.click {
            // Login is gated only on the agreement tick, and the phone and code go out as typed,
            // trimmed; the loading dialog stays until a callback calls hideLoading.
            if (checkSelect()) {
                showLoading("登录中")
                requestValidationLogin()
            } else {
                toast(this@LoginActivity, "请勾选协议")
            }
        }
        MobclickAgent.onEvent(this, "go_login")

    }

    /**
     * 验证码登录
     */
    private fun requestValidationLogin() {
        // appId is sent here as the number 22 but as the string "22" in requestValidation, and
        // channel comes from the build flavor here but from manifest metadata there.
        val json = JSONObject()
        json.put("appId", 22)
        json.put("mobile", etPhone.text.toString().trim())
        json.put("code", etValidation.text.toString().trim())
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:$json")
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestLoginValidation, json.toString(), null, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "请求验证码登录++++++++++++++++ data:$data")
                    val loginResponse = Gson().fromJson(data.toString(), LoginResponse::class.java)
                    Log.d(TAG, "onSuccess: +++++++++++$loginResponse")
                    // A code of 500, or a reply without data, means the server rejected the request,
                    // and its msg is shown instead of reading data.status.
                    if (loginResponse.code == 500 || loginResponse.data == null) {
                        toast(this@LoginActivity, loginResponse.msg)
                    } else when (loginResponse.data.status) {
                        -6 -> {
                            // Each listed negative status maps to its own failure toast, and any
                            // unlisted status falls through so that only hideLoading runs.
                            this@LoginActivity.showToastFailure("登录失败")
                        }
                        -4 -> {
                            this@LoginActivity.showToastFailure("验证失败")
                        }
                        -2 -> {
                            this@LoginActivity.showToastFailure("验证码输入错误")
                        }
                        -1 -> {
                            this@LoginActivity.showToastFailure("请重新获取验证码")
                        }
                        1 -> {
                            // The access token is stored in SaveUtil before HomeActivity opens.
                            SaveUtil.token = loginResponse.data.accessToken
                            // HomeActivity starts whether or not hxUsername is present; only the
                            // login call and the "login" analytics event depend on it.
                            if (isNotNull((loginResponse.data.appUserInfo.hxUsername))) {
                                Log.d(TAG, "onSuccess: +++++++++++" + loginResponse.data.appUserInfo.hxUsername)
                                MobclickAgent.onEvent(this@LoginActivity, "login")
                                this@LoginActivity.runOnUiThread {
                                    login(loginResponse.data.appUserInfo.hxUsername, loginResponse.data.appUserInfo.hxPassword)
                                }
                            }
                            val intent = Intent(this@LoginActivity, HomeActivity::class.java)
                            startActivity(intent)
                        }
                        else -> {

                        }
                    }
                    // This runs after every status branch, so the spinner from showLoading is
                    // cleared whatever the outcome.
                    hideLoading()
                }

                override fun onError(meg: String?) {
                    // The error message is shown as given, even if it is null.
                    hideLoading()
                    toast(this@LoginActivity, meg)
                    Logger.d("test", "请求验证码登录 meg:" + meg)
                }
            })
    }

    private fun login(uname: String, upwd: String) {
    }

    private fun toChatActivity() {
        finish()
    }


    /**
     *   请求验证码
     */
    private fun requestValidation() {
        showLoading("获取验证码")
        val json = HashMap<String, String>()
        json["mobile"] = etPhone.text.toString().trim()
        json["appId"] = "22"
        json["channel"] = getChannelName()
        json["client"] = "android"
        OkHttpUtils.getInstance()
            .getJson(ApiConfig.requestValidation, json, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "请求获取验证码 data:$data")
                    // Loading is cleared first in both callbacks, before the reply is inspected.
                    hideLoading()
                    val response = Gson().fromJson(data.toString(), ValidationResponse::class.java)
                    // Only codes 202 and 200 give feedback: 202 shows the server's msg, and 200
                    // starts the countdown; any other code just closes the spinner.
                    if (response != null && response.code == 202) {
                        toast(this@LoginActivity, response.msg)
                    }
                    if (response != null && response.code == 200) {
                        // The countdown starts only after a confirmed send, so a failed request
                        // leaves the button usable at once.
                        time?.start()
                        toast(this@LoginActivity, "已发送成功")
                    }
                }

                override fun onError(meg: String?) {
                    hideLoading()
                    showToastFailure(meg.toString())
                    Logger.d("test", "请求获取验证码meg:" + meg)
                }
            })
    }


    /**
     *      获取渠道名
     */
    fun getChannelName(): String {
        // The value stays empty when metaData is absent, and getString may return null, which the
        // elvis at the return turns back into an empty string.
        var channelName: String? = ""
        try {
            val packageManager = packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData.getString("UMENG_CHANNEL")
                }
            }
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
        return channelName ?: ""
    }

    /*  *
     *  检验隐私协议是否被选择
     *  */
    private fun checkSelect(): Boolean {
        // VISIBLE counts as ticked, and GONE or INVISIBLE count as not ticked.
        return if (ivSelect.visibility == View.VISIBLE) {
            true
        } else {
            false
        }
    }

    /**
     * Being inner lets the callbacks reach tvValidation in the enclosing activity.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {// 计时完毕时触发
            // Restores the label and both flags, which undoes onTick setting isClickable to false.
            tvValidation.text = "获取验证码"
            tvValidation.isClickable = true
            tvValidation.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {// 计时过程显示
            tvValidation.isClickable = false
            // Seconds are truncated: with 45300 ms left, 45300 / 1000 gives 45, so the label shows
            // 45.
            tvValidation.text = "重发(" + millisUntilFinished / 1000 + ")"
        }
    }

    override fun start() {
    }

    override fun layoutId(): Int {
        // The synthetic view properties used here, such as etPhone, ivSelect and tvValidation,
        // resolve against this layout.
        return R.layout.activity_login
    }
}
