/*
 * Presents one review row, pending or completed, through three data binding adapters. bindDueDate
 * shows the due date for pending reviews and the score for completed ones. bindStatusImage shows a
 * failure or offline icon. bindScheduledText shows when the review was submitted or reviewed.
 * bindDueDate keeps the text view's original colors in the view tag, so red overdue styling can be
 * undone when the view is reused for another review.
 */
package com.caltavik.android.reviewer.mission.review.presenter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.util.MissionReviewMapper
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.MissionDashboardItem
import com.caltavik.android.vos.mission.review.MissionReviewVo
import com.caltavik.android.vos.mission.review.MissionViewType
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.felix.beans.enums.ResultType
import com.splunk.android.R
import java.util.Date

class ReviewDetailsPresenter : BaseDelegate<String, RecyclerRowItem<String>>() {
    companion object {
        @JvmStatic
        @BindingAdapter("bindDueDate")
        fun bindDueDate(dueDateTextView: AppCompatTextView, missionReviewVo: MissionReviewVo) {
            val context = dueDateTextView.context
            val dateString: String

            // Pending reviews show one of three states: overdue, due soon or hidden.
            if (missionReviewVo.type == MissionViewType.REVIEW_PENDING) {
                // Visibility is decided before the null return below, so a reused view that showed
                // a date is hidden when this review has no due date.
                if (missionReviewVo.dueDate == null) {
                    setVisibleOrGone(dueDateTextView, false)
                } else {
                    setVisibleOrGone(dueDateTextView, true)
                }

                val dueDate = missionReviewVo.dueDate ?: return
                // A due date before the current time counts as overdue: clock icon, relative time,
                // red text.
                if (dueDate.before(Date())) {
                    dueDateTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_review_ago_clock,
                        0,
                        0,
                        0
                    )
                    dateString = ErrorHandler.formatRelativeTime(dueDate.time, context)
                    // The view's original ColorStateList is stored in the tag once, before the
                    // first red. The null check keeps a second overdue bind from storing red as
                    // the original, so later binds can restore the real colors.
                    if (dueDateTextView.tag == null) dueDateTextView.tag = dueDateTextView.textColors
                    dueDateTextView.setTextColor(ContextCompat.getColor(context, R.color.wrong_red))
                } else {
                    // MissionReviewMapper.isDueSoon decides the due-soon case. Such reviews get
                    // the formatted due time, no icon and the restored original color.
                    if (MissionReviewMapper.isDueSoon(missionReviewVo)) {
                        dateString = ErrorHandler.formatDueTime(dueDate.time, context)
                        dueDateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        (dueDateTextView.tag as? ColorStateList)?.let { dueDateTextView.setTextColor(it) }
                    } else {
                        // A future due date that is not due soon hides the field entirely.
                        setVisibleOrGone(dueDateTextView, false)
                        return
                    }
                }
            } else if (missionReviewVo.type == MissionViewType.REVIEW_COMPLETED) {
                // Completed reviews reuse this field for the score. Clearing the icon and
                // restoring the tagged color undoes any overdue styling from an earlier bind.
                dueDateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                (dueDateTextView.tag as? ColorStateList)?.let { dueDateTextView.setTextColor(it) }
                dateString = context.getString(
                    R.string.review_score_percentage,
                    missionReviewVo.getpercentageScore()
                )
            } else {
                // Other types leave the view untouched.
                return
            }
            dueDateTextView.text = dateString
        }

        @JvmStatic
        @BindingAdapter("bindReviewStatusImage")
        fun bindStatusImage(statusImage: ImageView, missionReviewVo: MissionReviewVo) {
            // Visibility is set first so a view hidden in an earlier bind shows again when an icon
            // applies.
            statusImage.visibility = View.VISIBLE
            // Failure wins over offline: a failed review that is also downloaded offline shows the
            // warning icon.
            val drawable: Int = if (missionReviewVo.resultType == ResultType.FAILURE) {
                R.drawable.ic_warning_outline
            } else {
                if (missionReviewVo.offlineDownloaded) R.drawable.ic_downloaded_offline_small
                else {
                    statusImage.visibility = View.GONE
                    return
                }
            }
            statusImage.setImageResource(drawable)
        }

        @JvmStatic
        @BindingAdapter("bindReviewScheduledText")
        fun bindScheduledText(scheduledtext: AppCompatTextView, missionReviewVo: MissionReviewVo) {

            // Without a submittedDate none of this runs, so the text and color stay as they were.
            missionReviewVo.submittedDate?.run {
                val context = scheduledtext.context
                // === on enum constants compares identity, which for enums gives the same result
                // as ==.
                if (missionReviewVo.type === MissionViewType.REVIEW_PENDING) {
                    scheduledtext.text =
                        context.getString(
                            R.string.submitted_days_ago,
                            ErrorHandler.formatRelativeTime(this.time, context)
                        )
                } else if (missionReviewVo.type === MissionViewType.REVIEW_COMPLETED) {
                    // For completed reviews both blocks can run. When reviewDate is set, its block
                    // runs second and replaces the offline text and orange color with the reviewed
                    // text in light_grey.
                    missionReviewVo.offlineReviewedOn?.run {
                        scheduledtext.text =
                            context.getString(
                                R.string.reviewed_offline_days_ago,
                                ErrorHandler.formatRelativeTime(this.toLong(), context)
                            )
                        scheduledtext.setTextColor(context.getColor(R.color.orange))
                    }
                    missionReviewVo.reviewDate?.run {
                        scheduledtext.text =
                            context.getString(R.string.reviewed_days_ago, ErrorHandler.formatRelativeTime(this.time, context))
                        scheduledtext.setTextColor(context.getColor(R.color.light_grey))
                    }
                }
            }
        }
    }

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        // Accepts both review types, matching the factory, which returns this presenter for either
        // ordinal.
        val missionDashboardItem = item as MissionDashboardItem
        return missionDashboardItem.type == MissionViewType.REVIEW_PENDING ||
            missionDashboardItem.type == MissionViewType.REVIEW_COMPLETED
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mission_review_details_item,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }
}
