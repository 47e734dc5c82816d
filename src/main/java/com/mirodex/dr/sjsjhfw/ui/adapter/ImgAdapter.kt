/*
 * Shows FileInfo items as a cover with a size caption and a CheckBox, and toggles selection on
 * tap, keeping a private list of the selected items. Unlike HomeAdapter, the click listener is
 * notified before the toggle. It therefore sees the item's previous isSelected value and the list
 * before the change. A long press is only reported and never toggles.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.content.Intent
import android.util.Log
import android.widget.CheckBox
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImgAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.adapter_folder_img), LoadMoreModule {

    /**
     * When true, the cover loads the file at filePath; otherwise it shows a type icon from
     * FileUtil. Only rows bound after the change use it.
     */
    var isPhoto: Boolean = false
    var isMember: Boolean = false
    private var mOnItemClickListener:OnItemClickListener? = null
    private var mLongItemClickListener:LongItemClickListener? = null
    lateinit var intent:Intent
    private val imageTypeData:ArrayList<FileInfo> = arrayListOf()

    override fun convert(holder: BaseViewHolder, item: FileInfo) {

        holder.setText(R.id.text, FileUtil.FormetFileSize(item.fileSize))
        if (isPhoto) {
            Glide.with(context).load(item.filePath).into(holder.getView(R.id.iv_cover))
        } else {
            Glide.with(context).load(FileUtil.getFileTypeImageId(context, item.filePath))
                .fitCenter()
                .into(holder.getView(R.id.iv_cover))
        }
        // Detach the listener before restoring the recycled checkbox state
        holder.getView<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
        // Setting this from the item on each bind keeps a recycled view from showing another
        // item's check.
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isSelected
        holder.getView<RelativeLayout>(R.id.rl_main).setOnClickListener{
            // Runs before the toggle. Tapping an unselected item passes isSelected false, and
            // getList does not yet contain that item.
            mOnItemClickListener?.onItemClick(holder.layoutPosition, item,isPhoto);
            Log.d("sdfdgf", "convert: +++++++++"+item.isSelected+"============="+holder.layoutPosition);
            // The flag and the list are flipped together, and the checkbox is set to match the new
            // flag.
            if (item.isSelected) {
                imageTypeData.remove(item);
                item.isSelected = false;
                holder.getView<CheckBox>(R.id.checkbox).setChecked(item.isSelected);
            }else {
                imageTypeData.add(item);
                item.isSelected = true;
                holder.getView<CheckBox>(R.id.checkbox).setChecked(item.isSelected);
            }
        }
        holder.getView<RelativeLayout>(R.id.rl_main).setOnLongClickListener{
            // Returning true consumes the long press, so releasing it does not also toggle the item.
            mLongItemClickListener?.onItemLongClick(holder.layoutPosition, item)
            return@setOnLongClickListener true
        }

    }

    /**
     * Returns the live list rather than a copy, so callers see every later toggle.
     */
    fun getList():ArrayList<FileInfo>{
        return imageTypeData
    }

    fun isMember(data:Boolean) {
        isMember = data
    }

    fun setBoolean(data:Boolean) {
        isPhoto = data
    }
    fun setOnItemClickListener(mOnItemClickListener:OnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setLongItemClickListener(mLongItemClickListener:LongItemClickListener){
        this.mLongItemClickListener = mLongItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: FileInfo, data: Boolean)

    }

    interface LongItemClickListener {
        fun onItemLongClick(pos: Int, item: FileInfo)
    }
}
