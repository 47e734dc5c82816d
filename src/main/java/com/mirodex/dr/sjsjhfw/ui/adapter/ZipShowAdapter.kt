/*
 * Lists FileInfo entries as rows with an image derived from the file path, plus the name, time and
 * formatted size. Taps on a row's layoutView go to an OnLayoutListener and long presses go to a
 * LongItemClickListener, and each gets the position and the bound FileInfo. The tap handler is
 * attached only if its listener was set before binding. The long-press handler is attached on
 * every bind.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R
import com.mirodex.dr.sjsjhfw.bean.FileInfo
import com.mirodex.dr.sjsjhfw.utils.FileUtil
import com.mirodex.dr.sjsjhfw.utils.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZipShowAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.item_zip_show),
    LoadMoreModule {

    /**
     * Can stay null. The long-press handler then still runs, calls nothing, and consumes the
     * press.
     */
    private var mLongItemClickListener: LongItemClickListener? = null
    private var mOnLayoutListener: OnLayoutListener? = null

    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        // FileUtil picks the image from filePath alone, and Glide scales it with fitCenter to fit
        // the view without cropping.
        val url = FileUtil.getFileTypeImageId(context, item.filePath)
        Glide.with(context)
            .load(url)
            .fitCenter()
            .into(holder.getView<ImageView>(R.id.imageView))

        holder.setText(R.id.tvTitle, item.fileName)
        holder.setText(R.id.tvTime, item.time)
        // fileSize is shown through FileUtil.FormetFileSize, not as a raw number.
        holder.setText(R.id.tvSize, FileUtil.FormetFileSize(item.fileSize))
        // Rows bound while no tap listener is set get no click handler.
        if (mOnLayoutListener != null) {
            holder.getView<RelativeLayout>(R.id.layoutView)
                .click {
                    // The position is read at tap time, but item is the one captured at bind.
                    val layoutPosition = holder.layoutPosition
                    if (mOnLayoutListener != null) {
                        mOnLayoutListener!!.onItemClick(
                            layoutPosition,
                            holder.getView(R.id.layoutView),
                            item
                        )
                    }
                }
        }

        holder.getView<RelativeLayout>(R.id.layoutView)
            .setOnLongClickListener {
                // This consumes the press even when no long-click listener is set.
                mLongItemClickListener?.onItemLongClick(holder.layoutPosition, item)
                // Returning true consumes the long press, so releasing it does not also click.
                true
            }
    }

    fun setOnLayoutListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

    interface OnLayoutListener {
        fun onItemClick(pos: Int, view: View, item: FileInfo)
    }

    fun setLongItemClickListener(mLongItemClickListener: LongItemClickListener) {
        this.mLongItemClickListener = mLongItemClickListener
    }

    interface LongItemClickListener {
        fun onItemLongClick(pos: Int, item: FileInfo)
    }
}
