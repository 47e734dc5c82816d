/*
 * Shows a centered dialog with a vertical list of strings and a cancel button. builder inflates
 * the layout, copies the strings into mList, attaches a NoticeDialogListAdapter to that list and
 * sizes the window. The setters and show then work on the view and dialog that builder created, so
 * builder must be called first because both are lateinit. Each setter returns this so calls can be
 * chained. The cancel button calls the cancel listener and then dismisses the dialog.
 */
package com.mirodex.dr.sjsjhfw.ui.view

import android.app.Dialog
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.NoticeDialogListAdapter
import com.mirodex.dr.sjsjhfw.utils.click

class NoticeDialog(private val activity: BaseActivity) {
    private lateinit var dialog: Dialog
    private var mOnClickCancelListener: OnClickCancelListener? = null
    private val display: Display = activity.window.windowManager.defaultDisplay
    /**
     * The dialog owns this list and passes the same object to the adapter. builder empties and
     * refills it, so the adapter always sees the latest strings.
     */
    private val mList: MutableList<String> = ArrayList()
    private lateinit var view: View


    /**
     * Unlike the cancel listener, this one is public. The adapter receives this instance together
     * with the dialog.
     */
    var mOnClickItemListener: OnClickItemListener? = null


    fun builder(list: List<String>): NoticeDialog {
        mList.clear()
        mList.addAll(list)
        // 获取Dialog布局
        view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_notice, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width
        // 定义Dialog布局和参数
        dialog = Dialog(activity, R.style.ActionBottomSheetDialogStyle)
        //加载recycle列表
        view.findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(activity)
        val adapter = NoticeDialogListAdapter(activity, mList, this, dialog)
        view.findViewById<RecyclerView>(R.id.rvList).adapter = adapter

        // 取消按钮
        view.findViewById<Button>(R.id.btDialogCancel).click {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            mOnClickCancelListener!!.onCancelClick()
            dialog.dismiss()
        }
        // 将布局设置给Dialog
        dialog.setContentView(view)
        // 获取Dialog所在的窗体
        val dialogWindow = dialog.window
        // 设置Dialog居中显示
        dialogWindow!!.setGravity(Gravity.CENTER)
        // 窗口高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // 获得窗体的属性
        val lp = dialogWindow.attributes
        // 将属性设置给窗体
        lp.x = 0 // 新位置X坐标
        // Zero offsets leave the window exactly where center gravity places it.
        lp.y = 0 // 新位置Y坐标

        dialogWindow.attributes = lp
        return this
    }

    fun show() {
        dialog.show()
    }


    /**
     * This writes to the view that builder inflated, so it only works after builder has run.
     */
    fun setCancelText(text: String): NoticeDialog {
        view.findViewById<Button>(R.id.btDialogCancel).text = text
        return this
    }

    fun setTitleText(text: String): NoticeDialog {
        view.findViewById<TextView>(R.id.nt_title).text = text
        return this
    }

    fun setCancelable(cancel: Boolean): NoticeDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): NoticeDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    interface OnClickCancelListener {
        fun onCancelClick()
    }

    fun setOnClickCancelListener(mOnClickCancelListener: OnClickCancelListener): NoticeDialog {
        this.mOnClickCancelListener = mOnClickCancelListener
        return this
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }
    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): NoticeDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return  this
    }

}
