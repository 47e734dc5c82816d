/*
 * Shows customer-service contact details and lets the user copy the first one. initView sets up a
 * white toolbar with a back arrow and the copy handler, then start triggers requestContact. That
 * request posts an empty JSON body, authorised with the saved token, and on a 200 reply writes the
 * returned mail and work time into tvContent1 and tvContent3.
 */
package com.mirodex.dr.sjsjhfw.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.ContactBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.toast
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_customer_service.*

import org.json.JSONObject

class CustomerServiceActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_customer_service
    }

    override fun initData() {}

    override fun initView() {
        setTop("联系客服")
        // The toolbar is restyled here so that the back arrow and background suit this screen's
        // white look rather than whatever the shared layout provides.
        toolbar_left_image_back?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back2))
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.white ))
        toolbar_left_image_back?.visibility = View.VISIBLE
        toolbar_left_image_back.click { onBackPressed() }

        // Copies whatever tvContent1 currently shows, so before the contact reply arrives it
        // copies the layout's initial text instead of the mail address.
        ivCopy1.click {
            val content=findViewById<TextView>(R.id.tvContent1).text.toString()
            val clipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", content)
            clipboard.setPrimaryClip(clip)
            toast(this,"复制成功")

        }
    }

    /**
     * The empty JSONObject still goes out as the body "{}" because postJson is given a JSON
     * string, and the token goes in a Bearer Authorization header.
     */
    private fun requestContact() {
        val authorization = SaveUtil.getToken()
        val headerMap = mutableMapOf<String, String>()
        headerMap["Authorization"] = "Bearer $authorization"
        var param = JSONObject()
        OkHttpUtils.getInstance()
            .postJson(ApiConfig.requestContact, param.toString(), headerMap, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "判断会员+++++ data:$data")
                    // The whole reply is parsed into ContactBean, and only a code of exactly 200
                    // fills the text views.
                    val bean = Gson().fromJson(data.toString(), ContactBean::class.java)
                    if (bean.code == 200) {

                        tvContent1.text = bean.data.mail
                        tvContent3.text = bean.data.workTime
                    } else {
                        // Any other code shows the server's msg as a toast and leaves the previous
                        // text in place.
                        toast(this@CustomerServiceActivity, bean.msg)
                    }
                }

                override fun onError(meg: String?) {
                }

            })
    }

    /**
     * The request starts here rather than in initView, so the views it fills are already set up
     * when the reply lands.
     */
    override fun start() {
        requestContact()
    }
}
