/*
 * Shows one row per entry of list, each inflated from item_rvone, with the entry set as the image
 * of its iv_item_icon view.
 */
package com.mirodex.dr.sjsjhfw.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mirodex.dr.sjsjhfw.R

private class MyAdapter : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    private var list: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving it to RecyclerView to attach the row.
        val inflater =
            LayoutInflater.from(parent.context).inflate(R.layout.item_rvone, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each int in list is used as a drawable resource id, and getItemCount keeps position
        // inside list.
        holder.ivIcon.setImageResource(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.iv_item_icon)
    }
}
