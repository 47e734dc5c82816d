/*
 * Binds VIP price options into item_rv_vip_price rows showing a price and a duration. A purchase
 * view in each row reports its position to the listener set through setOnItemClickListener. That
 * listener must be set before rows are bound, because rows bound without one get no click handler.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.view.View
import android.widget.TextView
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.VipListResponse
import com.mirodex.dr.sjsjhfw.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPriceAdapter : BaseQuickAdapter<VipListResponse.DataBean, BaseViewHolder>(R.layout.item_rv_vip_price),
    LoadMoreModule {

    /**
     * Only setOnItemClickListener sets this, and it can only be replaced, never cleared.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: VipListResponse.DataBean) {
        // The "¥" sign is prepended to whatever StringUtil.ifMoney returns for money.
        holder.setText(R.id.tvPrice, "¥" + StringUtil.ifMoney(item.money))
        // "天" means days, so a dayTime of 30 shows as "30天".
        holder.setText(R.id.tvContent, item.dayTime.toString() + "天")
        if (null == mOnItemClickListener) return
        holder.getView<TextView>(R.id.purchase).setOnClickListener {
            // The position is read at tap time, so the index stays right after items shift.
            val layoutPosition = holder.layoutPosition
            // The call passes the purchase view itself as the clicked view.
            mOnItemClickListener?.let { clickListener ->
                clickListener.onItemClick(layoutPosition, holder.getView(R.id.purchase))
            }
        }

    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }
}
