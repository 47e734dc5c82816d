/*
 * Runs the membership purchase screen: it loads three membership plans from the server, shows them
 * as selectable price slots, and lets the user pay for the chosen plan through Alipay or WeChat.
 * The chosen plan lives in vipDataBean, mId, mMoney and mTime, which iniNewPrice refreshes
 * whenever a slot is picked or the plan list arrives. A purchase runs getUserInfo (only on the
 * first tap), then the optional phone-binding prompt, then the payment sheet, then requestConfig
 * to create the order. After that, executePay or PaymentUtil.pay completes the payment. Success is
 * confirmed either through mHandler (Alipay result) or through payTradeQuery on resume (WeChat),
 * and both paths end in requestUserDetail, which moves to HomeActivity once membership has
 * started.
 */
package com.mirodex.dr.sjsjhfw.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.ConfigBean
import com.mirodex.dr.sjsjhfw.bean.PayResult
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.bean.VipListResponse
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.VipAgreementActivity
import com.mirodex.dr.sjsjhfw.ui.activity.home.HomeActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.VipPriceAdapter
import com.mirodex.dr.sjsjhfw.ui.adapter.VipRightsNewAdapter
import com.mirodex.dr.sjsjhfw.ui.view.CustomPopWindow
import com.mirodex.dr.sjsjhfw.ui.view.EditAlertDialog
import com.mirodex.dr.sjsjhfw.ui.view.window.TipWindow3
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.KeyBoardUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.PaymentUtil
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.StringUtil
import com.mirodex.dr.sjsjhfw.utils.toast
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.mirodex.dr.sjsjhfw.utils.click
import com.google.gson.Gson

import org.json.JSONObject

/**
 * Screen layout comes from layoutId; initData must fill the rights list before initView hands it
 * to the grid adapter, and start triggers the plan download that every price label and the payment
 * sheet depend on.
 */
class VipActivity : BaseActivity() {

