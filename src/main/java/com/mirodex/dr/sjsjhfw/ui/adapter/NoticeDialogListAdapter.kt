/*
 * Turns a list of strings into a column of buttons inside a dialog. A tap on a button reports the
 * row's position and text to the NoticeDialog's mOnClickItemListener, then dismisses the dialog. A
 * null list gives zero rows. If no listener is set when a row is bound, that button gets no click
 * handler.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.ui.view.NoticeDialog

class NoticeDialogListAdapter(c: Context, list: List<String>?, noticeDialog: NoticeDialog, dialog: Dialog) :
    RecyclerView.Adapter<NoticeDialogListAdapter.MyViewHolder>() {
    private val context: Context = c
    private val noticeDialog: NoticeDialog
    private val dialog: Dialog
    private val mList: List<String>? = list

    init {
        this.noticeDialog = noticeDialog
        this.dialog = dialog
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this return mainly lets mList be used below
        // without null checks.
        if (mList == null) return
        holder.btDialog.text = mList[position]
        // The listener is read at bind time, so a listener set later only reaches rows bound after
        // that.
        if (noticeDialog.mOnClickItemListener == null) return
        holder.btDialog.setOnClickListener {
            // Reading layoutPosition at click time, rather than using the bound position, keeps
            // the reported index and text matched to where the row is now.
            val layoutPosition = holder.layoutPosition
            noticeDialog.mOnClickItemListener!!.onItemClick(layoutPosition, mList[layoutPosition])
            // Dismissing after the callback lets the listener run while the dialog is still
            // showing.
            dialog.dismiss()
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clickLayout: LinearLayout = view.findViewById(R.id.item_click_layout)
        var btDialog: Button = view.findViewById(R.id.btDialog)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rv_notice_dialog, parent, false)
        return MyViewHolder(view)
    }
}
