/*
 * Claims editable filter values that do not open a further screen and inflates each as a
 * data-bound single-select row. On bind it indents the row and shows its divider when the value
 * sits under an expandable parent, and otherwise clears both, so a recycled view never keeps the
 * other state.
 */
package com.caltavik.android.widgets.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class SingleSelectFilterAdapter :
    BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Rejects every item that is not a FilterValue, which is what makes the unchecked cast in bind
     * hold.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return if (item is FilterValue) {
            val value = item as FilterValue
            value.isEditable() && !value.isOpenNext()
        } else false

    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        if ((item as FilterValue).isHasExpandableParent) {
            val layoutParams =
                holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin =
                holder.itemView.resources.getDimension(R.dimen.margin_32).toInt()
            holder.itemView.findViewById<View>(R.id.filterDivider)!!.visibility = View.VISIBLE
        } else {
            val layoutParams =
                holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 0
            holder.itemView.findViewById<View>(R.id.filterDivider)!!.visibility = View.GONE
        }
        // Editing the margin on the existing layout params does not trigger a new layout by
        // itself, so one is requested explicitly.
        holder.itemView.requestLayout()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.single_select_filter_item, parent, false
        )
        return BindingViewHolder(binding)
    }
}
