/*
 * Binds PublicBean items into item_rv_rights_vip rows, with the content text in tvContent and an
 * image loaded by Glide.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRightsAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_rights_vip),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
        // item.id is the model Glide loads. A new load into a recycled ImageView replaces that
        // view's pending request.
        Glide.with(context)
            .load(item.id)
            .into(holder.getView<ImageView>(R.id.imageView))
    }
}
