/*
 * Shows FileInfo entries as rows with name, formatted size, time and cover, and lets the user
 * toggle each row's selection. A tap flips item.isSelected, adds or removes the item in a private
 * list, updates the checkbox, then reports the position, item and photo flag. A long press only
 * reports. getList hands out that same list, so it reflects later taps.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.adapter_folder_data_rv_item), LoadMoreModule {

    /**
     * When true, the cover loads the file at filePath itself; otherwise it shows a type icon from
     * FileUtil. Only rows bound after setBoolean use the new value.
     */
    var isPhoto: Boolean = false
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mLongItemClickListener: LongItemClickListener? = null
    lateinit var intent: Intent
    private val imageTypeData: ArrayList<FileInfo> = arrayListOf()

    override fun convert(holder: BaseViewHolder, item: FileInfo) {

        holder.setText(R.id.tv_content, item.fileName)
        holder.setText(R.id.tv_size, FileUtil.FormetFileSize(item.fileSize))
        holder.setText(R.id.tv_time, item.time)

        if (isPhoto) {
            Glide.with(context).load(item.filePath).into(holder.getView(R.id.iv_cover))
        } else {
            Glide.with(context).load(FileUtil.getFileTypeImageId(context, item.filePath)).fitCenter().into(holder.getView(R.id.iv_cover))
        }
        // Toggles the item's selection and keeps the selected list in sync
        holder.getView<RelativeLayout>(R.id.rl_main).setOnClickListener {
            Log.d("TAG", "convert: +++++++++" + item.isSelected)
            // The flag and the list change together, before the listener runs, so the listener
            // sees the new isSelected value and the updated list.
            if (item.isSelected) {
                imageTypeData.remove(item)
                item.isSelected = false
            } else {
                imageTypeData.add(item)
                item.isSelected = true
            }
            holder.getView<ImageView>(R.id.checkbox).isSelected = item.isSelected
            mOnItemClickListener?.onItemClick(holder.layoutPosition, item, isPhoto)
        }
        holder.getView<RelativeLayout>(R.id.rl_main).setOnLongClickListener {
            // Returning true consumes the long press, so releasing it does not also toggle the row.
            mLongItemClickListener?.onItemLongClick(holder.layoutPosition, item)
            return@setOnLongClickListener true
        }
        // Restores the checkbox from the item on every bind, because a recycled view would
        // otherwise show the previous row's state.
        holder.getView<ImageView>(R.id.checkbox).isSelected = item.isSelected
    }

    fun getList(): ArrayList<FileInfo> {
        return imageTypeData
    }

    fun setBoolean(data: Boolean) {
        isPhoto = data
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setLongItemClickListener(mLongItemClickListener: LongItemClickListener) {
        this.mLongItemClickListener = mLongItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: FileInfo, data: Boolean)
    }

    interface LongItemClickListener {
        fun onItemLongClick(pos: Int, item: FileInfo)
    }
}
