/*
 * Builds the dashboard's section cards, each holding its own horizontal grid RecyclerView of
 * DashboardVo items. createViewHolder inflates a card, and bindItemViewHolder reads the view type
 * as a DashboardSection value to pick the grid shape, delegates and item limit. bind then passes
 * the section's children to that inner adapter through updateItems. updateItems sizes the grid
 * only on a holder's first bind and records that with the holder's selected flag. Clicks on inner
 * items go to dataItemClickedSubject paired with their section, and card clicks go to
 * itemClickSubject; the inner click subscriptions live in the shared CompositeDisposable.
 */
package com.caltavik.android.modules.dashboard

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.modules.dashboard.assigned.NpaGridLayoutManager
import com.caltavik.android.modules.dashboard.assigned.EntityGridAdapterItem
import com.caltavik.android.modules.dashboard.assigned.SeriesGridAdapterItem
import com.caltavik.android.modules.entity.list.EntityItemPresenter
import com.caltavik.android.databinding.ViewDashboardItemBinding
import com.caltavik.android.vos.DashboardVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager as DelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.recyclerview.MTRecyclerView
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

/**
 * The two subjects are only emitted into here, never subscribed, so their subscribers and the
 * clearing of the disposable belong to the caller.
 */
class DashboardAdapter(
    private val displayMetrics: DisplayMetrics,
    private val disposable: CompositeDisposable,
    private val itemClickSubject: PublishSubject<DashboardSection>,
    private val dataItemClickedSubject: PublishSubject<Pair<DashboardVo, DashboardSection>>

) : BaseDelegate<String, DashboardItemData>() {

    /**
     * Wires one card: its click stream, then the layout manager, delegates and limit for its
     * section, then the inner adapter. ctx must be non-null for every listed section, because each
     * branch dereferences it with !!.
     */
    private fun bindItemViewHolder(
        vDataBinding: ViewDashboardItemBinding,
        viewType: Int,
        ctx: Context?
    ): DashboardViewHolder {
        val recyclerView = vDataBinding.dashboardItemRecyclerView
        val delegatesManager = DelegatesManager<String, DashboardVo>()
        val viewHolder = DashboardViewHolder(vDataBinding, displayMetrics)

        // The inner adapter is looked up when a click arrives rather than captured here, because
        // it is only created in the when below.
        disposable.add(recyclerView.itemClickObserver
            .map { clickEvent ->
                viewHolder.getDashboardAdapter()?.getItemAt(clickEvent.position)
            }
            .subscribe {

                it?.let {
                    dataItemClickedSubject.onNext(
                        Pair(
                            it,
                            DashboardSection.Companion.fromValue(viewType)
                        )
                    )
                }
            })

        // A view type matching none of these sections gets no layout manager and no adapter, so
        // the card's recycler is given a null adapter below.
        when (viewType) {
            DashboardSection.RECENTLY_ASSIGNED.value -> {
                // Recently assigned uses two horizontal rows, series and entity delegates, and at
                // most 12 items.
                val layoutManager = NpaGridLayoutManager(ctx!!, 2, RecyclerView.HORIZONTAL, false)
                recyclerView.layoutManager = layoutManager
                delegatesManager.addDelegate(SeriesGridAdapterItem())
                delegatesManager.addDelegate(EntityGridAdapterItem())
                viewHolder.setDashboardAdapter(DelegationAdapter(delegatesManager))
                viewHolder.getDashboardAdapter()?.setItemCountLimit(12)
                // Padding is asymmetric: margin_8 at the start and margin_14 at the end.
                recyclerView.setPadding(
                    ctx.resources.getDimension(R.dimen.margin_8).toInt(),
                    0,
                    ctx.resources.getDimension(R.dimen.margin_14).toInt(),
                    0
                )
            }
            // Recently viewed and due/overdue share a three-row grid with spacing and one
            // EntityItemPresenter. That presenter is kept on the holder as its list callbacks so
            // updateItems can set its column layout later.
            DashboardSection.RECENTLY_VIEWED.value, DashboardSection.DUE_OVERDUE.value -> {
                val layoutManager = NpaGridLayoutManager(ctx!!, 3, RecyclerView.HORIZONTAL, false)
                recyclerView.layoutManager = layoutManager
                GridSpacingDecoration(1).apply(recyclerView)
                val viewModel = EntityItemPresenter(displayMetrics.widthPixels)
                viewHolder.setListCallbacks(viewModel)
                delegatesManager.addDelegate(viewModel)
                viewHolder.setDashboardAdapter(DelegationAdapter(delegatesManager))
                viewHolder.getDashboardAdapter()?.setItemCountLimit(9)
            }
            // Featured category uses a single row and sets no item limit; its presenter is stored
            // as the holder's click handler.
            DashboardSection.FEATURED_CATEGORY.value -> {
                val layoutManager = NpaGridLayoutManager(ctx!!, 1, RecyclerView.HORIZONTAL, false)
                recyclerView.layoutManager = layoutManager
                val tagDetailsViewModel = FeaturedCategoryTagItem(displayMetrics.widthPixels)
                viewHolder.setClickHandler(tagDetailsViewModel)
                delegatesManager.addDelegate(tagDetailsViewModel)
                viewHolder.setDashboardAdapter(DelegationAdapter(delegatesManager))
                recyclerView.setPadding(
                    0, 0, ctx.resources.getDimension(R.dimen.margin_16).toInt(), 0
                )
            }
        }
        recyclerView.adapter = viewHolder.getDashboardAdapter()
        return viewHolder
    }

    /**
     * isSelected marks a holder whose grid is already sized, so later binds only swap the items. A
     * first bind also sets span counts and then sets the flag. On a first bind with a null
     * recyclerView nothing is set, not even the items.
     */
    private fun updateItems(
        holder: DashboardViewHolder,
        recyclerView: MTRecyclerView?,
        item: DashboardItemData
    ) {
        if (holder.isSelected()) {
            val adapter = holder.getDashboardAdapter()
            adapter?.setItems(item.children.toList())
        } else {
            recyclerView?.let {
                // The span count follows the child count with 3 rows, and the presenter also gets
                // the limit of 9 and 3 so it can size its columns.
                if (item.dashboardDataType == DashboardSection.RECENTLY_VIEWED || item.dashboardDataType == DashboardSection.DUE_OVERDUE) {
                    holder.getListCallbacks()?.setColumnLayout(
                        item.children.size,
                        9,
                        3
                    )
                    recyclerView.updateSpanCount(item.children.size, 3)
                } else if (item.dashboardDataType == DashboardSection.RECENTLY_ASSIGNED) {
                    // Fewer than 3 assigned children collapse to 1, otherwise the child count is
                    // passed: 2 children give updateSpanCount(1, 2), and 5 give (5, 2).
                    val scrollPosition =
                        if (item.children.size < 3) 1 else item.children.size
                    recyclerView.updateSpanCount(scrollPosition, 2)
                }
                // Featured category skips sizing and only receives its items here.
                val recentViewAdapter = holder.getDashboardAdapter()
                recentViewAdapter?.setItems(item.children.toList())
                holder.setSelected(true)
                return
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val vDataBinding = ViewDashboardItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return bindItemViewHolder(vDataBinding, viewType, context)
    }

    override fun matches(item: DashboardItemData?, position: Int): Boolean {
        // True for any non-null item, so this delegate takes every DashboardItemData; it is false
        // only for null.
        return item is DashboardItemData
    }

    override fun bind(
        item: DashboardItemData,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any?
    ) {
        super.bind(item, position, holder, *payloads)
        // Both casts hold only for holders made by createViewHolder above.
        val viewHolder = holder as DashboardViewHolder
        val binding = (holder.binding as ViewDashboardItemBinding)
        // binds this adapter into the item layout
        binding.setVariable(46, this)
        updateItems(viewHolder, binding.dashboardItemRecyclerView, item)
    }

    /**
     * Emits only the card's section, not its data.
     */
    fun onItemClicked(item: DashboardItemData) {
        itemClickSubject.onNext(item.dashboardDataType)
    }
}
