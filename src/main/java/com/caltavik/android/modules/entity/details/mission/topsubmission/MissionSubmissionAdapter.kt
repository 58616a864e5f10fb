/*
 * Renders one mission submission per RecyclerView row. bind fills in the number, the date line,
 * the score or pending line, the completion icon, the reattempt note and the certificate or
 * cut-off text, then shows or hides the reattempt button. Taps on that button or on the
 * certificate text push a RecordOption into reattemptClicks. That option is RE_CERTIFY when
 * DueDateChecker reports the certificate past due, and RE_ATTEMPT otherwise. Because rows are
 * recycled, bind resets the optional views first. createViewHolder supplies the default colours
 * that this reset restores.
 */
package com.caltavik.android.modules.entity.details.mission.topsubmission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.databinding.MissionSubmissionItemBinding
import com.caltavik.android.modules.entity.details.mission.DueDateChecker.INSTANCE as DueDateChecker
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.util.TimeFormat
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.mission.review.vo.getPercentageScore
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder
import com.splunk.android.R
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap

class MissionSubmissionAdapter : BaseDelegate<String,
        RecyclerRowItem<String>>() {


    /**
     * A hot stream of reattempt requests from every bound row. A subscriber sees only taps made
     * after it subscribes, and as a relay it never completes or errors.
     */
    val reattemptClicks = PublishRelay.create<MissionEntityDetailsFragment.RecordOption>()

    /**
     * Maps each certificate text view to its current click subscription so that the next bind of a
     * recycled view can dispose it. Weak keys let views that are no longer referenced be
     * collected.
     */
    private val certificateClickDisposables = WeakHashMap<View, Disposable>()

    /**
     * Captured in createViewHolder and reapplied on each bind to undo the red expiry colour. It
     * stays null until a view holder has been created.
     */
    private var defaultCertificateColors: ColorStateList? = null

    override fun matches(item: RecyclerRowItem<String>, position: Int): Boolean {
        return item is MissionSubmissionVo
    }

    override fun bind(item: RecyclerRowItem<String>, position: Int,
                      holder: RecyclerView.ViewHolder, vararg payloads: Any?) {
        super.bind(item, position, holder, *payloads)

        val submission = item as MissionSubmissionVo

        val binding = (holder as BindingViewHolder).binding as MissionSubmissionItemBinding
        val context = holder.itemView.context

        if (submission.submissionNumber.isNotBlank()) {
            binding.submissionNumberTv.text = submission.submissionNumber
            binding.submissionNumberTv.visibility = View.VISIBLE
        } else {
            binding.submissionNumberTv.visibility = View.GONE
        }
        val isAllSessionEvaluated = submission.isCompleted()
        val submittedDate = submission.submittedDate
        val evalDate = submission.completedDate

        // For a completed submission with a completion date, the review date is shown. Reset or
        // reattempt-given submissions show progress instead: 3 reviewers with 1 pending gives
        // "2/3" plus the reviews-completed text. With nothing pending and 0 reviewers, they fall
        // back to the submitted date.
        if (isAllSessionEvaluated && evalDate != null) {

            if (submission.sessionState.isReset()
                    || submission.sessionState.isReAttemptGiven()) {
                if (submission.pendingReviews > 0) {
                    val completedReviews = submission.totalReviewersCount - submission.pendingReviews
                    binding.submittedReviewDate.text = String.format("%d/%d %s",
                            completedReviews, submission.totalReviewersCount, context.getString(R.string.reviews_completed))
                } else {
                    if (submission.totalReviewersCount == 0) {
                        binding.submittedReviewDate.text = context.getString(R.string.submitted_on,
                                TimeFormat.formatDate(submittedDate, "MMM dd"))
                    } else {
                        binding.submittedReviewDate.text = context.getString(R.string.review_completed,
                                TimeFormat.formatDate(evalDate, "MMM dd"))
                    }
                }

            } else {
                binding.submittedReviewDate.text = context.getString(R.string.review_completed,
                        TimeFormat.formatDate(evalDate, "MMM dd"))
            }
        } else {
            binding.submittedReviewDate.text = context.getString(R.string.submitted_on,
                    TimeFormat.formatDate(submittedDate, "MMM dd"))
        }

        // A zero maxScore skips the percentage. It then shows review-not-assigned only for a reset
        // with no reviewers, and an empty string otherwise. Incomplete submissions show pending
        // reviews out of the total, or assignment pending when none are pending.
        if (isAllSessionEvaluated) {
            if (submission.maxScore != 0) {
                val percentageScore = String.format(context.getString(R.string.percentage_round_to_2digits),
                        getPercentageScore(submission.score, submission.maxScore).toFloat())
                binding.pendingOrScoreValue.text = String.format(context.getString(R.string.mission_review_score_without_percentage), percentageScore)
            } else {
                binding.pendingOrScoreValue.text = context.getString(
                        if (submission.sessionState.isReset()
                                && submission.totalReviewersCount == 0)
                            R.string.review_not_assigned else R.string.empty)
            }
        } else {
            binding.pendingOrScoreValue.text = if (submission.pendingReviews != 0) {
                context.getString(R.string.review_pending, submission.pendingReviews, submission.totalReviewersCount)
            } else {
                context.getString(R.string.reviewer_assignment_pending)
            }
        }
        // The completion tick appears only for evaluated, dated submissions that were neither
        // reset nor given a reattempt.
        binding.completionStateIndicatorImageView.visibility = if (isAllSessionEvaluated
                && submission.completedDate != null
                && !submission.sessionState.isReAttemptGiven()
                && !submission.sessionState.isReset()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The button is bound first. Then each optional view is hidden and its text, colour and
        // click subscription are cleared, since a recycled row may still carry the previous
        // submission's state.
        bindReattemptButton(submission, binding)
        binding.reattemptInfoIv.visibility = View.GONE
        binding.reattemptInfoTv.visibility = View.GONE
        binding.certificateAchieved.visibility = View.GONE
        binding.certificateAchieved.text = ""
        defaultCertificateColors?.let { binding.certificateAchieved.setTextColor(it) }
        // Disposing the old subscription stops a tap on this row from emitting with the earlier
        // submission's expiry data. Removing it from disposables keeps that set from growing.
        certificateClickDisposables.remove(binding.certificateAchieved)?.let {
            it.dispose()
            disposables.remove(it)
        }
        // Only one note is shown, in this priority: admin reset, then a needed reattempt, then a
        // certificate or cut-off message for a completed submission.
        if (submission.sessionState.isReset()) {
            showReattemptInfo(binding, submission)
            binding.reattemptInfoTv.setText(R.string.admin_reset)
        } else if (submission.needReAttempt) {
            showReattemptInfo(binding, submission)
            // When machineRedo is false, the text names submission.reviewerName; otherwise the
            // multiple-reviewer text is used.
            if (!submission.machineRedo) {
                binding.reattemptInfoTv.text = context.getString(R.string.single_reviewer_reattempt, submission.reviewerName)
            } else {
                binding.reattemptInfoTv.text = context.getString(R.string.multiple_reviewer_reattempt)
            }
        } else if (isAllSessionEvaluated && submission.completedDate != null) {
            val color = ContextCompat.getColor(context, R.color.completed_color)
            // Hex colour without the alpha byte
            val hex = String.format("%X", color).substring(2)
            binding.certificateAchieved.visibility = View.VISIBLE
            // Certificate branches come before cut-off branches. If no branch matches, the view
            // stays visible with the empty text set above.
            when {
                submission.certificateAchieved && isReattemptAllowed(submission) -> {
                    // An expired certificate shows its expiry date in red, with certificateExpiry
                    // scaled by 1000 before formatting. No click subscription is made in this
                    // case.
                    if (DueDateChecker.isPastDue(submission.certificateAchieved, submission.certificateExpiry)) {
                        binding.certificateAchieved.text = context.getString(R.string.certificate_expired_on,
                                TimeFormat.formatDateWithYear(submission.certificateExpiry * 1000))
                        binding.certificateAchieved.setTextColor(ContextCompat.getColor(context, R.color.wrong_red))
                    } else {
                        // Only the achieved part is coloured. The reattempt hint follows in the
                        // default colour, and the whole view becomes tappable.
                        binding.certificateAchieved.text = fromHtmlText("<font color='#$hex'>" +
                                context.getString(R.string.certificate_achieved) + "</font> " +
                                context.getString(R.string.can_reattempt))
                        binding.certificateAchieved.let {
                            subscribeReattemptClicks(submission, it)
                        }
                    }
                }
                submission.certificateAchieved && !isReattemptAllowed(submission) -> {
                    if (DueDateChecker.isPastDue(submission.certificateAchieved, submission.certificateExpiry)) {
                        binding.certificateAchieved.text = context.getString(R.string.certificate_expired_on,
                                TimeFormat.formatDateWithYear(submission.certificateExpiry * 1000))
                        binding.certificateAchieved.setTextColor(ContextCompat.getColor(context, R.color.wrong_red))

                    } else {
                        binding.certificateAchieved.text = fromHtmlText("<font color='#$hex'>" +
                                context.getString(R.string.certificate_achieved) + "</font>")
                    }
                }
                // Applies when the score reaches cutOffScore; for example, score 70 with cut-off
                // 70 qualifies. These branches mirror the certificate ones but have no expiry
                // check.
                submission.cutOffEnabled && submission.score >= submission.cutOffScore
                        && isReattemptAllowed(submission) -> {
                    binding.certificateAchieved.text = fromHtmlText("<font color='#$hex'>" +
                            context.getString(R.string.cut_off_achieved) + "</font> " +
                            context.getString(R.string.can_reattempt))
                    binding.certificateAchieved.let {
                        subscribeReattemptClicks(submission, it)
                    }
                }
                submission.cutOffEnabled && submission.score >= submission.cutOffScore
                        && !isReattemptAllowed(submission) -> {
                    binding.certificateAchieved.text = fromHtmlText("<font color='#$hex'>" +
                            context.getString(R.string.cut_off_achieved) + "</font>")
                }
            }
        }
    }

    /**
     * A reset state offers a new submission, an earned certificate offers recertification, and
     * anything else offers a reattempt.
     */
    private fun bindReattemptButton(submission: MissionSubmissionVo, binding: MissionSubmissionItemBinding) {
        binding.reattemptButtonTv.setText(when {
            submission.sessionState == SessionState.RESET -> R.string.start_new_submission
            submission.certificateAchieved -> R.string.recertify
            else -> R.string.reattempt
        })
        when {
            // The button shows when the submission allows it, or when its certificate is past due
            // and it is the latest submission.
            submission.showReAttemptButton() || (DueDateChecker
                    .isPastDue(submission.certificateAchieved, submission.certificateExpiry)
                    && submission.isLatestSubmission) -> {
                binding.reattemptButtonTv.setVisibleOrGone(true)
                // Setting a listener replaces the one from the previous bind, so nothing needs
                // disposing. The option is decided at tap time.
                binding.reattemptButtonTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        reattemptClicks.accept(if (DueDateChecker
                                        .isPastDue(submission.certificateAchieved,
                                                submission.certificateExpiry))
                            MissionEntityDetailsFragment.RecordOption.RE_CERTIFY
                        else
                            MissionEntityDetailsFragment.RecordOption.RE_ATTEMPT)
                    }
                })
            }
            else -> {
                binding.reattemptButtonTv.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Ignores taps while the view is not shown. It stores the subscription both in the shared
     * disposables and under the view, so that rebinding can dispose it.
     */
    private fun subscribeReattemptClicks(submission: MissionSubmissionVo, it: AppCompatTextView) {
        it.clicks()
                .filter(ViewShownPredicate(it))
                .subscribe({
                    reattemptClicks.accept(if (DueDateChecker
                                    .isPastDue(submission.certificateAchieved, submission.certificateExpiry))
                        MissionEntityDetailsFragment.RecordOption.RE_CERTIFY
                    else
                        MissionEntityDetailsFragment.RecordOption.RE_ATTEMPT)
                })
                .let { d ->
                    disposables.add(d)
                    certificateClickDisposables[it] = d
                }
    }

    /**
     * Shows the info icon and text, red for the latest submission and grey for older ones. The
     * caller sets the text.
     */
    private fun showReattemptInfo(binding: MissionSubmissionItemBinding, submission: MissionSubmissionVo) {
        binding.reattemptInfoIv.visibility = View.VISIBLE
        binding.reattemptInfoTv.visibility = View.VISIBLE
        if (submission.isLatestSubmission) {
            binding.reattemptInfoTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.wrong_red))
            binding.reattemptInfoIv.setImageResource(R.drawable.ic_info_red)
        } else {
            binding.reattemptInfoTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.light_grey))
            binding.reattemptInfoIv.setImageResource(R.drawable.ic_info)
        }
    }

    /**
     * Each new holder overwrites defaultCertificateColors with the colours of the freshly inflated
     * layout. All holders use that same layout.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val replacementBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.mission_submission_item, parent, false)
        defaultCertificateColors = (replacementBinding as MissionSubmissionItemBinding).certificateAchieved.textColors
        return BindingViewHolder(replacementBinding)
    }

    /**
     * Reattempt is allowed only on the latest submission, and only when canReAttempt is set or the
     * certificate is past due. An older submission with canReAttempt true therefore gets false.
     */
    private fun isReattemptAllowed(submission: MissionSubmissionVo): Boolean {
        return (submission.canReAttempt
                || DueDateChecker.isPastDue(submission.certificateAchieved, submission.certificateExpiry))
                && submission.isLatestSubmission
    }
}
