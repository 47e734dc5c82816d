/*
 * Binds PublicBean items to a function grid: Glide loads item.id as the image, and content fills
 * tvContent. Tapping a row's item layout calls the listener from setOnItemClickListener with the
 * position, the item and its content text. Without a listener the tap is ignored.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.mirodex.dr.sjsjhfw.utils.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FunctionAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.layout_function), LoadMoreModule {
    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: PublicBean, data: String)
    }
    internal var mOnItemClickListener: FunctionAdapter.OnItemClickListener? = null
    /**
     * intent and mActivity are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException; setActivity is the only setter here for mActivity.
     */
    lateinit var intent: Intent
    var path = ""
    lateinit var mActivity: Activity
    fun setActivity(activity: Activity){
        this.mActivity = activity
    }
    fun setOnItemClickListener(mOnItemClickListener: FunctionAdapter.OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        Glide.with(context).load(item.id).into(holder.getView(R.id.imageView))
        holder.setText(R.id.tvContent, item.content)
        holder.getView<LinearLayout>(R.id.item).click {
            val layoutPosition = holder.layoutPosition
            val content = item.content
            mOnItemClickListener?.onItemClick(layoutPosition,item,content)
        }
    }
}
