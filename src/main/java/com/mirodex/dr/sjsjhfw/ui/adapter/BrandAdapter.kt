/*
 * Binds PublicBean items to a brand layout: Glide loads item.id as the image into imageView, and
 * content fills tvContent; LoadMoreModule adds the quick adapter's paging support.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BrandAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.layout_brand), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        Glide.with(context).load(item.id).into(holder.getView(R.id.imageView))
        holder.setText(R.id.tvContent, item.content)
    }
}
