/*
 * Renders the review count header row and toggles its syncing animation. createViewHolder inflates
 * MissionReviewCountBinding directly. bind first runs the base binding and then shows the
 * binding's animation view only while the item's syncing flag is true.
 */
package com.caltavik.android.reviewer.mission.review.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.MissionReviewCountBinding
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.MissionDashboardItem
import com.caltavik.android.vos.mission.review.MissionReviewCount
import com.caltavik.android.vos.mission.review.MissionViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder

class ReviewCountPresenter : BaseDelegate<String, RecyclerRowItem<String>>() {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return (item as MissionDashboardItem).type == MissionViewType.REVIEW_COUNT
    }

    override fun bind(
        item: RecyclerRowItem<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        vararg payloads: Any
    ) {
        // The spread operator forwards payloads to the base bind as individual varargs.
        super.bind(item, position, holder, *payloads)
        // The holder must be a BindingViewHolder whose binding is a MissionReviewCountBinding,
        // which holds for holders made by createViewHolder below.
        val lottieAnimationViews = (holder as BindingViewHolder).binding as MissionReviewCountBinding
        // matches checks only the REVIEW_COUNT type, so an item of that type that is not a
        // MissionReviewCount makes this cast throw. Visibility is set on every bind, so a reused
        // row picks up the current syncing state.
        setVisibleOrGone(lottieAnimationViews.animation, (item as MissionReviewCount).syncing)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MissionReviewCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
