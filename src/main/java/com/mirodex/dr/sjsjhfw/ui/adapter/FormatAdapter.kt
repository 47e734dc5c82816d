package com.mirodex.dr.sjsjhfw.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.FormatBean
import com.mirodex.dr.sjsjhfw.utils.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FormatAdapter(): BaseQuickAdapter<FormatBean, BaseViewHolder>(R.layout.item_format), LoadMoreModule {
    private var name = ""

    fun setName(name: String) {
        this.name = name
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }
    internal var mOnItemClickListener: OnItemClickListener? = null
    fun setBtnClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
    override fun convert(holder: BaseViewHolder, item: FormatBean) {
        holder.setText(R.id.text, item.name)
        // Hides the row whose name matches the one set by setName(); a row with an empty name
        // matches the default too. Other rows are shown again, as a recycled view may be hidden.
        if (item.name == name){
            holder.getView<LinearLayout>(R.id.item).visibility = View.GONE
        } else {
            holder.getView<LinearLayout>(R.id.item).visibility = View.VISIBLE
        }
        // Clicks are wired only when a listener is already set at bind time.
        if (mOnItemClickListener != null) {
            holder.getView<LinearLayout>(R.id.item).click {
                val layoutPosition = holder.layoutPosition
                mOnItemClickListener?.onItemClick(layoutPosition,holder.getView(R.id.item))
            }
        }
        (holder.getView<LinearLayout>(R.id.item)).isSelected = item.isCheck
    }
}
