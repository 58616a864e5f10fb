/*
 * Renders active coaching-session rows that are not competency assessments, and turns taps on them
 * into DashboardAction events. matches picks the rows and createViewHolder inflates the row
 * layout. bind fills the avatar and status through SessionAvatarBinder and wires the click
 * listeners. Every click, including one on an entry of the overflow PopupWindow opened from the
 * menu button, is pushed into actionSubject as a pair of the row item and its action, for callers
 * that subscribe to it. The companion functions build the last-review and schedule texts from a
 * CoachingSessionVo.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions

import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.CoachingSessionItemActiveBinding
import com.caltavik.android.databinding.CoachingSessionItemOverflowBinding
import com.caltavik.android.util.toDisplayDate
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.util.toDisplayDate as toHumanReadableDate
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.session.CoachingBaseDashboardItem
import com.caltavik.android.vos.coaching.session.CoachingSessionVo
import com.caltavik.android.vos.coaching.session.CoachingViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.felix.beans.enums.ReviewOption
import com.splunk.android.R
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class CoachingSessionActiveAdapter: BaseDelegate<String, RecyclerRowItem<String>>() {

    /**
     * Stream of row actions; a PublishSubject delivers only events emitted after a subscriber
     * joins, so taps made before anyone subscribes are lost.
     */
    val actionSubject = PublishSubject.create<Pair<RecyclerRowItem<String>, DashboardAction>>()

    companion object {

        // JvmStatic exposes these companion functions as static methods to Java callers.
        @JvmStatic
        fun bindReviewText(
            reviewStateTextView: AppCompatTextView,
            coachingSessionVo: CoachingSessionVo
        ) {
            reviewStateTextView.run {
                // With no reviewDate, the unreviewed template is filled with the no-past-sessions
                // string; otherwise the review date and percentageScore fill the reviewed
                // template.
                text = if (coachingSessionVo.reviewDate == null) {
                    context.getString(R.string.last_un_reviewed_session, context.getString(R.string.no_past_sessions))
                } else {
                    context.getString(R.string.last_reviewed_session, coachingSessionVo.reviewDate!!.time.toDisplayDate(context), coachingSessionVo.percentageScore)
                }
            }
        }

        // Chooses text and colour from scheduledFrom in three cases: none gives the grey schedule
        // prompt, a time today gives red text with only the clock time (pattern hh:mm a), and any
        // other time gives grey text with month, day and time (MMM dd, hh:mm a).
        @JvmStatic
        fun bindScheduleText(
            scheduledDateTextView: Button,
            coachingSessionVo: CoachingSessionVo
        ) {
            scheduledDateTextView.run {
                text = if (coachingSessionVo.scheduledFrom == null) {
                    // The colour is set in every branch because a recycled button could otherwise
                    // keep the red set for an earlier row.
                    setTextColor(ContextCompat.getColor(context, R.color.light_grey))
                    context.getString(R.string.schedule)
                } else if (DateUtils.isToday(coachingSessionVo.scheduledFrom!!.time)){
                    setTextColor(ContextCompat.getColor(context, R.color.wrong_red))
                    // SimpleDateFormat uses the device's default locale, so the AM/PM marker and
                    // month name follow that locale.
                    context.getString(R.string.schedule_today, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(coachingSessionVo.scheduledFrom).toHumanReadableDate())
                }
                else {
                    setTextColor(ContextCompat.getColor(context, R.color.light_grey))
                    SimpleDateFormat(
                        "MMM dd, hh:mm a",
                        Locale.getDefault()
                    ).format(coachingSessionVo.scheduledFrom).toHumanReadableDate()
                }
            }
        }
    }

    // Shows only the overflow entries offered in the session's review options.
    private fun bindOverflowOptions(vo: CoachingSessionVo, binding: CoachingSessionItemOverflowBinding) {
        val options = vo.reviewOptionList
        // With no options the method returns before touching the popup, so its entries keep their
        // inflated visibility; bind also hides the menu button in this case.
        if (options.isNullOrEmpty())
            return
        binding.tertiaryText.setVisibleOrGone(options.contains(ReviewOption.ViewOlderReviews))
        binding.secondaryText.setVisibleOrGone(options.contains(ReviewOption.ScheduleNextSession))
        binding.primaryText.setVisibleOrGone(options.contains(ReviewOption.CloseCoachingSession))
    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Both casts throw if the item is not a CoachingBaseDashboardItem or if an active item is
        // not a CoachingSessionVo. CompetencyAssessmentAdapter takes the active rows whose entity
        // is a competency assessment, so each active row matches exactly one of the two adapters.
        return (item as CoachingBaseDashboardItem).type == CoachingViewType.SESSION_ACTIVE && !(item as CoachingSessionVo).entityVo.entityType.isCompetencyAssessment()
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        val binding = (holder as BindingViewHolder).binding as CoachingSessionItemActiveBinding
        // Listeners are set again on every bind so that, with recycled holders, each lambda
        // captures the row now shown; the cancel button emits SCHEDULE.
        binding.cancelButton.setOnClickListener {
            actionSubject.onNext(item to DashboardAction.SCHEDULE)
        }
        binding.apply {
            SessionAvatarBinder.INSTANCE.bind(item as CoachingSessionVo, avatarImage, statusText)
            joinButton.setOnClickListener {
                actionSubject.onNext(item to DashboardAction.REVIEW)
            }
            (binding as CoachingSessionItemActiveBinding).menuButton.setVisibleOrGone(!(item as CoachingSessionVo).reviewOptionList.isNullOrEmpty())
            menuButton.setOnClickListener {
                // A new popup is inflated on each menu tap; focusable together with
                // outside-touchable lets a tap outside the popup, or the back key, dismiss it.
                val popupViewBinding = CoachingSessionItemOverflowBinding.inflate(LayoutInflater.from(root.context))
                val popupWindow = PopupWindow(popupViewBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true

                // The upward offset of the row's layoutParams height, with end gravity, places the
                // popup over the row instead of below it.
                popupWindow.showAsDropDown(holder.itemView, 0, -root.layoutParams.height, Gravity.END)
                // Entry visibility is applied after the popup is shown; each entry below dismisses
                // the popup before it emits its action.
                bindOverflowOptions(item as CoachingSessionVo, popupViewBinding)
                popupViewBinding.tertiaryText.setOnClickListener {
                    popupWindow.dismiss()
                    actionSubject.onNext(item to DashboardAction.VIEW_OLDER_REVIEWS)
                }
                popupViewBinding.secondaryText.setOnClickListener {
                    popupWindow.dismiss()
                    actionSubject.onNext(item to DashboardAction.SCHEDULE_NEXT_SESSION)
                }
                popupViewBinding.primaryText.setOnClickListener {
                    popupWindow.dismiss()
                    actionSubject.onNext(item to DashboardAction.CLOSE_COACHING_SESSION)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        return BindingViewHolder(CoachingSessionItemActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
