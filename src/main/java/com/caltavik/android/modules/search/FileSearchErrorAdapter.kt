/*
 * Shows the loading or error footer for the paged file search list. Each bind stretches the footer
 * to nearly the screen width at a fixed height, then sets the loading flag from the Paging
 * LoadState. In the error state, a tap anywhere on the container calls the retry callback.
 */
package com.caltavik.android.modules.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.caltavik.android.databinding.FileSearchErrorItemBinding
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class FileSearchErrorAdapter(private val retry: () -> Unit) : LoadStateAdapter<BindingViewHolder>() {
    override fun onBindViewHolder(holder: BindingViewHolder, loadState: LoadState) {
        val binding = holder.binding as FileSearchErrorItemBinding
        val context = binding.root.context

        val width = context.resources.displayMetrics.widthPixels
        // The cast requires the row to sit in a RecyclerView with a GridLayoutManager. The width
        // is the screen less margin_30 and the height is margin_50, both truncated to pixels.
        binding.fileErrorMainLayout.layoutParams =
            (binding.fileErrorMainLayout.layoutParams as GridLayoutManager.LayoutParams).apply {
                this.width =
                    (width - context.resources.getDimension(R.dimen.margin_30)).toInt()
                this.height = context.resources.getDimension(R.dimen.margin_50).toInt()
            }

        // 28 is the binding variable id of the loading flag
        when (loadState) {
            LoadState.Loading -> {
                holder.binding.setVariable(28, true)
            }
            is LoadState.Error -> {
                holder.binding.setVariable(28, false)
                (holder.binding as FileSearchErrorItemBinding).container.setOnClickListener {
                    retry.invoke()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Inflated detached, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BindingViewHolder {
        val binding = FileSearchErrorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
