/*
 * Shows mission entities that still have reviews pending. matches and createViewHolder select
 * PENDING_REVIEW_ENTITY items and inflate their data-bound layout. The bindOverdueText binding
 * adapter is applied wherever a layout sets the bindOverdueText attribute. It fills a text view
 * with either the overdue count or the due-soon count, or hides the view.
 */
package com.caltavik.android.reviewer.mission.review.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.MissionDashboardItem
import com.caltavik.android.vos.mission.review.MissionEntityVo
import com.caltavik.android.vos.mission.review.MissionViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R

class PendingEntityPresenter : BaseDelegate<String, RecyclerRowItem<String>>() {

    companion object {
        @JvmStatic
        @BindingAdapter("bindOverdueText")
        fun bindOverdueText(overDueTextView: AppCompatTextView, missionEntityVo: MissionEntityVo) {
            val context = overDueTextView.context
            val textToSet: String
            val color: Int

            // Overdue takes priority. With overDueCount 3 and dueSoonCount 5, the view shows the
            // overdue text in wrong_red and the due-soon count is not shown. The due-soon text
            // appears only when overDueCount is 0 or less.
            when {
                missionEntityVo.overDueCount > 0 -> {
                    // Visibility is set in every branch because views are reused. A view hidden by
                    // an earlier bind must be made visible again here.
                    overDueTextView.visibility = View.VISIBLE
                    textToSet = context.getString(
                        R.string.overdue_review_count,
                        missionEntityVo.overDueCount
                    )
                    // color holds a color resource id, which ContextCompat.getColor resolves to a
                    // color value after the when.
                    color = R.color.wrong_red
                }
                missionEntityVo.dueSoonCount > 0 -> {
                    overDueTextView.visibility = View.VISIBLE
                    textToSet = context.getString(
                        R.string.duesoon_review_count,
                        missionEntityVo.dueSoonCount
                    )
                    color = R.color.subtitle_color
                }
                else -> {
                    // The early return skips setting text and color. The hidden view keeps
                    // whatever it held from an earlier bind.
                    overDueTextView.visibility = View.GONE
                    return
                }
            }

            overDueTextView.text = textToSet
            overDueTextView.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // The cast requires every item to be a MissionDashboardItem.
        return (item as MissionDashboardItem).type == MissionViewType.PENDING_REVIEW_ENTITY
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mission_review_pending_entity_item,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }
}
