/*
 * Builds a centred, full-width consent dialog. Its two links open the agreement screens without
 * closing it. Its confirm and cancel buttons dismiss it and then call the matching listener. The
 * click lambdas read the listener fields only when tapped, so listeners can be set before or after
 * builder(). show() depends on builder() having assigned the lateinit dialog.
 */
package com.mirodex.dr.sjsjhfw.ui.view

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.ClauseActivity
import com.mirodex.dr.sjsjhfw.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.sjsjhfw.utils.click

/**
 * First-launch consent dialog (user agreement + privacy policy). Back and outside taps do not
 * close it: only 同意 (tvConfirm) or 取消 (tvCancel). builder() must run before show().
 */
class ServiceDialog(private val activity: AppCompatActivity) {
    /**
     * Assigned only in builder(). Calling show() first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    /**
     * Either listener may stay null. A tap on its button then only dismisses the dialog.
     */
    private var mOnClickItemListener: OnClickItemListener? = null
    private var mOnCancelClickListener: OnCancelClickListener? = null

    fun builder(): ServiceDialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_service, null)
        dialog = Dialog(activity, R.style.ActionBottomSheetDialogStyle)
        // The dialog stays showing while the agreement screen runs on top, so the user comes back
        // to it on return.
        view.findViewById<TextView>(R.id.user).click {
            activity.startActivity(Intent(activity, ClauseActivity::class.java))
        }
        view.findViewById<TextView>(R.id.privacy).click {
            activity.startActivity(Intent(activity, PrivateActivity::class.java))
        }
        view.findViewById<TextView>(R.id.tvConfirm).click {
            // Dismissed before the listener runs, so anything the listener starts or finishes
            // happens with the dialog already gone.
            dialog.dismiss()
            mOnClickItemListener?.onItemClick()
        }
        view.findViewById<TextView>(R.id.tvCancel).click {
            dialog.dismiss()
            mOnCancelClickListener?.onCancelClick()
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A Dialog creates its window in its constructor, so the !! does not throw here.
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        // Width fills the screen; height follows the inflated layout.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return this
    }

    fun show() {
        dialog.show()
    }

    interface OnClickItemListener {
        fun onItemClick()
    }

    interface OnCancelClickListener {
        fun onCancelClick()
    }

    /**
     * Returns this so calls chain, e.g.
     * ServiceDialog(a).builder().setOnClickItemListener(l).show().
     */
    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): ServiceDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }

    fun setOnCancelListener(mOnCancelClickListener: OnCancelClickListener): ServiceDialog {
        this.mOnCancelClickListener = mOnCancelClickListener
        return this
    }
}
