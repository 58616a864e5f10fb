/*
 * Binds LearningObjectSearchVO rows using the learning_object_search_item layout. The last row, or
 * the last two when the count is even, spans the full screen width. Every other row is narrower by
 * margin_36. The row's size depends on its position and on the adapter's item count at bind time.
 */
package com.caltavik.android.modules.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.LearningObjectSearchItemBinding
import com.caltavik.android.vos.search.LearningObjectSearchVO
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.splunk.android.R

class LearningObjectSearchDelegate :
    ViewTypeDelegate<String, Searchable>(R.layout.learning_object_search_item, LearningObjectSearchVO::class) {

    override fun bind(
        item: Searchable,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, position, holder, *payloads)
        with((holder as BindingViewHolder).binding as LearningObjectSearchItemBinding) {
            val widthPixel = root.context.resources.displayMetrics.widthPixels
            with(mainSearchItemFileLayout.layoutParams as GridLayoutManager.LayoutParams) {
                // bindingAdapter can be null, for example when the holder is not attached to an
                // adapter. The count then falls back to 1, which makes position 0 the last row, so
                // it gets full width.
                val size = holder.bindingAdapter?.itemCount ?: 1
                // Example: with 6 items, positions 4 and 5 are full width. With 5 items, only
                // position 4 is. This matches a final grid line holding two items or one item.
                val evenItemsSize : Boolean = (size.mod(2) == 0) && ((position == size - 1) || (position == size - 2))
                val oddItemsSize : Boolean = (size.mod(2) == 1) && (position == size - 1)
                if (evenItemsSize || oddItemsSize) {
                    width = widthPixel
                } else {
                    width =
                        (widthPixel - root.context.resources.getDimension(R.dimen.margin_36)).toInt()
                }
                // Reassigning the params makes the new width take effect through a layout pass.
                mainSearchItemFileLayout.layoutParams = this
            }
        }
    }
}
