/*
 * Builds a full-width list dialog anchored to the bottom of the activity's window, with a cancel
 * button. The init block caches the default display at construction. builder copies the given
 * strings, inflates the layout and wires a RecyclerView adapter that receives the list, this
 * object and the dialog. The chained setters and show then act on that dialog. builder must run
 * before show, setCancelable or setCanceledOnTouchOutside, because those touch the lateinit dialog
 * and throw until it is assigned.
 */
package com.mirodex.dr.sjsjhfw.ui.view

import android.app.Dialog
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.base.BaseActivity
import com.mirodex.dr.sjsjhfw.ui.adapter.ActionBottomDialogListAdapter
import com.mirodex.dr.sjsjhfw.utils.click

class ActionBottomDialog(private val activity: BaseActivity) {
    private lateinit var dialog: Dialog
    private var display: Display? = null
    /**
     * Item list owned by this object; builder clears it first, so a second call replaces the
     * entries rather than appending to them.
     */
    private val mList = mutableListOf<String>()
    var mOnClickItemListener: OnClickItemListener? = null
    fun builder(list: List<String>): ActionBottomDialog {
        mList.clear()
        mList.addAll(list)
        val view: View = LayoutInflater.from(activity).inflate(
            R.layout.layout_dialog_bottom_public,
            null
        )
        // display is assigned in init, which runs at construction, so the non-null assertion holds
        // here; the minimum width makes the content span the full screen width.
        view.minimumWidth = display!!.width

        dialog = Dialog(activity, R.style.ActionBottomSheetDialogStyle)

        view.findViewById<RecyclerView>(R.id.rvList).layoutManager =
            LinearLayoutManager(activity)
        val adapter = ActionBottomDialogListAdapter(activity, mList, this@ActionBottomDialog,dialog)
        view.findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        view.findViewById<Button>(R.id.btDialogCancel).click { dialog.dismiss() }

        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val lp = dialogWindow.attributes
        // Zero offsets keep the window flush against the bottom edge chosen by the BOTTOM gravity.
        lp.x = 0
        lp.y = 0
        dialogWindow.attributes = lp
        return this
    }

    fun show() {
        dialog.show()
    }

    fun setCancelable(cancel: Boolean): ActionBottomDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ActionBottomDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): ActionBottomDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }

    init {
        val windowManager: WindowManager = activity.window.windowManager
        display = windowManager.defaultDisplay
    }
}
