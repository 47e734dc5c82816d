/*
 * Shows PublicBean entries as text rows, styling each by its isSelected flag and reporting taps
 * with the item's content. The adapter only reads isSelected. Moving the highlight is up to the
 * listener, which has to update the flags and refresh the affected rows.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ListAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.layout_list), LoadMoreModule {
    private var mOnItemClickListener: OnItemClickListener? = null
    var prePos:Int = 0


    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
        // Selected entries are highlighted with a white background and a marker view
        if (item.isSelected) {
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(context, R.color.bt_color))
            holder.setBackgroundColor(R.id.layout, ContextCompat.getColor(context, R.color.white))
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        } else {
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(context, R.color.black))
            holder.setBackgroundColor(R.id.layout, ContextCompat.getColor(context, R.color.list_color))
            holder.getView<View>(R.id.view).visibility = View.GONE
        }
        holder.getView<LinearLayout>(R.id.layout).setOnClickListener{
            val layoutPosition = holder.layoutPosition
            if (mOnItemClickListener != null) {
                // content must be non-null when the row is tapped, because the !! throws
                // otherwise.
                mOnItemClickListener!!.onItemClick(layoutPosition, item, item.content!!)
            }

        };
    }
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(
            pos: Int,
            item: PublicBean,
            data: String
        )
    }
}
