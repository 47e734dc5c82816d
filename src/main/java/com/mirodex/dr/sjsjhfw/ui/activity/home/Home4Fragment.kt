/*
 * Shows an account page with a header for nickname and membership state, a menu list and a login
 * flow that depends on a stored access token. Whenever the fragment becomes visible or resumes, an
 * empty token leads to a login prompt. A present token triggers a user-detail request (start) and
 * a rebuild of the menu (initList). Logging in posts the device id, stores the returned token,
 * then runs the same two calls. Deregistering or signing out clears the token and resets the
 * header through exitLogin.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseApplication
import com.mirodex.dr.sjsjhfw.base.BaseFragment
import com.mirodex.dr.sjsjhfw.bean.LoginResponse
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.CustomerServiceActivity
import com.mirodex.dr.sjsjhfw.ui.activity.FeedbackActivity
import com.mirodex.dr.sjsjhfw.ui.activity.VipActivity
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.ClauseActivity
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.MineAdapter
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.google.gson.Gson
import com.mumu.dialog.MMAlertDialog
import com.rain.crow.PhotoPick
import com.umeng.analytics.MobclickAgent
import com.ut.device.UTDevice
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.layout_home_4.*
import org.json.JSONObject

class Home4Fragment : BaseFragment() {
    /**
     * Set from the user-detail reply in start; stays 0 until a reply with data arrives.
     */
    private var userId = 0


    companion object {
        fun newInstance(): Home4Fragment {
            return Home4Fragment()
        }
    }

    /**
     * Backs the adapter, and item clicks read each entry's text from here by position, so the
     * adapter must always be given this same list.
     */
    private val mList = ArrayList<PublicBean>()
    private var mAdapter = MineAdapter()
    /**
     * Avatar value taken from the user-detail reply; empty until then.
     */
    private var imgStr = ""

    /**
     * Acts only when the fragment becomes visible: an empty token prompts login, otherwise the
     * header details and the menu are refreshed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (TextUtils.isEmpty(SaveUtil.getToken())){
                toLogin()
            }else{
                start()
                initList()
            }
        }

    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(activity)
        // Same check as on visibility, but the login prompt is raised only when this fragment is
        // the visible one, so resuming while hidden shows no dialog.
        if (TextUtils.isEmpty(SaveUtil.getToken())){
            if (userVisibleHint) toLogin()
        }else{
            start()
            initList()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)
    }

    // Logs in with the device id and stores the returned access token
    fun loginUserAccount() {
        showLoading(context, "登录中...")
        val json = JSONObject()
        val deviceId = UTDevice.getUtdid(context)
        // The body names the app by a fixed id, the device by its UTDID and the channel by the
        // build flavour.
        json.put("appId", 22)
        json.put("deviceId",  deviceId)
        json.put("client", "android")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        Logger.d("登录", "请求验证码登录 json:$json")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestLoginValidation,
            json.toString(), null,
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    val response = Gson().fromJson<LoginResponse>(
                        data.toString(),
                        LoginResponse::class.java
                    )
                    // A code of 500, or a reply without data, counts as a failed login and its
                    // message is shown. Otherwise a token is stored only when status is 1. Loading
                    // is hidden on every path.
                    if (response.code == 500 || response.data == null) {
                        hideLoading()
                        PhotoPick.toast(response.msg)
                    } else {
                        // A status other than 1 stores no token and shows no message, so the page
                        // stays logged out.
                        if (response.data.status == 1) {
                            SaveUtil.setToken(response.data.accessToken)
                            start()
                            initList()
                        }
                        hideLoading()
                    }
                }

                // Transport or server failures only show the message; no token is stored.
                override fun onError(meg: String) {
                    Logger.d("test", "请求登录 meg:$meg")
                    PhotoPick.toast(meg)
                    hideLoading()
                }
            })
    }

    override fun layoutId(): Int {
        return R.layout.layout_home_4
    }

    /**
     * Builds the menu once when the view is set up; visibility and resume rebuild it later.
     */
    override fun initData() {
        initList()
    }



    /**
     * Rebuilds the menu from scratch on each call, so repeated calls never duplicate entries. The
     * first entry depends on the examine flag (feedback when true, refund appeal when false), but
     * both open the same screen. The two account entries are added only while a token exists,
     * giving 6 items with a token and 4 without.
     */
    fun initList() {
        mList.clear()
        if (SaveUtil.getExamine()){
            mList.add(PublicBean(R.drawable.img_mine_vip, "意见反馈"))
        }else{
            mList.add(PublicBean(R.drawable.img_mine_vip, "申诉退款"))
        }
        mList.add(PublicBean(R.drawable.img_mine_phone, "联系客服"))
        mList.add(PublicBean(R.drawable.img_mine_private, "隐私协议"))
        mList.add(PublicBean(R.drawable.img_mine_register, "用户协议"))
        if (SaveUtil.getToken().isNotNull()) {
            mList.add(PublicBean(R.drawable.img_mine_exit, "注销账户"))
            mList.add(PublicBean(R.drawable.img_mine_exit, "退出账户"))
        }
        mAdapter.setList(mList)
    }

    private fun initClick() {
    }

    /**
     * The header row and the VIP button need a token, otherwise they raise the login prompt; each
     * tap is also reported as a user_click event with its name.
     */
    override fun initView() {
        lvInformation.click {
            if (SaveUtil.getToken().isNotNull()) {
                val map = HashMap<String, String>()
                map["name"] = "设置"
                MobclickAgent.onEvent(activity, "user_click", map)
                startActivity(Intent(activity, InformationActivity::class.java))
            } else
                toLogin()
        }

        go_vip.click {

            if (SaveUtil.getToken().isNotNull()) {
                val map = HashMap<String, String>()
                map["name"] = "会员"
                MobclickAgent.onEvent(activity, "user_click", map)
                startActivity(Intent(activity, VipActivity::class.java))
            } else
                toLogin()
        }

        initClick()


        // The adapter is attached before any data arrives; initList fills it later through
        // setList.
        rvMine!!.layoutManager = LinearLayoutManager(context)
        rvMine!!.adapter = mAdapter
        // Dispatch goes by the entry's text, not its position, so every text below must match the
        // one added in initList exactly; position only indexes mList.
        mAdapter.setOnItemClickListener { _, _, position ->
            Log.d("test", "click position" + position)
            val map = HashMap<String, String>()
            map["name"] = mList[position].content
            MobclickAgent.onEvent(activity, "user_click", map)
            when (mList[position].content) {
                "意见反馈", "申诉退款" -> {
                    if (SaveUtil.getToken().isNotNull()) {
                        startActivity(Intent(activity, FeedbackActivity::class.java))
                    } else
                        toLogin()
                }
                "会员专属权益" -> {
                    if (SaveUtil.getToken().isNotNull()) {
                        startActivity(Intent(activity, VipActivity::class.java))
                    } else
                        toLogin()
                }
                "用户协议" -> {
                    startActivity(Intent(activity, ClauseActivity::class.java))
                }
                "隐私协议" -> {
                    startActivity(Intent(activity, PrivateActivity::class.java))
                }
                "联系客服" -> {

                    if (SaveUtil.getToken().isNotNull()) {
                        startActivity(Intent(activity, CustomerServiceActivity::class.java))
                    } else
                        toLogin()
                }
                "注销账户" -> {
                    // Only the confirm button contacts the server, and the dialog stays open until
                    // requestLogout succeeds.
                    MMAlertDialog.showDialog(
                        activity, "提示",
                        "是否要注销当前账号？", "取消",
                        "确定", false, { dialog, _ ->
                            dialog.dismiss()
                        }
                    ) { dialog, _ ->
                        requestLogout(dialog)
                    }
                }
                "退出账户" -> {
                    // Signing out is local only: no request is sent, the token is cleared at once
                    // and exitLogin switches the header and menu to the logged-out state.
                    MMAlertDialog.showDialog(
                        activity, "提示",
                        "是否要退出当前账号？", "取消", "退出",
                        false, { dialog, _ ->
                            dialog.dismiss()
                        }
                    ) { dialog, _ ->
                        Handler().apply {
                            SaveUtil.setToken(null)
                            // hideLoading is scheduled one second later on a new Handler.
                            postDelayed({
                                hideLoading()
                            },1000)
                        }
                        exitLogin()
                        dialog.dismiss()
                    }
                }

            }
        }
    }

    /**
     * Sends an empty JSON body with the token as a Bearer header and does nothing when there is no
     * token. On success it clears the token, keeps the loading view for one more second, resets
     * the page and closes the confirm dialog. On error only the loading view is hidden and the
     * dialog stays open.
     */
    private fun requestLogout(dialog: DialogInterface) {
        if (SaveUtil.getToken().isNotNull()) {
            val json = JSONObject()
            val token = SaveUtil.getToken()
            val header = HashMap<String, String>()
            header["Authorization"] = "Bearer $token"
            showLoading(context, "注销中")
            OkHttpUtils.getInstance().postJson(
                ApiConfig.requestLogout,
                json.toString(), header,
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Handler().apply {
                            SaveUtil.setToken(null)
                            postDelayed({
                                hideLoading()
                            },1000)
                        }
                        exitLogin()
                        dialog.dismiss()
                    }

                    override fun onError(meg: String) {
                        hideLoading()
                        Logger.d("test", "注销账户 meg:$meg")
                    }
                })
        }

    }

    /**
     * Requests the user detail with the token both in the body and as a Bearer header; without a
     * token it calls exitLogin instead, so the header shows the logged-out defaults.
     */
    override fun start() {
        if (SaveUtil.getToken().isNotNull()) {
            val json = JSONObject()
            json.put("token", SaveUtil.getToken())
            val token = SaveUtil.getToken()
            val header = HashMap<String, String>()
            header["Authorization"] = "Bearer $token"
            OkHttpUtils.getInstance().postJson(
                ApiConfig.requestUserDetail,
                json.toString(), header,
                object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "用户详情 data:$data")
                        val read = Gson().fromJson<UserDetailBean>(
                            data.toString(),
                            UserDetailBean::class.java
                        )
                        // A reply without data leaves the header as it was.
                        if (read.data == null) return
                        // The safe calls skip the update if the view is not available when the
                        // reply arrives.
                        tvName?.text = "昵称：${read.data.user.nickname}"
                        userId = read.data.user.id
                        imgStr = read.data.user.avatar
                        // An mbsId of 0 is treated as no membership and shows the remaining uses,
                        // so a remainNum of 3 gives 还剩3次使用次数. Any other id shows msbEndTime
                        // followed by 到期.
                        if (read.data.mbs.mbsId == 0) {
                            tvTime?.text = "还剩${read.data.mbs.remainNum}次使用次数"
                        } else if (read.data.mbs.mbsId != 0) {
                            tvTime?.text = read.data.mbs.msbEndTime + "到期"
                        } else {
                            tvTime?.text = ""
                        }
                    }

                    // Failures are only logged, so the header keeps whatever it showed before.
                    override fun onError(meg: String) {
                        Logger.d("test", "用户详情 meg:$meg")
                    }
                })
        } else {
            exitLogin()
        }

    }

    /**
     * Re-checks the token so that a call made after login shows nothing. Confirming starts the
     * device login, which on success refreshes the header and the menu.
     */
    private fun toLogin() {
        if (TextUtils.isEmpty(SaveUtil.getToken())){
            MMAlertDialog.showDialog(activity, "提示",
                "没有登录，是否登录？", "取消", "确定", false,
                { dialog, _ -> dialog.dismiss() }
            ) { dialog, _ ->
                loginUserAccount()
                dialog.dismiss()
            }
        }
    }

    fun exitLogin() {
        // Loads the default avatar through Glide with the application context; unlike the text
        // views, head_view is used without a null check.
        Glide.with(BaseApplication.mContext).load(R.drawable.img_headview_default).into(head_view)
        tvName?.text = "请先登录"
        tvTime?.text = "升级VIP，享受更多专属特权"
        // Called only after the token is empty on every shown path, so the rebuilt menu has no
        // account entries.
        initList()
    }

}
