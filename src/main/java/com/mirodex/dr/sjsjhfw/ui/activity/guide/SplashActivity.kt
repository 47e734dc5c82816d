/*
 * Decides the first screen after launch by chaining three POST requests through OkHttpUtils
 * callbacks. When no user agreement URL is stored, getProtocol fetches and stores both agreement
 * URLs first. checkServicePrivate then either shows the consent dialog (while SaveUtil.private is
 * set) or routes on whether a token is stored. loginUserAccount exchanges the device id for a
 * token and hands off to userOpen, which records SaveUtil.ad and opens either HomeSplashActivity
 * or HomeActivity. Each step starts the next only from its success callback, which keeps the order
 * protocol, consent, login, open.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.guide

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.LoginResponse
import com.mirodex.dr.sjsjhfw.bean.ProtocolResponse
import com.mirodex.dr.sjsjhfw.bean.UserOpen
import com.mirodex.dr.sjsjhfw.config.GMAdManagerHolder
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity
import com.mirodex.dr.sjsjhfw.ui.view.ServiceDialog
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.mirodex.dr.sjsjhfw.utils.toast
import com.google.gson.Gson
import com.rain.crow.PhotoPick
import com.ut.device.UTDevice
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A stored user agreement URL means the protocol request has already succeeded once, so
        // launch skips it.
        if (SaveUtil.userProUrl.isNotNull()) {
            checkServicePrivate()
        } else {
            getProtocol()
        }

    }


    private fun checkServicePrivate() {
        // Consent is asked while SaveUtil.private stays true. Accepting clears it, so later
        // launches take the token branch; cancelling finishes the activity without logging in.
        if (SaveUtil.private) {
            ServiceDialog(this).builder().setOnClickItemListener(object : ServiceDialog.OnClickItemListener{
                override fun onItemClick() {
                    SaveUtil.private=false

                    // The ad manager is initialized here only after consent, before login starts.
                    GMAdManagerHolder.init(this@SplashActivity)
                    loginUserAccount()
                }
            }).setOnCancelListener(object : ServiceDialog.OnCancelClickListener{
                override fun onCancelClick() {
                    finish()
                }
            }).show()
        } else {
            // An empty token means no earlier login stored one. A stored token goes straight to
            // userOpen without logging in again.
            if (TextUtils.isEmpty(SaveUtil.token)) {
                //走未登录流程
                loginUserAccount()
            } else {
                //走已登录流程
                userOpen()
            }


        }

    }

    fun getProtocol() {
        var json = JSONObject()
        // All three requests in this class send appId 22.
        json.put("appId", 22)
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("协议", "协议 json:${json}")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.getProtocol, json.toString(),
            null, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("协议", "协议++++++++++++++++ data:${data}")
                    var protocol =
                        Gson().fromJson<ProtocolResponse>(
                            data.toString(),
                            ProtocolResponse::class.java
                        )
                    // Only code 200 stores the URLs and moves on. Any other code shows the server
                    // message and leaves the splash screen open, and onError only logs, so no
                    // navigation follows a failed request.
                    if (protocol.code == 200) {
                        SaveUtil.privateUrl = protocol.data.privacyProUrl
                        SaveUtil.userProUrl = protocol.data.userProUrl
                        checkServicePrivate()
                    } else {
                        toast(this@SplashActivity, protocol.msg)
                    }


                }

                override fun onError(meg: String) {
                    Logger.d("协议", "请求协议 meg:${meg}")
                }
            })
    }

    fun loginUserAccount() {
        // The UTDevice id is the only identifier sent. No user input is involved in this login.
        val deviceId = UTDevice.getUtdid(baseContext)
        var json = JSONObject()
        json.put("appId", 22)
        json.put("deviceId", deviceId)
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:${json}")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestLoginValidation, json.toString(),
            null, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    // 响应中含有 accessToken，只记录状态码
                    Logger.d("test", "请求验证码登录++++++++++++++++ code:${data.optInt("code")}")
                    var loginResponse =
                        Gson().fromJson<LoginResponse>(data.toString(), LoginResponse::class.java)
                    // A 200 response moves on only when data.status is 1; with any other status,
                    // no token is saved and userOpen is not called. A non-200 code toasts the
                    // message, while onError toasts and finishes the activity.
                    if (loginResponse.code == 200) {
                        if (loginResponse.data.status == 1) {
                            SaveUtil.token = loginResponse.data.accessToken
                            userOpen()
                        }
                    } else {
                        toast(this@SplashActivity, loginResponse.msg)
                    }

                }

                override fun onError(meg: String) {
                    Logger.d("test", "请求登录 meg:${meg}")

                    PhotoPick.toast(meg)
                    finish()
                }
            })
    }

    fun userOpen() {
        var json = JSONObject()
        json.put("appId", 22)
        json.put("channelName",APKVersionCodeUtils.getFlavor())
        Logger.d("广告是否加载", "广告是否加载 json:${json}")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.userOpen, json.toString(),
            null, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "广告是否加载++++++++++++++++ data:${data}")
                    val open = Gson().fromJson<UserOpen>(
                        data.toString(),
                        UserOpen::class.java
                    )
                    // Only code 200 with the status string "1" sets ad to "1" and opens
                    // HomeSplashActivity. Every other outcome, including onError, stores "0" and
                    // opens HomeActivity. Each path finishes this activity, so back does not
                    // return to the splash.
                    if (open.code == 200) {
                        if (open.data.status=="1"){
                            SaveUtil.ad="1"
                            //加载广告
                            var intent =
                                Intent(
                                    this@SplashActivity,
                                    HomeSplashActivity::class.java
                                )
                            startActivity(intent)
                            finish()

                        }else{
                            SaveUtil.ad="0"
                            var intent =
                                Intent(applicationContext, HomeActivity::class.java)
                            startActivity(intent)
                            finish()

                        }
                    } else {
                        SaveUtil.ad="0"
                        var intent =
                            Intent(applicationContext, HomeActivity::class.java)
                        startActivity(intent)
                        finish()


                    }
                }

                override fun onError(meg: String) {
                    SaveUtil.ad="0"
                    Logger.d("test", "广告是否加载 meg:${meg}")
                    var intent =
                        Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent)
                    finish()

                }
            })
    }



}
