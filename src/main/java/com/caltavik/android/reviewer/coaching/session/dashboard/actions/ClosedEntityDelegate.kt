/*
 * Supplies the rows for closed session entities and holds a shared static helper,
 * bindScheduleText, that shows a scheduled-count hint on an entity's text view. The helper prefers
 * today's count over this week's count. It turns the text red for today and restores the view's
 * own colors for this week, using a companion map that remembers the colors of each view. matches
 * and createViewHolder follow the other dashboard delegates, here for CLOSED_SESSION_ENTITY and
 * coaching_closed_entity_item.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingBaseDashboardItem
import com.caltavik.android.vos.coaching.session.CoachingEntityVo
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import java.util.WeakHashMap

class ClosedEntityDelegate : BaseDelegate<String, RecyclerRowItem<String>>() {

    companion object {

        /**
         * Keeps each text view's original colors from before its first red tint, so a recycled
         * view later bound for this week can get them back; the weak keys let views be collected.
         */
        private val defaultTextColors = WeakHashMap<AppCompatTextView, ColorStateList>()

        @JvmStatic
        fun bindScheduleText(scheduledtext: AppCompatTextView, coachingEntityVo: CoachingEntityVo) {
            val scheduledString: String
            // Only active, non competency-assessment entities show a schedule hint
            if (coachingEntityVo.type == CoachingViewType.ACTIVE_SESSION_ENTITY &&
                !coachingEntityVo.entityType.isCompetencyAssessment
            ) {
                // Today wins: with 1 scheduled today and 4 this week, the view shows the today
                // string filled with 1.
                when {
                    coachingEntityVo.scheduledTodayCount > 0 -> {
                        scheduledString = scheduledtext.context.getString(R.string.scheduled_today)
                        scheduledtext.text =
                            String.format(scheduledString, coachingEntityVo.scheduledTodayCount)
                        // getOrPut stores a value only on the first red binding, so a later red
                        // binding never overwrites the saved colors with red.
                        defaultTextColors.getOrPut(scheduledtext) { scheduledtext.textColors }
                        scheduledtext.setTextColor(ContextCompat.getColor(scheduledtext.context, R.color.wrong_red));
                        scheduledtext.visibility = View.VISIBLE
                    }
                    coachingEntityVo.scheduledThisWeekCount > 0 -> {
                        scheduledString = scheduledtext.context.getString(R.string.scheduled_this_week)
                        scheduledtext.text =
                            String.format(scheduledString, coachingEntityVo.scheduledThisWeekCount)
                        // With no saved entry the view was never tinted here, so its color is left
                        // as it is.
                        defaultTextColors[scheduledtext]?.let { scheduledtext.setTextColor(it) }
                        scheduledtext.visibility = View.VISIBLE
                    }
                    else -> {
                        // A hidden view keeps whatever color it had; the next visible binding sets
                        // the color again.
                        scheduledtext.visibility = View.GONE
                    }
                }
            } else {
                scheduledtext.visibility = View.GONE
            }
        }

    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return (item as CoachingBaseDashboardItem).type == CoachingViewType.CLOSED_SESSION_ENTITY
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.coaching_closed_entity_item, parent, false
        )
        return BindingViewHolder(binding)
    }

}
