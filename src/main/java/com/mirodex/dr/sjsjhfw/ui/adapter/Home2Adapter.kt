/*
 * Binds download records (DownloadListBean.DataBean) into rows that show an icon, title, time and
 * size, and reports taps to the host through three listener interfaces. The delete button finds
 * its item through a position stored in the view's tag. The more icon and the row body capture the
 * bound item instead, and read the holder's position when tapped. Those two handlers are attached
 * only inside convert when a listener exists, so setters should run before rows are bound.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.DownloadListBean
import com.mirodex.dr.sjsjhfw.utils.DateUtil
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.mirodex.dr.sjsjhfw.utils.isNotNull
import com.mirodex.dr.sjsjhfw.utils.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Home2Adapter : BaseQuickAdapter<DownloadListBean.DataBean, BaseViewHolder>(R.layout.item_rv_recoder), LoadMoreModule {

    internal var mOnItemClickListener: OnItemClickListener? = null
    internal var mOnLayoutListener: OnLayoutListener? = null
    private var mDeleteClickListener: OnDeleteClickLister? = null

    override fun convert(holder: BaseViewHolder, item: DownloadListBean.DataBean) {

        // The icon comes from a FileUtil lookup on the item's url; the url itself is not loaded as
        // an image.
        Glide.with(context).load(FileUtil.getFileTypeImageId(context, item.url)).fitCenter().into(holder.getView(R.id.imageView))
        if (item.title.isNotNull()) {
            holder.setText(R.id.tvTitle, item.title)
        } else {
            holder.setText(R.id.tvTitle, "标题")
        }

        if (item.create_time.isNotNull()) {
            // create_time is in seconds
            holder.setText(R.id.tvTime, DateUtil.TimeYMDHM((item.create_time!!.toLong() * 1000L).toString()))
        }
        val view = holder.getView<View>(R.id.tv_delete)
        // This is rewritten on every bind, so the tag always holds the position of the item this
        // holder shows now.
        view.tag = holder.layoutPosition
        // Attached once per view; the item is looked up by the tag's position at click time, so
        // it follows recycling too.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener { v ->
                if (mDeleteClickListener != null) {
                    mDeleteClickListener!!.onDeleteClick(v, v.tag as Int, getItem(v.tag as Int))
                }
            }
        }
        if (item.size.isNotNull()) {
            // A size of 12 shows as "12M"; a missing size shows "0M".
            holder.setText(R.id.tvSize, item.size.toString() + "M")
        } else {
            holder.setText(R.id.tvSize, "0M")
        }
        // This is checked at bind time, so a listener set later reaches only rows bound after
        // that.
        if (mOnItemClickListener != null) {
            holder.getView<ImageView>(R.id.ivMore).click {
                // The position is read at tap time, so it reflects moves made since the bind.
                val layoutPosition = holder.layoutPosition
                mOnItemClickListener?.onItemClick(layoutPosition, holder.getView(R.id.ivMore), item)
            }
        }
        if (mOnLayoutListener != null) {
            holder.getView<LinearLayout>(R.id.layoutView).click {
                val layoutPosition = holder.layoutPosition
                mOnLayoutListener?.onItemClick(layoutPosition, holder.getView(R.id.layoutView), item)
            }
        }
    }

    fun setOnDeleteClickListener(listener: OnDeleteClickLister) {
        mDeleteClickListener = listener
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setOnLayoutListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View, item: DownloadListBean.DataBean)
    }

    interface OnLayoutListener {
        fun onItemClick(pos: Int, view: View, item: DownloadListBean.DataBean)
    }

    interface OnDeleteClickLister {
        fun onDeleteClick(view: View, position: Int, item: DownloadListBean.DataBean)
    }
}
