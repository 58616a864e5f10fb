/*
 * Shows EntitySearchVO rows in a grid RecyclerView. createViewHolder inflates
 * EntitySearchItemBinding and wraps it in a BindingViewHolder. bind then resizes the thumbnail to
 * half the usable screen width and sets the row's side margins. bind casts the holder to the type
 * createViewHolder returns, and casts the row's params to GridLayoutManager params, so it only
 * works inside a grid managed by that layout manager.
 */
package com.caltavik.android.modules.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.EntitySearchItemBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.search.EntitySearchVO
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class EntitySearchDelegate : BaseDelegate<String, RecyclerRowItem<String>>() {
    /**
     * The adapter's item type is the generic RecyclerRowItem<String>, so this delegate claims a
     * row only when its runtime type is EntitySearchVO.
     */
    override fun matches(item: RecyclerRowItem<String>, position: Int) =
        item is EntitySearchVO

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        // The base bind runs first, so the size and margin changes below are applied after
        // whatever it sets.
        super.bind(item, position, holder, *payloads)
        with((holder as BindingViewHolder).binding as EntitySearchItemBinding) {
            // Usable width is the screen width minus three margin_32 gaps. For example, with a
            // 1080 px screen and a 84 px margin: 1080 − 252 = 828, so the thumbnail is 414 px wide
            // and 414 × 0.67 = 277 px high.
            val widthPixel = root.context.resources.displayMetrics.widthPixels -
                    (root.context.resources.getDimension(R.dimen.margin_32) * 3)
            (thumbImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = (widthPixel / 2).toInt()
                height = ((widthPixel / 2) * 0.67).toInt()
                // Assigning the params back through setLayoutParams triggers a new layout pass.
                // Changing the fields alone would not.
                thumbImageView.layoutParams = this
            }

            (entitySearchMainLayout.layoutParams as GridLayoutManager.LayoutParams).apply {
                // The start margin is margin_16 and the end margin is margin_8.
                this.marginStart = root.context.resources.getDimension(R.dimen.margin_16).toInt()
                this.marginEnd = root.context.resources.getDimension(R.dimen.margin_8).toInt()
                entitySearchMainLayout.layoutParams = this
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            EntitySearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
