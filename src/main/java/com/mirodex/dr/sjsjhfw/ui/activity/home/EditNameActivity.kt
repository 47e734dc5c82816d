/*
 * Lets the user change their nickname. start loads the current user detail and fills the name
 * field. Tapping confirm posts the new name, and the activity closes once the server answers with
 * code 200. Both requests send the stored token from SaveUtil as a Bearer Authorization header, so
 * they depend on a login having saved it.
 */
package com.mirodex.dr.sjsjhfw.ui.activity.home

import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.bean.UserDetailBean
import com.mirodex.dr.sjsjhfw.bean.UserEdit
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.SaveUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_edit_name.*
import org.json.JSONObject
import java.util.HashMap

class EditNameActivity : BaseActivity() {
    override fun layoutId() = R.layout.activity_edit_name

    override fun initView() {
        tvConfirm.click {
            // The edit request is sent only when the field text passes isNotNull; otherwise the
            // tap does nothing.
            if (evName.text.toString().isNotNull()) editName(evName.text.toString())
        }
        toolbar_back.click {
            finish()
        }
    }

    private fun editName(content: String) {
        var json = JSONObject()
        json.put("name", content)
        Logger.d("test", "用户详情 json:${json}")
        var token = SaveUtil.token
        var headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer ${token}"
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestUserEdit, json.toString(),
            headers, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:${data}")
                    val edit = Gson().fromJson<UserEdit>(
                        data.toString(),
                        UserEdit::class.java
                    )
                    // Only code 200 shows the success toast and closes the screen. Other codes and
                    // onError just log, leaving the user on the page with their input.
                    if (edit.code == 200) {
                        showToastSuccess("修改成功")
                        finish()
                    }
                }

                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:${meg}")

                }
            })
    }

    override fun start() {
        var json = JSONObject()
        // The token is sent both in the body and as the Bearer header.
        json.put("token", SaveUtil.token)
        var token = SaveUtil.token
        var headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer ${token}"
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestUserDetail, json.toString(),
            headers, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:${data}")
                    val detailBean =
                        Gson().fromJson<UserDetailBean>(
                            data.toString(),
                            UserDetailBean::class.java
                        )
                    // When the response has no data, the field keeps whatever it holds; otherwise
                    // it is filled with the server's nickname.
                    if (detailBean.data == null) return
                    evName.setText(detailBean.data.user.nickname)

                }

                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:${meg}")

                }
            })

    }

    override fun initData() {

    }

}