    /**
     * Value placed in Message.what by executePay and checked by mHandler, so both sides must read
     * this same field.
     */
    private var SDK_PAY_FLAG = 0
    private var config: ConfigBean? = null
    /**
     * Order number returned by the order-creation call; onResume and payTradeQuery use it to
     * confirm a WeChat payment after the user comes back from the WeChat app.
     */
    private var outTradeNo: String? = null
    /**
     * Plan currently selected; it is set only when the plan list is non-empty, so showPopListView
     * must not run before requestVipList or iniNewPrice has assigned it.
     */
    lateinit var vipDataBean: VipListResponse.DataBean
    /**
     * 0 means Alipay and 1 means WeChat; it picks the order URL in requestConfig, the query type
     * in payTradeQuery and whether onResume queries at all.
     */
    var payType = 0
    private val priceAdapter = VipPriceAdapter()
    /**
     * Plans from the server in display order; index 0, 1 and 2 map to the price slots
     * newLinPrice1, newLinPrice2 and newLinPrice3.
     */
    private var memberList = listOf<VipListResponse.DataBean>()
    private val rightsListNew = mutableListOf<PublicBean>()
    private val UNION_CODE = 10
    /**
     * Plan id, price and duration defaults that stay in effect until iniNewPrice copies the real
     * values from memberList.
     */
    private var mId = 10
    var mMoney = "30"
    private var mTime = 90
    /**
     * True until the first plan list arrives, so mId is taken from the first plan only once.
     */
    private var state = true
    /**
     * Makes only the first purchase tap go through the account check in getUserInfo; every later
     * tap opens the payment sheet directly.
     */
    private var firstAsk = true
    /**
     * Collects the typed phone number and verification code under the keys mobile and code while
     * the binding dialog is open.
     */
    private var postMap: HashMap<String, String> = HashMap()
    /**
     * Kept so a successful bind in requestBindPhone can close the same dialog that showWindow
     * built.
     */
    private var editAlertDialog: EditAlertDialog? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * executePay's background thread can hand the Alipay result back to the UI thread here.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The message object is the Map that PayTask.payV2 returned, wrapped in PayResult so
            // its status can be read.
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultStatus = payResult.getResultStatus()
                // Only status 9000 counts as paid; the user data is then refreshed so that
                // requestUserDetail can leave the screen. Any other status only shows a failure
                // toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    requestUserDetail()
                } else {
                    toast("支付失败")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //微信支付返回后查询支付订单
        if (outTradeNo != null && payType ==1) {
            payTradeQuery()
        }
    }

    /**
     * Asks the server whether the order in outTradeNo was paid, using payType to name the channel
     * (0 gives aliPay, 1 gives wxPay). A response code of 200 counts as paid and leads to
     * requestUserDetail; any other code shows a failure toast, and network errors are only logged.
     */
    private fun payTradeQuery() {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("outTradeNo",outTradeNo)
        when(payType){
            0 -> json.put("type","aliPay")
            1 -> json.put("type","wxPay")
        }
        json.put("appId", 22)
        val token: String? = SaveUtil.getToken()
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("Authorization", "Bearer $token")
        OkHttpUtils.instance.postJson(ApiConfig.payTradeQuery,json.toString(),map,object : OkHttpUtils.HttpCallBack{
            override fun onSuccess(data: JSONObject) {
                Logger.d("test","查询支付订单 data:$data")
                if (200 == data.getInt("code")){
                    toast("支付成功")
                    requestUserDetail()
                }else{
                    toast("支付失败")
                }
            }

            override fun onError(meg: String?) {
                Log.d(TAG, "onError: ++++++++++++$meg")
            }

        })

    }

    //用户详情
    private fun requestUserDetail() {
        // Downloads the user details; when the membership block has a start time, the purchase is
        // taken as done, so the screen opens HomeActivity and finishes itself. A null data field
        // or a missing start time leaves the user here.
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        val token = SaveUtil.getToken()
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("Authorization", "Bearer $token")
        OkHttpUtils.instance.postJson(ApiConfig.requestUserDetail, json.toString(), map, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "用户详情 data:$data")
                val userDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                if (userDetailBean.data == null) return
                userDetailBean.data?.let {
                    if (it.mbs.mbsStartTime != null) {
                        startActivity(Intent(this@VipActivity, HomeActivity::class.java))
                        finish()
                    }
                }
            }

            override fun onError(meg: String?) {
                Log.d(TAG, "onError: ++++++++++++$meg")
            }

        })
    }

    /**
     * Cleared first so a repeated call rebuilds the eight benefit tiles instead of adding eight
     * more.
     */
    override fun initData() {
        rightsListNew.clear()
        rightsListNew.add(PublicBean(R.drawable.img_rights_new1, "文档查找"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new2, "个性设置"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new3, "照片查找"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new4, "无限使用"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new5, "照片恢复"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new6, "视频查找"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new7, "超快速度"))
        rightsListNew.add(PublicBean(R.drawable.img_rights_new8, "加密文件"))
    }

    /**
     * Wires the toolbar, the purchase button, the four-column benefit grid, the agreement link and
     * the three price slots. iniNewPrice(0) marks the first slot as chosen before any plan data
     * exists.
     */
    override fun initView() {
        findViewById<TextView>(R.id.toolbar_vip).text = "会员中心"
        findViewById<ImageButton>(R.id.toolbar_left_image_back).setOnClickListener { finish() }
        // The tap is dropped when operateLock.doing returns false for this button. firstAsk is
        // cleared right after getUserInfo is started, so later taps skip the account check even if
        // that request failed or was never sent.
        findViewById<Button>(R.id.btnNewPurchase).click { button ->
            if (!operateLock.doing(button)) {
                return@click
            }
            if (firstAsk){
                getUserInfo()
                firstAsk = false
            }else{
                showPopListView()
            }

        }
        findViewById<RecyclerView>(R.id.rvRightNew).layoutManager = GridLayoutManager(this, 4)
        val rightsAdapterNew = VipRightsNewAdapter()
        rightsAdapterNew.setList(rightsListNew)
        findViewById<RecyclerView>(R.id.rvRightNew).adapter = rightsAdapterNew
        findViewById<TextView>(R.id.vip_agreement).click {
            startActivity(Intent(this, VipAgreementActivity::class.java))
        }
        iniNewPrice(0)
        findViewById<LinearLayout>(R.id.newLinPrice1).click {
            iniNewPrice(0)
        }
        findViewById<LinearLayout>(R.id.newLinPrice2).click {
            iniNewPrice(1)
        }

        findViewById<LinearLayout>(R.id.newLinPrice3).click {
            iniNewPrice(2)
        }
    }

    /*获取会员用户信息数据*/
    private fun getUserInfo() {
        // Sends nothing when isNotNull does not hold for the saved token, which leaves the first
        // tap without any visible effect.
        if (SaveUtil.getToken().isNotNull()) {
            val json = JSONObject()
            json.put("token", SaveUtil.getToken())
            val token = SaveUtil.getToken()
            val map: MutableMap<String, String> = java.util.HashMap()
            map.put("Authorization", "Bearer $token")
            OkHttpUtils.instance.postJson(ApiConfig.requestUser, json.toString(), map, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户信息 data:$data")
                    val userDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    if (userDetailBean.data == null) return
                    userDetailBean.data?.let {
                        // Users without a bound mobile number are first offered phone binding;
                        // users with one go straight to the payment sheet.
                        if(TextUtils.isEmpty(it.user.mobile)){
                            showWindow()

                        }else{
                            showPopListView()
                        }
                    }

                    Logger.d("test", "用户信息 data:"+ isMember())
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "用户信息 meg:$meg")
                }

            })
        }
    }

    /**
     * Shows the binding prompt. Its cancel button continues to the payment sheet, and its confirm
     * button replaces the prompt with a dialog that asks for a phone number and a verification
     * code.
     */
    private fun showWindow() {
        val tipWindow3 = TipWindow3()
        tipWindow3.setOnWindowClickListener(object : TipWindow3.OnWindowClickListener {
            // Declining to bind still lets the purchase continue, so the sheet opens before the
            // prompt is closed.
            override fun onCancel(dialog: TipWindow3?) {
                //进入支付
                showPopListView()
                dialog!!.dismiss()
            }

            override fun onSure(dialog: TipWindow3?) {
                dialog!!.dismiss()
                //绑定手机号码
                postMap.clear()
                // postMap is cleared before the dialog is built so values typed in an earlier
                // attempt are not sent again; the input listeners then refill it as the user
                // types.
                editAlertDialog = EditAlertDialog(this@VipActivity).builder()
                    .setTitle("绑定手机号码")
                    .setDes("提示:绑定手机号可以用于找回您的用户ID,请谨慎修改您的手机号码!")
                    .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                    .setMobileInputListenter { s -> postMap["mobile"] = s }
                    .setVCodeTitle("验证码:", "请输入验证码")
                    .setvCodeInputListenter { s -> postMap["code"] = s }
                    .setVCodeBtnTitle("获取验证码")
                    .setSaveButton("保存") { v ->
                        if (android.text.TextUtils.isEmpty(postMap["mobile"])) {
                            Toast.makeText(this@VipActivity, "手机号不能为空", Toast.LENGTH_SHORT)
                                .show()
                            return@setSaveButton
                        }
                        if (android.text.TextUtils.isEmpty(postMap["code"])) {
                            Toast.makeText(this@VipActivity, "验证码不能为空", Toast.LENGTH_SHORT)
                                .show()
                            return@setSaveButton
                        }
                        // This is reached only when both mobile and code are non-empty; either
                        // check failing returns early and leaves the dialog open for correction.
                        requestBindPhone(postMap)
                    }
                editAlertDialog!!.show()
            }

        })
        tipWindow3.show(supportFragmentManager, "")

    }

    //绑定手机号
    private fun requestBindPhone(postMap: HashMap<String, String>){
        // Posts the mobile number and code from postMap together with the app id, flavor channel
        // and client name. The app id is sent as the string "22" here, whereas the other requests
        // send the number 22.
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        val token = SaveUtil.getToken()
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("Authorization", "Bearer $token")
        json.put("mobile",postMap["mobile"])
        json.put("code",postMap["code"])
        json.put("appId","22")
        json.put("channel",APKVersionCodeUtils.getFlavor())
        json.put("client","android")
        OkHttpUtils.instance.postJson(ApiConfig.bindPhone, json.toString(), map, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val userDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                // A response without data shows the server message and stops; the binding dialog
                // stays open.
                if (userDetailBean.data == null) {
                    Toast.makeText(this@VipActivity,userDetailBean.msg,Toast.LENGTH_SHORT).show()
                    return
                }
                // Only code 200 closes the binding dialog; any other code just shows the server
                // message, so the user can retry.
                if (userDetailBean != null && userDetailBean.code == 200) {
                    Toast.makeText(this@VipActivity,userDetailBean.msg,Toast.LENGTH_SHORT).show()
                    editAlertDialog?.clickDismiss()
                } else {
                    Toast.makeText(this@VipActivity,userDetailBean.msg,Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(meg: String?) {
                Toast.makeText(this@VipActivity,meg,Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Index 0, 1 or 2 selects the matching slot. That slot's labels oneTv/twoTv (with suffix 1 or
     * 2 for the later slots) are drawn in colorBlack and the other two slots in colorBlack_1. For
     * example, tapping newLinPrice2 calls iniNewPrice(1), which selects slot two and, once plans
     * are loaded, copies memberList[1] into the current choice.
     */
    private fun iniNewPrice(int: Int) {
        when(int){
            0 -> {
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected = true
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected = false
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected = false

                findViewById<TextView>(R.id.oneTv).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                findViewById<TextView>(R.id.oneTv1).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
                findViewById<TextView>(R.id.oneTv2).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))

                findViewById<TextView>(R.id.twoTv).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                findViewById<TextView>(R.id.twoTv1).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
                findViewById<TextView>(R.id.twoTv2).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
            }

            1 -> {
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected = false
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected = true
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected = false

                findViewById<TextView>(R.id.oneTv1).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                findViewById<TextView>(R.id.oneTv).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
                findViewById<TextView>(R.id.oneTv2).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))

                findViewById<TextView>(R.id.twoTv1).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                findViewById<TextView>(R.id.twoTv).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
                findViewById<TextView>(R.id.twoTv2).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
            }

            2 -> {
                findViewById<LinearLayout>(R.id.newLinPrice1).isSelected = false
                findViewById<LinearLayout>(R.id.newLinPrice2).isSelected = false
                findViewById<LinearLayout>(R.id.newLinPrice3).isSelected = true

                findViewById<TextView>(R.id.oneTv2).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                findViewById<TextView>(R.id.oneTv1).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
                findViewById<TextView>(R.id.oneTv).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))

                findViewById<TextView>(R.id.twoTv2).setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                findViewById<TextView>(R.id.twoTv).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
                findViewById<TextView>(R.id.twoTv1).setTextColor(ContextCompat.getColor(this, R.color.colorBlack_1))
            }
        }
        // Before the plan list arrives only the highlight changes, and the defaults of mId, mMoney
        // and mTime stay. Afterwards the index must be below memberList.size.
        if (memberList.size != 0) {
            vipDataBean = memberList[int]
            mId = memberList[int].id
            mMoney = memberList[int].money
            mTime = memberList[int].dayTime
            findViewById<TextView>(R.id.price).text = "￥" + memberList[int].money
            findViewById<TextView>(R.id.newPrice).text = "￥" + memberList[int].money

        }
    }

    /**
     * Shows the loading indicator; requestVipList hides it again on both success and error.
     */
    override fun start() {
        showLoading()
        requestVipList()
    }

    /**
     * Downloads the plan list for app id 22 and fills all three price slots from its first three
     * entries.
     */
    private fun requestVipList() {
        val json = JSONObject()
        json.put("appId", 22)
        val token = SaveUtil.getToken()
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("Authorization", "Bearer $token")
        OkHttpUtils.instance.postJson(ApiConfig.requestVipList, json.toString(), map, object : OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                Logger.d("test", "会员列表 data:$data")
                val response = Gson().fromJson(data.toString(), VipListResponse::class.java)
                // Index 1 and 2 are read directly below, so the plan list must hold at least three
                // entries.
                response.data?.let {
                    memberList = it
                    vipDataBean = memberList[0]
                    // mId is taken from the first plan only on the first load. iniNewPrice(0) on
                    // the next line then resets the whole selection to slot one anyway.
                    if (state) {
                        mId = response.data[0].id
                        state = false
                    }
                    iniNewPrice(0)

                    // Each slot shows its price, its duration in days, its original price and a
                    // saving, all read from the entry with the same index.
                    findViewById<TextView>(R.id.price).text = "￥" + response.data[0].money
                    findViewById<TextView>(R.id.tvPrice1).text = "￥" + StringUtil.ifMoney(response.data[0].money)
                    findViewById<TextView>(R.id.tvPrice2).text = "￥" + StringUtil.ifMoney(response.data[1].money)
                    findViewById<TextView>(R.id.tvPrice3).text = "￥" + StringUtil.ifMoney(response.data[2].money)
                    // 天
                    findViewById<TextView>(R.id.tvRemark1).text = "${response.data[0].dayTime}天"
                    findViewById<TextView>(R.id.tvRemark2).text = "${response.data[1].dayTime}天"
                    findViewById<TextView>(R.id.tvRemark3).text = "${response.data[2].dayTime}天"
                    // 原价
                    findViewById<TextView>(R.id.original1).text = "￥" + StringUtil.ifMoney(response.data[0].originalMoney)
                    findViewById<TextView>(R.id.original2).text = "￥" + StringUtil.ifMoney(response.data[1].originalMoney)
                    findViewById<TextView>(R.id.original3).text = "￥" + StringUtil.ifMoney(response.data[2].originalMoney)
                    // 价格
                    findViewById<TextView>(R.id.twoTv).text = response.data[0].money
                    findViewById<TextView>(R.id.twoTv1).text = response.data[1].money
                    findViewById<TextView>(R.id.twoTv2).text = response.data[2].money

                    findViewById<TextView>(R.id.oneTv).text = "￥" + response.data[0].money + " | " + response.data[0].dayTime + "天会员"
                    findViewById<TextView>(R.id.oneTv1).text = "￥" + response.data[1].money + " | " + response.data[1].dayTime + "天会员"
                    findViewById<TextView>(R.id.oneTv2).text = "￥" + response.data[2].money + " | " + response.data[2].dayTime + "天会员"
                    // The saving is original price minus price as Doubles. For example, if ifMoney
                    // yields 68 and 30, the label reads 立省38.0元, because Kotlin prints a Double
                    // with a decimal part.
                    val price1: Double = (StringUtil.ifMoney(response.data[0].originalMoney)).toDouble() - StringUtil.ifMoney(response.data[0].money).toDouble()
                    val price2: Double = (StringUtil.ifMoney(response.data[1].originalMoney)).toDouble() - StringUtil.ifMoney(response.data[1].money).toDouble()
                    val price3: Double = (StringUtil.ifMoney(response.data[2].originalMoney)).toDouble() - StringUtil.ifMoney(response.data[2].money).toDouble()
                    findViewById<TextView>(R.id.tvContent1).text = "立省" + price1 + "元"
                    findViewById<TextView>(R.id.tvContent2).text = "立省" + price2 + "元"
                    findViewById<TextView>(R.id.tvContent3).text = "立省" + price3 + "元"
                    priceAdapter.setList(it)
                    priceAdapter.notifyDataSetChanged()
                }
                // Runs whether or not the response carried data, so the loading indicator never
                // stays up after a successful reply.
                hideLoading()
            }

            override fun onError(meg: String?) {
                Logger.d("test", "会员列表 meg:$meg")
                hideLoading()
                toast(meg.toString())
            }

        })
    }

    /**
     * Builds the bottom payment sheet for the plan in vipDataBean, with Alipay preselected.
     * payType is reset to 0 so the default matches the preselected icon.
     */
    private fun showPopListView() {
        payType = 0
        // Dims the screen while the sheet is open. The dismiss listener, the close button and the
        // pay button all restore full opacity.
        bgAlpha(0.5f)
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.template_order_payment_method, null)
        // A new, unattached copy of the screen layout is inflated to give showAtLocation a view to
        // position against.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_vip, null)
        Logger.d(TAG, "showPopListView: +++++++++++++++$vipDataBean")
        contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected = true
        contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected = false

        // The exact string 0.00 hides the discount and original-price rows; a price written any
        // other way keeps them visible.
        if (vipDataBean.money == "0.00") {
            contentView.findViewById<LinearLayout>(R.id.op_lin_reduction).visibility = View.GONE
            contentView.findViewById<CardView>(R.id.op_original_price_lin).visibility = View.GONE
        } else {
            contentView.findViewById<LinearLayout>(R.id.op_lin_reduction).visibility = View.VISIBLE
            contentView.findViewById<CardView>(R.id.op_original_price_lin).visibility = View.VISIBLE
        }
        contentView.findViewById<TextView>(R.id.op_original_price).text=
            "¥"+StringUtil.ifMoney(vipDataBean.originalMoney)
        contentView.findViewById<TextView>(R.id.op_original_price).paint.isAntiAlias = true
        contentView.findViewById<TextView>(R.id.op_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //创建并显示popWindow
        val mCustomPopWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .setView(contentView)
            .size(LinearLayout.LayoutParams.MATCH_PARENT, (window.windowManager.defaultDisplay.height * 0.5).toInt())
            .setOnDissmissListener { bgAlpha(1.0f) }
            .setAnimationStyle(R.style.PopAnimation)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)

        // The sheet is filled after it is shown; the duration and price come from vipDataBean,
        // while the button amount comes from mMoney.
        contentView.findViewById<TextView>(R.id.op_time).text = vipDataBean.dayTime.toString()+"天会员"
        contentView.findViewById<TextView>(R.id.op_price).text = StringUtil.ifMoney(vipDataBean.money)
        contentView.findViewById<TextView>(R.id.op_original_price).text = "¥"+StringUtil.ifMoney(vipDataBean.originalMoney)
        // Both vipDataBean and mMoney are set together by iniNewPrice, so the button amount
        // matches the shown plan.
        contentView.findViewById<Button>(R.id.op_button).text = "支付宝支付："+StringUtil.ifMoney(mMoney)+"元"

        // Closing the sheet this way creates no order.
        contentView.findViewById<LinearLayout>(R.id.op_pay_close).click{
            mCustomPopWindow.dissmiss()
            bgAlpha(1.0f)
        }

        // Switching channel only changes the selection icons, the button label and payType; no
        // request is sent until the pay button is pressed.
        contentView.findViewById<LinearLayout>(R.id.op_aliPay_item).click {
                contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected =
                    true
                contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected =
                    false
                contentView.findViewById<Button>(R.id.op_button).text = "支付宝支付："+StringUtil.ifMoney(mMoney)+"元"
                payType = 0
        }
        contentView.findViewById<LinearLayout>(R.id.op_weChat_payment_item).click {
                contentView.findViewById<ImageView>(R.id.op_aliPay).isSelected =
                    false
                contentView.findViewById<ImageView>(R.id.op_weChat_payment).isSelected =
                    true
                contentView.findViewById<Button>(R.id.op_button).text = "微信支付："+StringUtil.ifMoney(mMoney)+"元"
                payType = 1

        }
        // The sheet is closed before the order request starts. Both channel branches make the same
        // call, since requestConfig picks the URL from payType.
        contentView.findViewById<Button>(R.id.op_button)?.click {
            mCustomPopWindow.dissmiss()
            bgAlpha(1.0f)
            when (payType) {
                0 -> {
                    requestConfig(payType,vipDataBean)
                }

                1 -> {
                    requestConfig(payType,vipDataBean)

                }
            }
        }
    }

    /*创建订单信息*/
    fun requestConfig(int: Int,vipDataBean: VipListResponse.DataBean) {
        // Creates an order for the given plan id and price on the channel chosen by int. Index 0
        // posts to the Alipay endpoint and index 1 to the WeChat endpoint; any other index sends
        // no request.
        showLoading()
        val json = JSONObject()
        json.put("appId", 22)
        json.put("channelName", APKVersionCodeUtils.getFlavor())
        val membership = JSONObject()
        membership.put("id", vipDataBean.id)
        membership.put("money", vipDataBean.money)
        json.put("membershipType", membership)
        // Index 0 yields ApiConfig.alipay and index 1 yields ApiConfig.wxpay; any other index
        // yields null, and the url?.let below then skips the request.
        val url = when(int){
            0 ->  ApiConfig.alipay
            1 ->ApiConfig.wxpay
            else -> null
        }
        val token = SaveUtil.getToken()
        val map: MutableMap<String, String> = java.util.HashMap()
        map.put("Authorization", "Bearer $token")
        // The loading indicator is hidden as soon as any reply or error arrives.
        url?.let {
            OkHttpUtils.instance.postJson(it,json.toString(),map,object : OkHttpUtils.HttpCallBack{
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","生成订单信息+++++ data:$data")
                    hideLoading()
                    // A reply with code other than 200 ends silently after the indicator is
                    // hidden, without an error message.
                    if (data.getInt("code") == 200) {
                        val mData = data.getJSONObject("data")
                        val mUrl = mData.getString("url")
                        // The order number is saved before paying so onResume can query it once
                        // the user returns from the WeChat app.
                        outTradeNo = mData.getString("outTradeNo")
                        when(int){
                            0 -> {
                                //支付宝
                                executePay(mUrl)
                            }
                            1 ->{
                                //微信
                                PaymentUtil.pay(this@VipActivity,mUrl,int)
                            }
                        }

                    }
                }

                override fun onError(meg: String?) {
                    toast("失败")
                    hideLoading()
                }

            })
        }
    }

    /*调起支付宝支付*/
    private fun executePay(mUrl: String) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread. The
        // result map goes back to the UI thread through mHandler, where its status decides the
        // toast.
        Thread {
            // 新建任务
            val alipay = PayTask(this@VipActivity)
            // 获取支付结果
            var result = alipay.payV2(mUrl,true)
            // 新建消息
            val msg = Message()
            // Tagging the message with SDK_PAY_FLAG is what lets mHandler recognise it as a
            // payment result.
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // 发送给主线程处理
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * 银联支付结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles results that come back with request code UNION_CODE (10) and RESULT_OK; the
        // result is shown in a dialog only and does not refresh user data.
        super.onActivityResult(requestCode, resultCode, data)
        var msg = ""

        Log.i("test", "requestCode:$requestCode")

        data?.let {
            // A null Intent, another request code, a result code other than RESULT_OK, or missing
            // extras all end without a dialog.
            if (resultCode == RESULT_OK && requestCode == UNION_CODE) {
                val bundle: Bundle? = it.extras
                if (bundle == null) return

                val result: String? = bundle.getString("pay_result")

                Log.i("test", "result:$result")

                // The pay_result extra is compared ignoring case: success, fail and cancel each
                // have a message, and any other value or a missing value gets the payment-error
                // message. For example, SUCCESS maps to 支付成功.
                msg = when {

                    result != null -> {
                        when {
                            result.equals("success", true) -> {
                                "支付成功"
                            }

                            result.equals("fail", true) -> {
                                "支付失败"
                            }

                            result.equals("cancel", true) -> {
                                "用户取消支付"
                            }

                            else -> {
                                "支付异常"
                            }

                        }
                    }

                    else -> {
                        "支付异常"
                    }

                }

                // The dialog has a single button that only dismisses it.
                AlertDialog.Builder(this).apply {
                    setMessage(msg)
                    setInverseBackgroundForced(true)
                    setNegativeButton("确定") { dialog, _ ->
                        dialog.dismiss()
                    }
                    create().show()
                }
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only logs the payCode query parameter of the incoming URI. An Intent without data is
        // ignored, and the payment state stays unchanged.
        val uri: Uri? = intent.data
        uri?.run {
            Log.e("test", "payCode:" + this.getQueryParameter("payCode"))
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The return value of isSoftInputShow is not used, and every touch still reaches the
        // normal dispatch below.
        KeyBoardUtils.isSoftInputShow(this)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // Back closes this screen directly instead of going through the default back handling.
        finish()
    }

    /**
     * showPopListView inflates this same layout again as the anchor for the payment sheet.
     */
    override fun layoutId(): Int {
        return R.layout.activity_vip
    }
}
