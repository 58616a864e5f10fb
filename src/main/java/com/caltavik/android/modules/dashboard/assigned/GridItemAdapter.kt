/*
 * Shared base for dashboard grid cell delegates: subclasses supply a layout and an item predicate,
 * and this class inflates the cell through data binding. On every bind it also sets the cell's
 * height and margins. The margins depend on the position's row, computed from totalCount, and on
 * lastPosition and spanCount, so configure must be called before binding. With the default -1
 * values, no position counts as the first row. The height is fixed, and the top margin alternates
 * between even and odd positions.
 */
package com.caltavik.android.modules.dashboard.assigned

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.DashboardVo
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.splunk.android.R
import kotlin.math.ceil
import kotlin.math.min

abstract class GridItemAdapter: BaseDelegate<String, DashboardVo>() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun matchesItem(item: DashboardVo): Boolean

    private var spanCount = -1
    private var lastPosition = -1

    private var totalCount = -1
    /**
     * The row index is ceil((position + 1) / totalCount). With totalCount 3, positions 0 to 2 give
     * 1 and position 3 gives ceil(4/3) = 2.
     */
    private fun isFirstRow(position: Int) = ceil((position + 1).toDouble() / totalCount) == 1.0
    private fun isInSameRow(first: Int, second: Int) = (ceil((first + 1).toDouble() / totalCount) == ceil(second.toDouble() / totalCount))

    override fun matches(item: DashboardVo?, position: Int): Boolean {
        // A null item throws at the !!, so subclasses never receive null.
        return matchesItem(item!!)
    }

    override fun bind(
        item: DashboardVo,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        super.bind(item, position, holder, *payloads)
        applyItemLayout(item, position, holder)
    }

    private fun applyItemLayout(dashboardVo: DashboardVo, position: Int, holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val resources = itemView.context.resources

        // This cast holds only when the cell sits under a GridLayoutManager.
        val layoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams

        // Capped at spanCount: with spanCount 3 and lastPosition 8 this is 3.
        val lastVisibleItemPosition = min(lastPosition, spanCount)
        val endMargin = resources.getDimensionPixelSize(R.dimen.margin_4)
        val startMargin = resources.getDimensionPixelSize(R.dimen.margin_4)
        val middleEndMargin  = resources.getDimensionPixelSize(R.dimen.margin_10);
        var height = resources.getDimensionPixelSize(R.dimen.margin_173)

        // Positions 0 and 2 get margin_18 on top, and positions 1 and 3 get margin_14.
        val itemMargin = if(position % 2 == 0) {
            R.dimen.margin_18
        } else {
            R.dimen.margin_14
        }
        val topMargin = resources.getDimensionPixelSize(itemMargin)

        layoutParams.height = height
        layoutParams.topMargin = topMargin

        // First-row cells get margin_4 on both sides. Cells in the row of lastVisibleItemPosition
        // get no start margin and a margin_10 end. All others get no start margin and a margin_4
        // end.
        when {
            isFirstRow(position) -> {
                layoutParams.marginStart = startMargin
                layoutParams.marginEnd = endMargin
            }
            isInSameRow(position, lastVisibleItemPosition) -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = middleEndMargin
            }
            else -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = startMargin
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutId(),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    /**
     * Stores the values applyItemLayout reads, so they only affect items bound after this call.
     */
    fun configure(spanCount: Int, lastPosition: Int, totalCount: Int) {
        this.spanCount = spanCount
        this.lastPosition = lastPosition
        this.totalCount = totalCount
    }
}
