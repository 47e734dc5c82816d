/*
 * Builds the home page, where tiles open the engineer list or one of four video listings, each
 * only after a login check. Every tile reads SaveUtil.token. Without a token it shows a confirm
 * dialog whose accept button runs loginUserAccount. That method posts device details and stores
 * the returned access token when the reply's status is 1. The check runs again on resume and when
 * the page becomes visible, so the prompt keeps returning until a token exists.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.home

import android.content.Intent
import android.text.TextUtils
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseFragment
import com.mirodex.dr.sjsjhfw.bean.LoginResponse
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.engineer.EngineerListActivity
import com.mirodex.dr.sjsjhfw.ui.activity.file.VideoActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.FunctionAdapter
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.google.gson.Gson
import com.mumu.dialog.MMAlertDialog
import com.rain.crow.PhotoPick
import com.umeng.analytics.MobclickAgent
import com.ut.device.UTDevice
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.layout_home_1.*
import org.json.JSONObject

class Home1Fragment:BaseFragment(){

    private var intent:Intent?=null

    private var num=0

    private var recommendList: ArrayList<PublicBean> = ArrayList()
    private var otherList: ArrayList<PublicBean> = ArrayList()

    private var pdfList: ArrayList<PublicBean> = ArrayList()

    private var fileList: ArrayList<PublicBean> = ArrayList()

    private var ImgList:java.util.ArrayList<PublicBean> = java.util.ArrayList()

    private var CadList:java.util.ArrayList<PublicBean> = java.util.ArrayList()

    private var bookList:java.util.ArrayList<PublicBean> = java.util.ArrayList()

    private var compressList:java.util.ArrayList<PublicBean> = java.util.ArrayList()

    private var list:java.util.ArrayList<PublicBean> = java.util.ArrayList()

    private var recommendAdapter = FunctionAdapter()

    private var path = ""

    /**
     * The layout returned here supplies the home1_top and home_bt5 to home_bt8 views that initView
     * reaches through the synthetic import.
     */
    override fun layoutId(): Int {
        return R.layout.layout_home_1
    }



    companion object{
        /**
         * Takes no arguments and sets no Bundle, so the fragment's login state comes only from
         * SaveUtil.token.
         */
        fun newInstance(): Home1Fragment {
            return Home1Fragment()
        }
    }

    /**
     * Each handler follows the same order: check the token, then log a "home_click" event whose
     * "name" entry identifies the tile, then start the target activity, so the analytics event is
     * recorded only for logged-in clicks.
     */
    override fun initView() {
        home1_top.click {
            if(TextUtils.isEmpty(SaveUtil.token)){
                // Builds the same dialog as toLogin inline: the first listener only dismisses,
                // while the second starts loginUserAccount and then dismisses, so the network call
                // begins before the dialog closes.
                MMAlertDialog.showDialog(activity,"提示","没有登录，是否登录？","取消","确定",false,{ dialog, i ->
                    dialog.dismiss()
                },{dialog,_->
                    loginUserAccount()
                    dialog.dismiss()
                })
            }else{
                val map = HashMap<String, String>()
                map.put("name", "工程师")
                MobclickAgent.onEvent(activity,"home_click",map)
                var intent=Intent(activity,EngineerListActivity::class.java)
                startActivity(intent)
            }
        }

        home_bt5.click {
            if(TextUtils.isEmpty(SaveUtil.token)){
                toLogin()
            }else{
                val map = HashMap<String, String>()
                map.put("name", "微信视频")
                MobclickAgent.onEvent(activity,"home_click",map)

                var intent= Intent(activity,VideoActivity::class.java)
                // The four video tiles differ only in the event name and the "file" extra handed
                // to VideoActivity ("wxVideo", "qqVideo", "ddVideo", "video").
                intent.putExtra("file", "wxVideo")
                startActivity(intent)
            }

        }
        home_bt6.click {
            if(TextUtils.isEmpty(SaveUtil.token)){
                toLogin()
            }else{
                val map = HashMap<String, String>()
                map.put("name", "QQ视频")
                MobclickAgent.onEvent(activity,"home_click",map)

                var intent= Intent(activity,VideoActivity::class.java)
                intent.putExtra("file", "qqVideo")
                startActivity(intent)
            }

        }
        home_bt7.click {
            if(TextUtils.isEmpty(SaveUtil.token)){
                toLogin()
            }else{
                val map = HashMap<String, String>()
                map.put("name", "钉钉视频")
                MobclickAgent.onEvent(activity,"home_click",map)

                var intent= Intent(activity,VideoActivity::class.java)
                intent.putExtra("file", "ddVideo")

                startActivity(intent)
            }

        }

        home_bt8.click {
            if(TextUtils.isEmpty(SaveUtil.token)){
                toLogin()
            }else{
                val map = HashMap<String, String>()
                map.put("name", "其他视频")
                MobclickAgent.onEvent(activity,"home_click",map)

                var intent= Intent(activity,VideoActivity::class.java)
                intent.putExtra("file", "video")
                startActivity(intent)
            }


        }
    }

    /**
     * Logs in by device rather than user input: the request carries a fixed appId of 22, the UTDID
     * as deviceId, "android" as client and the build flavor as channel. The result arrives
     * asynchronously, so the token is only set after the callback, not when this method returns.
     */
    fun loginUserAccount(){
        showLoading(context, "登录中...")
        var json = JSONObject()
        var utdid = UTDevice.getUtdid(context)
        json.put("appId", 22)
        json.put("deviceId", utdid)
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:$json")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.getRequestLoginValidation(),
            json.toString(),
            null,
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "请求验证码登录++++++++++++++++ data:$data")
                    // Gson maps the whole reply into LoginResponse. Only code, msg, data.status
                    // and data.accessToken are read afterwards.
                    val response = Gson().fromJson(data.toString(), LoginResponse::class.java)
                    // A code of 500, or a reply without data, means the server's msg is shown to the
                    // user. Loading is hidden before returning so the spinner never stays on screen.
                    if (response.code==500 || response.data == null){
                        PhotoPick.toast(response.msg)
                        hideLoading()
                        return
                    }
                    //登录成功

                    if (response.data.status==1){
                        SaveUtil.setToken(response.data.accessToken)
                    }
                    hideLoading()
                }

                // A failed request shows the error text as a toast and leaves any saved token as
                // it was.
                override fun onError(meg: String?) {
                    Logger.d("test", "请求登录 meg:$meg")
                    PhotoPick.toast(meg)
                    hideLoading()
                }

            })
    }

    /**
     * Left empty, because all work here is started by clicks, resume or visibility changes.
     */
    override fun initData() {
    }

    override fun start() {

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(activity)
        // Prompts each time the fragment resumes without a token while it is the shown page, so
        // the dialog can reappear after returning from another screen.
        if(TextUtils.isEmpty(SaveUtil.token) && userVisibleHint){
            toLogin()
        }
        MobclickAgent.onResume(activity)
    }

    /**
     * Re-checks the token itself, so callers may call it without checking first. With a token
     * present it does nothing.
     */
    private fun toLogin(){
        if(TextUtils.isEmpty(SaveUtil.token)){
            MMAlertDialog.showDialog(activity,"提示","没有登录，是否登录？","取消","确定",false,{ dialog, i ->
                dialog.dismiss()
            },{dialog,_->
                loginUserAccount()
                dialog.dismiss()
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Matches the MobclickAgent.onResume call in onResume so each page visit is opened and
        // closed in the analytics session.
        MobclickAgent.onPause(activity)
    }

    // Fragment可见状态改变时调用，可见且未登录时提示登录
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && TextUtils.isEmpty(SaveUtil.token)) {
            toLogin()
        }
    }
}
