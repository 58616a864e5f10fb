/*
 * Shows the loading or error footer for the paged entity search grid. Each bind sizes the footer
 * like a grid card, then sets the layout's loading flag from the Paging LoadState. In the error
 * state, a tap on the title calls the retry callback passed to the constructor.
 */
package com.caltavik.android.modules.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.caltavik.android.databinding.EntitySearchErrorItemBinding
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class EntitySearchErrorAdapter(private val retry: () -> Unit) : LoadStateAdapter<BindingViewHolder>() {
    override fun onBindViewHolder(holder: BindingViewHolder, loadState: LoadState) {
        val binding = holder.binding as EntitySearchErrorItemBinding
        val context = binding.root.context
        val width = context.resources.displayMetrics.widthPixels
        val margin = context.resources.getDimension(R.dimen.margin_32)
        // Two card widths plus three margins fill the screen, and the height is 0.67 of the width.
        // For example, on a 1080 px screen with margin_32 at 80 px, the thumbnail is 420 by 281
        // px.
        val itemWidth = (width - margin * 3) / 2
        val itemHeight = itemWidth * 0.67
        binding.thumbImageView.layoutParams =
            (binding.thumbImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = itemWidth.toInt()
                this.height = itemHeight.toInt()
            }

        binding.entitySearchErrorMainLayout.layoutParams =
            (binding.entitySearchErrorMainLayout.layoutParams as GridLayoutManager.LayoutParams).apply {
                this.marginStart = context.resources.getDimension(R.dimen.margin_16).toInt()
                this.marginEnd = context.resources.getDimension(R.dimen.margin_8).toInt()
            }

        // 28 is the binding variable id of the loading flag
        when (loadState) {
            LoadState.Loading -> {
                holder.binding.setVariable(28, true)
            }
            is LoadState.Error -> {
                // The retry listener is attached only in the error state. NotLoading changes
                // nothing because a load-state adapter shows this row only while loading or after
                // an error.
                holder.binding.setVariable(28, false)
                (holder.binding as EntitySearchErrorItemBinding).titleText.setOnClickListener {
                    retry.invoke()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Inflates without attaching, since the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BindingViewHolder {
        val binding = EntitySearchErrorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
