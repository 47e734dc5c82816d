/*
 * Shows the signed-in user's profile (avatar, nickname, device ID and mobile number) fetched from
 * the server, and lets the user bind a mobile number through a dialog. onCreate calls initView,
 * which inflates the layout and wires the row clicks. onResume calls start, which posts the stored
 * token to the user-detail endpoint and fills the views. The mobile row opens an EditAlertDialog
 * whose input listeners write into postMap. Its save button checks those values and calls
 * requestBindPhone, which on code 200 dismisses the dialog held in editAlertDialog and calls start
 * again.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseApplication
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.databinding.ActivityUserinfoBinding
import com.mirodex.dr.sjsjhfw.ui.view.EditAlertDialog
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView

import java.util.Objects

import org.json.JSONObject

class InformationActivity : AppCompatActivity() {

    /**
     * Set in initView and read with !!, so any code that uses it must run after onCreate has
     * called initView.
     */
    var binding: ActivityUserinfoBinding? = null
    val json = JSONObject()
    /**
     * Holds the most recently opened bind dialog so the network callback can dismiss it; it is
     * replaced on each tap of the mobile row.
     */
    private var editAlertDialog: EditAlertDialog? = null
    /**
     * Shared between the dialog listeners and the save check, and holds only the "mobile" and
     * "code" keys.
     */
    var postMap: HashMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        binding = ActivityUserinfoBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        binding!!.tvToolbar.click {
            finish()
        }
        binding!!.layoutUserMobile.click {
            // Clearing here stops a mobile or code typed in an earlier dialog from passing the
            // empty checks in a new one.
            postMap.clear()
            editAlertDialog = EditAlertDialog(this).builder()
                .setTitle("绑定手机号码")
                .setDes("提示:绑定手机号可以用于找回您的用户ID,请谨慎修改您的手机号码!")
                .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                .setMobileInputListenter {
                    // Each call overwrites the key, so the map holds only the last value the
                    // dialog reported.
                    postMap.put("mobile", it)
                }
                .setVCodeTitle("验证码:", "请输入验证码")
                .setvCodeInputListenter {
                    postMap.put("code", it)
                }
                .setVCodeBtnTitle("获取验证码")
                .setSaveButton("保存") {
                    // The checks run in order, so with both fields empty only the mobile toast
                    // appears. TextUtils.isEmpty is true for null, so a key that was never set
                    // counts as empty.
                    when {
                        TextUtils.isEmpty(postMap["mobile"]) -> {
                            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show()
                        }
                        TextUtils.isEmpty(postMap["code"]) -> {
                            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            // The dialog is not closed here; it stays open until the success
                            // callback dismisses it.
                            requestBindPhone(postMap)
                        }
                    }
                }
            editAlertDialog!!.show()
        }
        binding!!.layoutUserName.click {
            startActivity(Intent(this, EditNameActivity::class.java))
        }

    }

    private fun requestBindPhone(postMap: HashMap<String, String>) {
        // The token goes both in the JSON body and as a "Bearer <token>" Authorization header
        // built below.
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        Logger.d("test", "用户详情 json")
        var token: String = SaveUtil.getToken()
        val headerParams: MutableMap<String, String> = HashMap()
        headerParams["Authorization"] = "Bearer $token"
        json.put("mobile", postMap["mobile"])
        json.put("code", postMap["code"])
        // appId is a fixed value, and channel comes from the build flavor.
        json.put("appId", "22")
        json.put("channel", APKVersionCodeUtils.getFlavor())
        json.put("client", "android")
        OkHttpUtils
            .getInstance()
            .postJson(
                ApiConfig.bindPhone,
                json.toString(),
                headerParams,
                object : OkHttpUtils.HttpCallBack {
                    // Only a toast is shown, and the dialog stays open so the user can edit and
                    // save again.
                    override fun onError(meg: String) {
                        Toast.makeText(
                            this@InformationActivity,
                            meg,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }

                    // Gson maps every field of the response body. When the server sends no data
                    // object, the first branch below returns with only the message toast, so the
                    // dialog stays open.
                    override fun onSuccess(data: JSONObject) {
                        val userBean: UserDetailBean = Gson().fromJson(
                            data.toString(),
                            UserDetailBean::class.java,
                        )
                        if (userBean.data == null) {
                            Toast.makeText(
                                this@InformationActivity,
                                userBean.msg,
                                Toast.LENGTH_SHORT,
                            ).show()
                            return
                        }
                        // The userBean null check is always true after the data check above read
                        // userBean.data. Only code 200 closes the dialog and reloads the profile.
                        if (userBean != null && userBean.code == 200) {
                            Toast.makeText(
                                this@InformationActivity,
                                userBean.msg,
                                Toast.LENGTH_SHORT,
                            ).show()
                            // The null check guards against the field never having been set.
                            if (editAlertDialog != null) {
                                editAlertDialog!!.clickDismiss()
                            }
                            // Reloading the profile makes the newly bound number appear in the
                            // mobile row.
                            start()
                        } else {
                            Toast.makeText(
                                this@InformationActivity,
                                userBean.msg,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                },
            )
    }

    override fun onResume() {
        super.onResume()
        // The profile is loaded each time the screen comes to the front, so a nickname saved in
        // EditNameActivity shows on return.
        start()
    }

    fun start() {
        // Builds the same token body and Bearer header as requestBindPhone, but without any bind
        // fields.
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        Logger.d("test", "用户详情 json")
        var token: String = SaveUtil.getToken()
        val headerParams: MutableMap<String, String> = HashMap()
        headerParams["Authorization"] = "Bearer $token"
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestUserDetail,
            json.toString(),
            headerParams,
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    //表示刷新成功
                    val userBean: UserDetailBean = Gson().fromJson(
                        data.toString(),
                        UserDetailBean::class.java,
                    )
                    // With no data object, the views keep what they showed before, and no message
                    // is shown.
                    if (userBean.data == null) {
                        return
                    }
                    // Glide is given the application context, so the image load is tied to the
                    // application's lifecycle rather than this activity's.
                    Glide.with(BaseApplication.mContext)
                        .load(userBean.data.user.avatar)
                        .into(findViewById<RoundedImageView>(R.id.user_icon))
                    findViewById<TextView>(R.id.user_name).text = userBean.data.user.nickname
                    findViewById<TextView>(R.id.user_id).text = userBean.data.user.deviceId
                    // A null or empty mobile shows the "not bound" placeholder text; any other
                    // value is shown as it is.
                    if (Objects.isNull(userBean.data.user.mobile) || userBean.data.user.mobile.equals("")) {
                        findViewById<TextView>(R.id.user_mobile).text = "没有绑定手机号码"
                    } else {
                        findViewById<TextView>(R.id.user_mobile).text = userBean.data.user.mobile
                    }
                }

                // Failures are only logged, so the screen keeps the last profile it showed.
                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            },
        )
    }
}
