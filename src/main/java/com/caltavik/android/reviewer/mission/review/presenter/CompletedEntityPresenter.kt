/*
 * Supplies the row for mission dashboard items of type COMPLETED_REVIEW_ENTITY. matches picks
 * those items, and createViewHolder inflates the completed-entity layout through data binding and
 * wraps the binding in a BindingViewHolder.
 */
package com.caltavik.android.reviewer.mission.review.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.MissionDashboardItem
import com.caltavik.android.vos.mission.review.MissionViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class CompletedEntityPresenter : BaseDelegate<String, RecyclerRowItem<String>>() {

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Every item passed in must be a MissionDashboardItem, or the cast throws
        // ClassCastException.
        return (item as MissionDashboardItem).type == MissionViewType.COMPLETED_REVIEW_ENTITY
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself. The parent only
        // supplies the context and layout params.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mission_review_completed_entity_item,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }
}
