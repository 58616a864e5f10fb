/*
 * Binds series results in the two-column search grid. matches accepts only SeriesSearchVO rows,
 * and createViewHolder inflates the item binding. bind sets the sizes of the thumbnail and its
 * wrapper and the row's margins from the screen width, on every bind.
 */
package com.caltavik.android.modules.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.SeriesSearchItemBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.search.SeriesSearchVO
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class SeriesSearchAdapter :
    BaseDelegate<
        String,
        RecyclerRowItem<String>
        >() {

    override fun matches(item: RecyclerRowItem<String>?, position: Int) = item is SeriesSearchVO

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding as SeriesSearchItemBinding
        val context = binding.root.context

        val width = context.resources.displayMetrics.widthPixels
        val margin = context.resources.getDimension(R.dimen._16sdp)
        // Two columns plus three _16sdp gaps fill the screen, and the height is 0.67 of the width.
        // For example, on a 1080 px screen with _16sdp at 40 px, the thumbnail is 480 by 321 px.
        val itemWidth = (width - margin * 3) / 2
        val itemHeight = itemWidth * 0.67
        binding.thumbImageView.layoutParams =
            (binding.thumbImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = itemWidth.toInt()
                this.height = itemHeight.toInt()
            }

        // The wrapper gets the thumbnail's width but is taller by _5sdp, which is truncated
        // separately from the height.
        val extraVerticalPadding = context.resources.getDimension(R.dimen._5sdp)
        (binding.thumbWrapperImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = itemWidth.toInt()
            this.height = itemHeight.toInt() + extraVerticalPadding.toInt()
        }

        // The cast requires the row's parent to use a GridLayoutManager; params from any other
        // layout manager throw ClassCastException.
        binding.rootSeriesLayout.layoutParams =
            (binding.rootSeriesLayout.layoutParams as GridLayoutManager.LayoutParams).apply {
                this.marginStart = context.resources.getDimension(R.dimen.margin_16).toInt()
                this.marginEnd = context.resources.getDimension(R.dimen.margin_8).toInt()
            }
    }

    /**
     * Inflated with attachToParent false, because the RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = SeriesSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
