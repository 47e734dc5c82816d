/*
 * Shows a confirmation dialog with an editable text field and opens the soft keyboard as soon as
 * it is built. The init block calls build, so all views are found and wired at construction, and
 * the chained setters can be applied right away before show. Confirm passes the EditText to the
 * click listener, so the caller reads the typed text there; cancel calls the cancel listener.
 * Either button then closes the keyboard and dismisses the dialog.
 */
package com.mirodex.dr.sjsjhfw.ui.view

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.utils.KeybordS

/**
 * Description: 二次确认带输入框的Dialog
 */
class ActionConfirmEditTextDialog(context: Context) {
    private lateinit var dialog: Dialog

    private lateinit var tvTitle: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private lateinit var etContent: EditText

    var mOnClickListener: OnClickListener? = null
    var mOnCancelListener: OnCancelListener? = null

    private fun build(context: Context): ActionConfirmEditTextDialog {
        dialog = Dialog(context, R.style.add_dialog_whrite)
        dialog.setContentView(R.layout.layout_dialog_confirm_edittext)
        tvConfirm = dialog.findViewById(R.id.tvConfirm)
        tvCancel = dialog.findViewById(R.id.tvCancel)
        tvTitle = dialog.findViewById(R.id.tvTitle)
        etContent = dialog.findViewById(R.id.etContent)
        //键盘
        KeybordS.openKeybord(etContent, context)
        etContent.requestFocus()
        //click
        tvConfirm.setOnClickListener {
            // The listener runs before dismissal, while the EditText still holds the input; with
            // no listener set, the button only closes the keyboard and the dialog.
            mOnClickListener?.onClick(etContent)
            //关闭键盘
            KeybordS.closeKeybord(etContent, context)
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            mOnCancelListener?.onCancel()
            //关闭键盘
            KeybordS.closeKeybord(etContent, context)
            dialog.dismiss()
        }
        return this
    }

    fun show() {
        dialog.show()
    }

    fun setTitle(t: String): ActionConfirmEditTextDialog {
        tvTitle.text = t
        return this
    }
    fun setTitleVisibility(b: Boolean): ActionConfirmEditTextDialog {
        // This only shows the title; passing false leaves its visibility unchanged, and
        // setTitleGone is the way to hide it.
        if (b){
            tvTitle.visibility = View.VISIBLE
        }
        return this
    }

    fun setContentHint(t: String): ActionConfirmEditTextDialog {
        etContent.hint = t
        return this
    }

    fun setContentText(s: String): ActionConfirmEditTextDialog {
        etContent.setText(s)
        return this
    }

    fun setConfirmText(s: String): ActionConfirmEditTextDialog {
        tvConfirm.text = s
        return this
    }

    fun setCancelText(s: String): ActionConfirmEditTextDialog {
        tvCancel.text = s
        return this
    }

    fun setTitleGone(): ActionConfirmEditTextDialog {
        tvTitle.visibility = View.GONE
        return this
    }

    fun setOnClickListener(mOnClickListener: OnClickListener): ActionConfirmEditTextDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }

    fun setOnCancelListener(mOnCancelListener: OnCancelListener): ActionConfirmEditTextDialog {
        this.mOnCancelListener = mOnCancelListener
        return this
    }

    fun setContentJustInputNumberInt(): ActionConfirmEditTextDialog {
        //只能输入数字
        etContent.keyListener = DigitsKeyListener.getInstance("0123456789")
        //显示数字键盘
        etContent.inputType = InputType.TYPE_CLASS_NUMBER
        return this
    }
    fun setDigist(digist: String): ActionConfirmEditTextDialog {
        // Typed characters outside the given string are dropped; for example, "0123456789." would
        // also allow a decimal point.
        etContent.keyListener = DigitsKeyListener.getInstance(digist)
        return this
    }
    interface OnClickListener {
        fun onClick(etContent: EditText)
    }

    interface OnCancelListener {
        fun onCancel()
    }

    init {
        build(context)
    }
}
