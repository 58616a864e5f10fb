/*
 * Shows the Paging load-state row for search results. The caller passes the retry callback, and
 * this adapter attaches it to the row's primary text when a load fails. On each bind, the
 * thumbnail and its wrapper are sized to half the usable screen width. The row's grid margins are
 * set, and the isLoading binding variable is switched according to the LoadState. The root cast to
 * GridLayoutManager params requires this adapter to sit in a grid laid out by GridLayoutManager.
 */
package com.caltavik.android.modules.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.splunk.android.BR
import com.caltavik.android.databinding.SeriesSearchItemErrorBinding
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class SearchErrorLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<BindingViewHolder>() {
    override fun onBindViewHolder(
        holder: BindingViewHolder,
        loadState: LoadState
    ) {
        with(holder.binding as SeriesSearchItemErrorBinding) {
            // Half of the screen width after three _16sdp gaps. This stays a float until the int
            // conversions below.
            val widthPixel = (root.context.resources.displayMetrics.widthPixels -
                    (root.context.resources.getDimension(R.dimen._16sdp) * 3)) / 2
            (thumbImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = widthPixel.toInt()
                // The height is 0.67 of the width. For example, a width of 414 px gives 277 px
                // after truncation.
                height = (0.67 * widthPixel).toInt()
                thumbImageView.layoutParams = this
            }
            (thumbWrapperImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = widthPixel.toInt()
                // The wrapper is _5sdp taller than the thumbnail it holds.
                height = (0.67 * widthPixel).toInt() + root.context.resources.getDimension(R.dimen._5sdp).toInt()
            }
            (rootSeriesErrorLayout.layoutParams as GridLayoutManager.LayoutParams).apply {
                marginStart = root.context.resources.getDimension(R.dimen.margin_16).toInt()
                marginEnd = root.context.resources.getDimension(R.dimen.margin_8).toInt()
                rootSeriesErrorLayout.layoutParams = this
            }

            // LoadStateAdapter by default only shows an item for Loading and Error. The empty
            // branch therefore leaves the binding as it was.
            when (loadState) {
                is LoadState.Loading -> {
                    setVariable(BR.isLoading, true)
                }
                is LoadState.Error -> {
                    setVariable(BR.isLoading, false)
                    // The listener is replaced on each Error bind. A tap invokes the retry lambda
                    // given to the constructor.
                    primaryText.setOnClickListener {
                        retry.invoke()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): BindingViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return BindingViewHolder(
            SeriesSearchItemErrorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
