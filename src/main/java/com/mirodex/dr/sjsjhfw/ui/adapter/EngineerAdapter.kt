/*
 * Shows a list of engineers, each row with an avatar loaded by Glide, a name, a position, a
 * specialty and a count line built around item.num. Tapping a row's engineers_btn passes the row's
 * position and the bound EngineerInfo to the listener set through setOnItemClickListener. With no
 * listener set, the tap does nothing.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.content.Intent
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.EngineerInfo
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.utils.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EngineerAdapter : BaseQuickAdapter<EngineerInfo, BaseViewHolder>(R.layout.adapter_engineer_list), LoadMoreModule {
    var isPhoto: Boolean = false
    lateinit var intent: Intent

    /**
     * getList returns this list itself, not a copy, so callers change the adapter's own data.
     */
    private val imageTypeData = ArrayList<FileInfo>()
    fun getList(): ArrayList<FileInfo> {
        return imageTypeData
    }
    internal var mOnItemClickListener: EngineerAdapter.OnItemClickListener? = null
    private var mLongItemClickListener: EngineerAdapter.LongItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: EngineerInfo) {
        Glide.with(context).load(item.avatar).into(holder.getView(R.id.engineers_avatar))
        holder.setText(R.id.engineers_name, item.name)
        holder.setText(R.id.engineers_level,item.position)
        holder.setText(R.id.engineers_content,"擅长："+item.major)
        holder.setText(R.id.engineers_num,"TA以为"+item.num+"位用户成功恢复数")
        // The handler is reattached on every bind so a recycled view reports the item it now
        // shows; the position is read at tap time.
        holder.getView<TextView>(R.id.engineers_btn).click {
            val layoutPosition = holder.layoutPosition
            mOnItemClickListener?.onItemClick(layoutPosition,item)
        }
    }
    fun setBoolean(data: Boolean) {
        isPhoto = data
    }
    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemClickListener(mOnItemClickListener: EngineerAdapter.OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
    fun setLongItemClickListener(mLongItemClickListener: EngineerAdapter.LongItemClickListener) {
        this.mLongItemClickListener = mLongItemClickListener
    }
    interface OnItemClickListener {
        fun onItemClick(pos: Int,item: EngineerInfo)
    }
    interface LongItemClickListener {
        fun onItemLongClick(pos: Int,item: EngineerInfo)
    }
}
