/*
 * Shows one engineer's profile, rebuilt with Gson from the JSON string passed in the info extra
 * into dateBean, which the toolbar title, the text fields, the copy button and the dial action all
 * read. The button copies the engineer's mobile number to the clipboard. Dialling goes through
 * requestPermission and callPhone under request code 2. onActivityResult also handles code 1 by
 * posting phone, QQ and message fields to the server with the saved token.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.engineer

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.EngineerInfo
import com.mirodex.dr.sjsjhfw.bean.UserInfo
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.toast
import com.mirodex.dr.sjsjhfw.utils.click
import com.google.gson.Gson
import org.json.JSONObject
import java.util.HashMap

class EngineerInfoActivity : BaseActivity() {

    private var userBean:UserInfo?=null
    /**
     * Assigned only in initView from the info extra; copy, callPhone and the field setup read it
     * afterwards, so initView must run before any of them.
     */
    private lateinit var dateBean:EngineerInfo

    override fun layoutId(): Int {
        return R.layout.activity_engineers_info
    }
    override fun start() {

    }

    /**
     * Request code 2 matches the value onActivityResult checks before dialling; if CALL_PHONE is
     * already granted the call starts at once.
     */
    private fun requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE), 2
            )
        } else {
            callPhone()
        }
    }

    /**
     * Puts the mobile number on the system clipboard as plain text and confirms with a toast.
     */
    private fun copy() {
        val mobile:String?=dateBean.mobile

        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", mobile)
        clipboard.setPrimaryClip(clip)
        toast(this,"复制成功")
    }

    /**
     * ACTION_CALL dials directly from a tel: URI built from the number, e.g. a mobile of 12345
     * gives tel:12345.
     */
    private fun callPhone() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:${dateBean.mobile}")
        startActivity(intent)
    }

    override fun initView() {

        intent?.let {
            val info = intent.getStringExtra("info")
            info?.let {
                dateBean =  Gson().fromJson(info,EngineerInfo::class.java)
            }

            // The toolbar title is the engineer's name from the parsed bean.
            this.setTop(dateBean.name)
            (findViewById(R.id.toolbar_left_image_back) as ImageButton?)?.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.black_back2))
            (findViewById(R.id.toolbar) as Toolbar?)?.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
            (findViewById(R.id.toolbar_title) as TextView).setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
        }

        (findViewById(R.id.engineers_info_name)as TextView).text = dateBean.name
        (findViewById(R.id.engineers_info_level) as TextView).text = dateBean.position
        (findViewById(R.id.engineers_info_content) as TextView).text = "擅长："+dateBean.major
        (findViewById(R.id.engineers_info_satisfaction) as TextView).text = "满意度："+dateBean.score
        (findViewById(R.id.engineers_info_content2) as TextView).text = dateBean.serviceDescription
        (findViewById(R.id.engineers_info_btn) as TextView).click {
            // This button copies the number rather than placing a call.
            copy()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 dials the engineer; code 1 sends the form below.
        if (requestCode==2){
            callPhone()
        }
        if (requestCode==1){

            // With no saved token nothing is sent and no loading indicator is shown.
            if (SaveUtil.getToken().isNullOrEmpty()){

            }else{
                showLoading()
                val json = JSONObject()
                json.put("token", SaveUtil.getToken())
                json.put("mobile", this.findViewById<EditText>(R.id.engineers_info_phone).text.toString().trim())
                json.put("qq", this.findViewById<EditText>(R.id.engineers_info_qq).text.toString().trim())
                json.put("content", this.findViewById<EditText>(R.id.engineers_info_content1).text.toString().trim())

                val tokens = SaveUtil.getToken()
                val headerMaps = HashMap<String, String>()
                // The token goes both into the JSON body and into a Bearer Authorization header.
                headerMaps["Authorization"] = "Bearer " + tokens
                OkHttpUtils.getInstance().postJson(ApiConfig.engineerIndex, json.toString(), headerMaps, object : OkHttpUtils.HttpCallBack {
                    // Both callbacks only hide the loading indicator; the response is not read.
                    override fun onSuccess(data: JSONObject) {
                        hideLoading()
                    }

                    override fun onError(meg: String?) {
                        hideLoading()
                    }
                })
            }

        }


    }



    public override fun initData() {

    }


    companion object{
        var num: Int =0
    }

}
