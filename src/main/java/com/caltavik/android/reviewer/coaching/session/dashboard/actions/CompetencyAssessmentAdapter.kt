/*
 * Renders active coaching-session rows whose entity is a competency assessment, which are exactly
 * the active rows that CoachingSessionActiveAdapter rejects. bind fills the avatar and status
 * through SessionAvatarBinder and makes the join button emit REVIEW on actionSubject.
 * bindButtonText is a static helper that labels the button by the number of completed sessions.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.CompetencyAssessmentSessionItemActiveBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingBaseDashboardItem
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject

class CompetencyAssessmentAdapter: BaseDelegate<String, RecyclerRowItem<String>>() {

    companion object {
        @JvmStatic
        fun bindButtonText(appCompatButton: AppCompatButton, coachingSessionVo: CoachingSessionVo) {
            // Zero completed sessions gives the start label; any other count, negative included,
            // gives the view label.
            appCompatButton.text =
                if (coachingSessionVo.completedSessions == 0) appCompatButton.context.getString(R.string.start) else appCompatButton.context.getString(R.string.action_view)
        }
    }

    /**
     * This subject is separate from CoachingSessionActiveAdapter's, so a screen showing both kinds
     * of row must subscribe to each; only events emitted after subscription arrive.
     */
    val actionSubject = PublishSubject.create<Pair<RecyclerRowItem<String>, DashboardAction>>()

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Uses the same casts as the other adapter, so an item that is not a dashboard item throws
        // here too.
        return (item as CoachingBaseDashboardItem).type == CoachingViewType.SESSION_ACTIVE && (item as CoachingSessionVo).entityVo.entityType.isCompetencyAssessment()
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding as CompetencyAssessmentSessionItemActiveBinding
        binding.apply {
            SessionAvatarBinder.INSTANCE.bind(item as CoachingSessionVo, avatar, statusText)
            // Rebound on each bind so that the recycled button reports the row currently shown.
            joinButton.setOnClickListener {
                actionSubject.onNext(item to DashboardAction.REVIEW)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // Not attached to the parent, because RecyclerView attaches the item view itself.
        return BindingViewHolder(CompetencyAssessmentSessionItemActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
