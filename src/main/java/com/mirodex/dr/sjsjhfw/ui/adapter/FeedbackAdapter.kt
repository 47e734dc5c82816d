/*
 * Renders the caller's path list and lets the user remove an image or tap the trailing cell. Both
 * kinds of cell share one click listener, which receives the view and its adapter position. Edits
 * go straight into the shared list and redraw everything through notifyDataSetChanged.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirodex.dr.sjsjhfw.R

/**
 * Chosen feedback images (layout `picture`, imageView3 deletes one) followed by an "add" cell
 * (item_album_selected_add) while fewer than max are chosen. The list is the caller's own list,
 * so picture.size is always the add cell's position.
 */
class FeedbackAdapter(
    private val context: Context,
    private val picture: MutableList<String>,
    private val max: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnItemClickListener: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        mOnItemClickListener = listener
    }

    fun addData(path: String) {
        picture.add(path)
        notifyDataSetChanged()
    }

    /**
     * With max 3, two images give three cells, the last being the add cell; three images give
     * three cells and no add cell.
     */
    override fun getItemCount(): Int = if (picture.size < max) picture.size + 1 else picture.size

    /**
     * Type 0 is an image cell; type 1 is the add cell at position picture.size.
     */
    override fun getItemViewType(position: Int): Int = if (position < picture.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.picture else R.layout.item_album_selected_add
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < picture.size) {
            Glide.with(context).load(picture[position]).into(holder.itemView.findViewById<ImageView>(R.id.imageView2))
            holder.itemView.findViewById<ImageView>(R.id.imageView3).setOnClickListener {
                // The position is read when the tap happens, because the position from binding can
                // be out of date after earlier removals.
                picture.removeAt(holder.bindingAdapterPosition)
                notifyDataSetChanged()
            }
        }
        // Image cells get this listener too, so the listener has to compare the position with the
        // list size to tell an add tap from an image tap.
        holder.itemView.setOnClickListener { mOnItemClickListener?.invoke(it, holder.bindingAdapterPosition) }
    }
}
