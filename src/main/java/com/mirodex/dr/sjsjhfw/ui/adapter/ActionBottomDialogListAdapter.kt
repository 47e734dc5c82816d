/*
 * Fills a bottom-sheet dialog's RecyclerView with one button per string in mList. Each bound
 * button reports its position and text to the ActionBottomDialog's mOnClickItemListener and then
 * dismisses the dialog passed in. The listener must already be set on actionBottomDialog when rows
 * are bound, or those buttons get no click handler.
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
import com.mirodex.dr.sjsjhfw.ui.view.ActionBottomDialog

/**
 * 自下向上弹窗 列表适配器
 */
class ActionBottomDialogListAdapter(private val context: Context, private val mList: List<String>?, private val actionBottomDialog: ActionBottomDialog, private val dialog: Dialog) : RecyclerView.Adapter<ActionBottomDialogListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return mList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_action_bottom_dialog, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (mList == null) {
            return
        }
        holder.btDialog.text = mList!![position]
        if (actionBottomDialog.mOnClickItemListener != null)
            if (holder.btDialog != null) {
                holder.btDialog.setOnClickListener { view ->
                    val pos = holder.layoutPosition
                    val text = mList!![pos]
                    actionBottomDialog.mOnClickItemListener!!.onItemClick(pos,text)
                    dialog.dismiss()
                }
            }
    }

    /**
     * ViewHolder
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clickLayout: LinearLayout = view.findViewById(R.id.item_click_layout)
        var btDialog = view.findViewById<Button>(R.id.btDialog)
    }
}
