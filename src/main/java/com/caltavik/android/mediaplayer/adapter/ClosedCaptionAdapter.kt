/*
 * Shows a list of caption entries, each row with the item's trimmed name, coloured with the
 * highlighter colour when selected and the subtitle colour otherwise. A tap on a row hands its
 * position and this adapter to the listener. The adapter never changes selection itself, so
 * selection lives in the items list the caller supplies.
 */
package com.caltavik.android.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.core.media.SelectableItem
import com.caltavik.android.core.support.setTextColorRes
import com.caltavik.android.mediaplayer.R
import com.caltavik.android.mediaplayer.databinding.ClosedCaptionItemBinding

class ClosedCaptionAdapter(
    private val items: List<SelectableItem>,
    private val itemClickListener: AdapterSetter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ClosedCaptionViewHolder) {
            bindCaption(position, holder)
        }
    }

    private fun bindCaption(position: Int, holder: ClosedCaptionViewHolder) {
        val item = items[position]
        // The text view field is nullable in the binding, so if it is absent the row keeps its old
        // text and colour.
        holder.binding.closedCaptionItemTv?.text = item.name.trim()
        if (item.isSelected) {
            holder.binding.closedCaptionItemTv?.setTextColorRes(R.color.highlighter_color)
        } else {
            holder.binding.closedCaptionItemTv?.setTextColorRes(R.color.sub_title_color)
        }
        // The position is captured at bind time, so it matches items only while rows are rebound
        // after the list changes.
        holder.binding.root.setOnClickListener { itemClickListener.setAdapter(position, this@ClosedCaptionAdapter) }
    }

    /**
     * Every row reports the same type, so the else branch in onCreateViewHolder is reached only if
     * RecyclerView passes another type.
     */
    override fun getItemViewType(position: Int): Int {
        return CAPTION_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            CAPTION_ITEM -> {
                val binding = ClosedCaptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ClosedCaptionViewHolder(binding)
            }

            else -> throw IllegalStateException("Un handled view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ClosedCaptionViewHolder(val binding: ClosedCaptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val CAPTION_ITEM = 1
    }
}
