/*
 * Builds a centred, full-width dialog from one layout and offers chainable setters that write into
 * its views, so every setter depends on builder() having inflated the view. The code button sends
 * the mobile number to the validation endpoint. On code 200 it starts a 60-second countdown that
 * locks the button, and dismissing the dialog cancels that countdown. Entered text reaches the
 * caller only through the input listeners.
 */
package com.mirodex.dr.sjsjhfw.ui.view

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.constant.ApiConfig
import com.mirodex.dr.sjsjhfw.utils.APKVersionCodeUtils
import com.mirodex.dr.sjsjhfw.utils.Logger
import com.mirodex.dr.sjsjhfw.utils.OkHttpUtils
import com.mirodex.dr.sjsjhfw.utils.click
import com.mirodex.dr.sjsjhfw.utils.toast
import org.json.JSONObject

/**
 * Phone-binding form (mobile + SMS code). The 获取验证码 button requests the code itself, the
 * same way LoginActivity.requestValidation does; saving is left to the caller's setSaveButton
 * handler, which closes the dialog with clickDismiss(). builder() must run first.
 */
class EditAlertDialog(private val activity: Activity) {
    private lateinit var dialog: Dialog
    private lateinit var view: View
    /**
     * Kept so the countdown can restore the caller's button text when it ends.
     */
    private var vCodeBtnTitle = "获取验证码"
    /**
     * Counts down 60 s in 1 s steps. It reads view, which builder() sets, and it is started only
     * from a reply to the code request.
     */
    private val time = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            // Restores the title and lets the user ask for a new code.
            view.findViewById<TextView>(R.id.vcode_btn).text = vCodeBtnTitle
            view.findViewById<TextView>(R.id.vcode_btn).isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Shows the whole seconds left, so 45000 ms left shows 重发(45). The button is made
            // unclickable again on each tick.
            view.findViewById<TextView>(R.id.vcode_btn).isClickable = false
            view.findViewById<TextView>(R.id.vcode_btn).text = "重发(" + millisUntilFinished / 1000 + ")"
        }
    }

    /**
     * Each call creates a new view and dialog, and the setters must come after it because they
     * write into this view.
     */
    fun builder(): EditAlertDialog {
        view = LayoutInflater.from(activity).inflate(R.layout.view_edittext_dialog, null)
        dialog = Dialog(activity, R.style.ActionBottomSheetDialogStyle)
        // The user-id row of the layout is not used by this form.
        view.findViewById<View>(R.id.layout_user_id).visibility = View.GONE
        view.findViewById<TextView>(R.id.vcode_btn).click { requestValidation() }
        dialog.setContentView(view)
        // Stops the countdown on any dismissal, so its ticks stop touching the dialog's views.
        dialog.setOnDismissListener { time.cancel() }
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        // Full width, with height following the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return this
    }

    fun setTitle(title: String): EditAlertDialog {
        view.findViewById<TextView>(R.id.al_title).text = title
        return this
    }

    fun setDes(des: String): EditAlertDialog {
        view.findViewById<TextView>(R.id.al_des).text = des
        return this
    }

    fun setUserMobileTitle(key: String, hint: String): EditAlertDialog {
        view.findViewById<TextView>(R.id.user_mobile_key).text = key
        view.findViewById<EditText>(R.id.user_mobile_value).hint = hint
        return this
    }

    /**
     * Adds a watcher. Calling it again adds a second watcher rather than replacing the first.
     */
    fun setMobileInputListenter(listener: (String) -> Unit): EditAlertDialog {
        watch(view.findViewById(R.id.user_mobile_value), listener)
        return this
    }

    fun setVCodeTitle(key: String, hint: String): EditAlertDialog {
        view.findViewById<TextView>(R.id.vcode_key).text = key
        view.findViewById<EditText>(R.id.vcode_value).hint = hint
        return this
    }

    fun setvCodeInputListenter(listener: (String) -> Unit): EditAlertDialog {
        watch(view.findViewById(R.id.vcode_value), listener)
        return this
    }

    fun setVCodeBtnTitle(title: String): EditAlertDialog {
        // Also stored in vCodeBtnTitle, so a finished countdown shows this text instead of the
        // default.
        vCodeBtnTitle = title
        view.findViewById<TextView>(R.id.vcode_btn).text = title
        return this
    }

    fun setSaveButton(text: String, listener: (View) -> Unit): EditAlertDialog {
        view.findViewById<TextView>(R.id.al_save_btn).text = text
        // The handler alone decides whether to close, and the countdown keeps running until the
        // dialog is dismissed.
        view.findViewById<TextView>(R.id.al_save_btn).setOnClickListener { listener(it) }
        return this
    }

    fun show() {
        dialog.show()
    }

    fun clickDismiss() {
        dialog.dismiss()
    }

    private fun watch(editText: EditText, listener: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The listener gets the whole text after every change, or an empty string when the
                // text is null.
                listener(s?.toString() ?: "")
            }
        })
    }

    /** 请求验证码 */
    private fun requestValidation() {
        // Reads the field directly and trims it, so it works whether or not a mobile listener was
        // set.
        val mobile = view.findViewById<EditText>(R.id.user_mobile_value).text.toString().trim()
        // Only emptiness is checked before sending; a single space trims to empty and is refused.
        if (mobile.isEmpty()) {
            toast(activity, "手机号不能为空")
            return
        }
        val json = HashMap<String, String>()
        json["mobile"] = mobile
        // The number goes with a fixed app id and client, plus the build flavour as channel.
        json["appId"] = "22"
        json["channel"] = APKVersionCodeUtils.getFlavor()
        json["client"] = "android"
        OkHttpUtils.getInstance()
            .getJson(ApiConfig.requestValidation, json, object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "请求获取验证码 data:$data")
                    // Only code 200 starts the countdown. Any other code shows the server's msg
                    // and leaves the button clickable.
                    if (data.optInt("code") == 200) {
                        time.start()
                        toast(activity, "已发送成功")
                    } else {
                        toast(activity, data.optString("msg"))
                    }
                }

                override fun onError(meg: String?) {
                    // A failed request only shows a toast. The countdown does not start, so the
                    // user can retry at once.
                    toast(activity, meg)
                }
            })
    }
}
