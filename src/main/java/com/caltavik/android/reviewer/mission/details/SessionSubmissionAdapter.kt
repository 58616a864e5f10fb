/*
 * Renders one row per session in the submission list. Each MinSessionVo becomes a SubmissionInfo
 * with the session number, a reviewed-on or not-reviewed line, a reviewer-state note with its
 * color, and a selection flag. bind then writes these onto the inflated row binding, and the row
 * matching selectedSessionNo gets the highlighted background.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.android.databinding.MissionSubmissionReviewFragmentSubmissionListItemBinding
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.util.TimeFormat
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.vos.reviewer.mission.SubmissionInfo
import com.splunk.android.R

internal class SessionSubmissionAdapter(private val selectedSessionNo: Int) :
    BaseDelegate<String, MinSessionVo>() {

    /**
     * Accepts every item, so this delegate handles all rows of the list it is registered with.
     */
    override fun matches(vo: MinSessionVo, position: Int): Boolean {
        return true
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MissionSubmissionReviewFragmentSubmissionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Reviewed sessions append the score as a whole percentage: score divided by maxScore as a
     * float, times 100, truncated. So 7 of 10 gives 70 and 2 of 3 gives 66. score must be non-null
     * whenever isReviewed is true.
     */
    private fun buildReviewerLabel(coachingSessionVo: MinSessionVo, context: Context): String {
        return if (coachingSessionVo.isReviewed) {
            if (coachingSessionVo.ifSelf())
                context.getString(R.string.session_reviewer_name_self)  + " | "+ String.format(context.getString(R.string.review_score_percentage), (coachingSessionVo.score!! / coachingSessionVo.maxScore.toFloat() * 100).toInt())
             else
                context.getString(R.string.session_reviewer_name, coachingSessionVo.reviewerName) + " | "+ String.format(context.getString(R.string.review_score_percentage), (coachingSessionVo.score!! / coachingSessionVo.maxScore.toFloat() * 100).toInt())
        } else {
            if (coachingSessionVo.ifSelf())
                context.getString(R.string.session_reviewer_name_self)
            else
                context.getString(R.string.session_reviewer_name, coachingSessionVo.reviewerName)
        }
    }

    /**
     * Returns a color resource id, not a color value; it is resolved later with
     * ContextCompat.getColor.
     */
    private fun reviewerStateColor(reviewerState: ReviewerState): Int {
        return when (reviewerState) {
            ReviewerState.MACHINE_REDO, ReviewerState.REVIEWER_REDO -> {
                R.color.wrong_red
            }

            ReviewerState.REATTEMPT -> {
                R.color.light_grey
            }

            else -> {
                R.color.transparent
            }
        }
    }

    /**
     * Machine and reviewer redo states read as a request to reattempt, and a reattempt reads as a
     * progress reset. Every other state gets the empty text resource.
     */
    private fun reviewerStateText(reviewerState: ReviewerState, context: Context): String {
        return when (reviewerState) {
            ReviewerState.MACHINE_REDO, ReviewerState.REVIEWER_REDO -> {
                context.getString(R.string.asked_to_reattempt)
            }
            ReviewerState.REATTEMPT -> {
                context.getString(R.string.progress_reset)
            }
            else -> {
                context.getString(R.string.empty)
            }
        }
    }

    private fun createSubmissionInfo(coachingSessionVo: MinSessionVo, context: Context): SubmissionInfo {
        val firstText = coachingSessionVo.sessionNo.toString()

        // reviewedOn must be non-null for a reviewed session. Unreviewed sessions show the
        // not-reviewed text where the date would go.
        val secondText = if (coachingSessionVo.isReviewed) {
            context.getString(R.string.session_number, coachingSessionVo.sessionNo, TimeFormat.formatDateWithYear(coachingSessionVo.reviewedOn!!))
        } else {
            context.getString(R.string.session_number, coachingSessionVo.sessionNo, context.getString(R.string.not_reviewed))
        }

        val thirdText = reviewerStateText(coachingSessionVo.reviewerState, context)
        val fourthText = buildReviewerLabel(coachingSessionVo, context)
        val thirdTextColor = reviewerStateColor(coachingSessionVo.reviewerState)
        // Selection is matched by session number, so two items with the same number would both be
        // highlighted.
        val isSelected = coachingSessionVo.sessionNo == selectedSessionNo

        return SubmissionInfo(firstText, secondText, thirdText, thirdTextColor, fourthText, isSelected)
    }


    override fun bind(item: MinSessionVo, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any?) {
        super.bind(item, position, holder, *payloads)
        val context = holder.itemView.context

        val submissionInfo = createSubmissionInfo(item, context)

        // The cast relies on the holder having been made by this delegate's createViewHolder.
        val binding = (holder as BindingViewHolder).binding as MissionSubmissionReviewFragmentSubmissionListItemBinding

        binding.firstTv.text = submissionInfo.firstText
        binding.secondTv.text = submissionInfo.secondText

        // The text color is set only when one is given; otherwise the row keeps its view's current
        // color.
        submissionInfo.secondTextColor?.let {
            binding.secondTv.setTextColor(ContextCompat.getColor(context, it))
        }

        binding.thirdTv.text = submissionInfo.thirdText
        // The background is set on every bind, for selected and unselected rows alike, so a
        // recycled row never keeps an old highlight.
        binding.layout.setBackgroundColor(
            ContextCompat.getColor(context, if (submissionInfo.isSelected) R.color.submission_item_background else R.color.white)
        )
    }


}
