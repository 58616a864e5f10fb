/*
 * An adapter delegate that takes rows whose data is a FeaturedCategoryTagVo. After the base
 * binding, it sizes the item image from the container width given at construction.
 */
package com.caltavik.android.modules.dashboard

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.FeaturedCategoryTagsItemBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.splunk.android.R

class FeaturedCategoryTagItem(
    private val containerWidth: Int
) :
    PredicateDelegate(
        { dataItem ->
            dataItem is FeaturedCategoryTagVo
        },
        R.layout.featured_category_tags_item, null
    ) {

    override fun bind(
        item: RecyclerRowItem<String>,
        i: Int,
        viewHolder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        super.bind(item, i, viewHolder, *payloads)
        (viewHolder as BindingViewHolder).binding.let {
            // The cast assumes the holder was inflated from featured_category_tags_item.
            it as FeaturedCategoryTagsItemBinding
            val span = 2
            val padding = viewHolder.itemView.context.resources.getDimension(R.dimen._16sdp)
            // Subtracts three paddings for two columns. With a 1080 px container and 40 px padding
            // this gives 1080 - 3 × 40 = 960, and the image width below becomes 0.53 × (960 - 96)
            // = 457 after truncation.
            val width = containerWidth - (span + 1) * padding

            with(it.itemImage) {
                // 53% of the padded width less a 10% margin; height keeps a fixed aspect ratio
                layoutParams.width = (0.53 * (width - 0.1 * width).toFloat()).toInt()
                layoutParams.height = (0.32926829268292684 * layoutParams.width).toInt()
            }
        }
    }
}
