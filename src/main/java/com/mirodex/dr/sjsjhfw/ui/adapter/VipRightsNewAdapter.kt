/*
 * Binds PublicBean items into item_rv_rights_new_vip rows, with content in tvContent, remark in
 * tvRemark and an image loaded by Glide.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRightsNewAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_rights_new_vip),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
        // This layout adds a remark text that the other rights layouts do not set.
        holder.setText(R.id.tvRemark, item.remark)
        Glide.with(context)
            .load(item.id)
            .into(holder.getView<ImageView>(R.id.imageView))
    }
}
