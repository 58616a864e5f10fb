/*
 * Binds a review detail screen's views (submission and review dates, reviewer and learner labels,
 * score, target range, cutoff, approval and offline-sync states) from form data and the current
 * user id. Each public function on the object is callable from Java as a static method and only
 * forwards its arguments to a same-named setter on a private helper object. Most setters first set
 * the view to GONE and reveal it only when the data supports it, so null input leaves the view
 * hidden. Timestamps read from the activity details are in seconds and are multiplied by 1000
 * before formatting or wrapping in Date.
 */
package com.caltavik.android.reviewer.mission.details

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.caltavik.android.database.converters.DateConverter
import com.caltavik.android.modules.dashboard.DashboardBindings
import com.caltavik.android.util.TimeFormat
import com.caltavik.android.util.NumberFormattingKt.ordinalSuffix
import com.caltavik.android.util.resolveDisplayName
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.util.toDurationString
import com.caltavik.android.util.toVisibility
import com.caltavik.android.util.withNonNull3
import com.caltavik.android.vos.coaching.FormData as CoachingFormData
import com.caltavik.android.vos.mission.review.getMinutesAfterDueDate
import com.caltavik.felix.beans.enity.PassingCutoff
import com.caltavik.felix.beans.enity.TargetRangeValue
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.getFormModeFor
import com.caltavik.felix.beans.enity.form.getReviewedOn
import com.caltavik.felix.beans.enity.form.isReviewed
import com.caltavik.felix.beans.enity.form.totalEPCount
import com.caltavik.felix.beans.enity.form.totalFilledEPCount
import com.caltavik.felix.beans.enity.form.totalMaxScore
import com.caltavik.felix.beans.enity.form.totalScore
import com.caltavik.felix.beans.enums.DueDateType
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.database.user.User
import com.splunk.android.R
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Static entry points; each returns whatever the matching helper call returns, which is Unit, so
 * the return statements only chain the call.
 */
object MissionDetailBindings {

    /**
     * Alias to the private helper, so all view logic lives in one object that cannot be called
     * from outside this file.
     */
    private val helper = BindingHelper

    @JvmStatic
    fun bindCutoffText(
        appCompatTextView: AppCompatTextView,
        cutoff: PassingCutoff?
    ) {
        return helper.setCutoffText(appCompatTextView, cutoff)
    }

    @JvmStatic
    fun bindCutoffVisibility(
        view: View,
        cutoff: PassingCutoff?
    ) {
        return helper.setCutoffVisibility(view, cutoff)
    }

    @JvmStatic
    fun bindListVisibility(
        view: View,
        state: SubmissionReviewModelState?
    ) {
        return helper.setListVisibility(view, state)
    }

    @JvmStatic
    fun bindCalendarIcon(
        view: ImageView,
        data: FormData?,
        userId: String?
    ) {
        return helper.tintCalendarIcon(view, data, userId)
    }

    @JvmStatic
    fun bindReviewerName(
        view: TextView,
        user: User?,
        userId: String?
    ) {
        return helper.setReviewerName(view, user, userId)
    }

    @JvmStatic
    fun bindInfoIcon(
        view: ImageView,
        data: FormData?
    ) {
        return helper.setInfoIcon(view, data)
    }

    @JvmStatic
    fun bindFilledParameterCount(
        view: AppCompatTextView,
        data: FormData?,
        formNotStarted: Boolean?,
        userId: String?
    ) {
        return helper.setFilledParameterCount(view, data, formNotStarted, userId)
    }

    @JvmStatic
    fun bindApprovedVisibility(
        view: View,
        data: CoachingFormData?
    ) {
        return helper.setApprovedVisibility(view, data)
    }

    @JvmStatic
    fun bindRejectedVisibility(
        view: View,
        data: CoachingFormData?
    ) {
        return helper.setRejectedVisibility(view, data)
    }

    @JvmStatic
    fun bindLearnerSubmission(
        view: AppCompatTextView,
        data: FormData?
    ) {
        return helper.setLearnerSubmission(view, data)
    }

    @JvmStatic
    fun bindFeedbackPrompt(
        view: TextView,
        data: FormData?
    ) {
        return helper.setFeedbackPrompt(view, data)
    }

    /**
     * Any one of the cutoff or the two range ends is enough to show the view, unlike
     * bindRangeVisibility, which needs both range ends.
     */
    @JvmStatic
    fun bindTargetVisibility(
        view: View,
        cutoff: PassingCutoff?,
        ta: TargetRangeValue?,
        tb: TargetRangeValue?
    ) {
        return helper.setTargetVisibility(view, cutoff, ta, tb)
    }

    @JvmStatic
    fun bindFailureGroup(
        group: Group,
        data: FormData?
    ) {
        return helper.setFailureGroup(group, data)
    }

    @JvmStatic
    fun bindDirtyGroup(
        group: Group,
        data: FormData?
    ) {
        return helper.setDirtyGroup(group, data)
    }

    @JvmStatic
    fun bindReviewDueDate(
        view: TextView,
        data: FormData?,
        userId: String?
    ) {
        return helper.setReviewDueDate(view, data, userId)
    }

    @JvmStatic
    fun bindTextColor(
        view: TextView,
        colorRes: Int?
    ) {
        return helper.setTextColorRes(view, colorRes)
    }

    @JvmStatic
    fun bindReviewedOn(
        view: TextView,
        data: FormData?
    ) {
        return helper.setReviewedOn(view, data)
    }

    @JvmStatic
    fun bindReviewedVisibility(
        view: View,
        data: FormData?
    ) {
        return helper.setReviewedVisibility(view, data)
    }

    @JvmStatic
    fun bindReviewerLabel(
        view: TextView,
        data: FormData?,
        userId: String?
    ) {
        return helper.setReviewerLabel(view, data, userId)
    }

    @JvmStatic
    fun bindScore(
        view: TextView,
        data: FormData?,
        formNotStarted: Boolean?,
        userId: String?
    ) {
        return helper.setScore(view, data, formNotStarted, userId)
    }

    @JvmStatic
    fun bindEditText(
        text: EditText,
        value: String?
    ) {
        return helper.setEditText(text, value)
    }

    @JvmStatic
    fun bindReviewDate(
        view: TextView,
        data: FormData?,
        userId: String?
    ) {
        return helper.setReviewDate(view, data, userId)
    }

    @JvmStatic
    fun bindSubmittedOn(
        view: TextView,
        data: FormData?
    ) {
        return helper.setSubmittedOn(view, data)
    }

    @JvmStatic
    fun bindRangeVisibility(
        view: View,
        value: TargetRangeValue?,
        value2: TargetRangeValue?
    ) {
        return helper.setRangeVisibility(view, value, value2)
    }

    @JvmStatic
    fun bindRangeText(
        view: TextView,
        value: TargetRangeValue?,
        value2: TargetRangeValue?,
        mcq: Boolean
    ) {
        return helper.setRangeText(view, value, value2, mcq)
    }

    @JvmStatic
    fun bindLearnerInitials(
        view: TextView,
        data: FormData?
    ) {
        return helper.setLearnerInitials(view, data)
    }

    /**
     * Holds the logic behind every public binding. Methods read only their arguments and keep no
     * state, so calls may come in any order.
     */
    private object BindingHelper {

        fun setRangeVisibility(
            view: View,
            value: TargetRangeValue?,
            value2: TargetRangeValue?
        ) {
            // Reset first so a recycled view that was shown before is hidden unless both range
            // ends are present.
            view.visibility = View.GONE
            if (value != null && value2 != null) view.visibility = View.VISIBLE
        }

        fun setRangeText(
            textView: TextView,
            value: TargetRangeValue?,
            value2: TargetRangeValue?,
            mcq: Boolean
        ) {
            // Hidden unless both ends exist. value gives the lower duration and value2 the upper
            // one.
            textView.visibility = View.GONE
            if (value == null || value2 == null)
                return

            val minDuration = toDurationString(value.value, value.unitType.convertTimeDateUnitType())
            val maxDuration = toDurationString(value2.value, value2.unitType.convertTimeDateUnitType())

            // The mcq flag only chooses which string resource formats the same min and max
            // durations; the view is made visible in both branches.
            if (!mcq) {
                textView.visibility = View.VISIBLE
                textView.text = textView.context.getString(
                    R.string.target_range_value_mins,
                    minDuration,
                    maxDuration
                )
            } else {
                textView.visibility = View.VISIBLE
                textView.text = textView.context.getString(
                    R.string.target_range_value,
                    minDuration,
                    maxDuration
                )
            }
        }

        fun setSubmittedOn(
            textView: TextView,
            data: FormData?
        ) {
            // Stays hidden when data or its activity details are null.
            textView.visibility = View.GONE
            data?.let {
                it.entityActivityDetailsVo?.let { edd ->
                    // submittedOn is in seconds
                    val submittedOn =
                        edd.submittedOn?.let { time -> TimeFormat.formatDateWithYear(time * 1000)}
                    val sessionNo = it.sessionNumber
                    // Session numbers below 2 (first or unset) use the plain submitted-on string.
                    // Later sessions prefix the number with its ordinal suffix, so session 3
                    // yields "3" followed by ordinalSuffix(3).
                    textView.text = if (sessionNo < 2) textView.context.getString(R.string.submitted_on, submittedOn)
                    else textView.context.getString(R.string.nth_submission_date, "${sessionNo}${ordinalSuffix(sessionNo)}", submittedOn)
                    textView.visibility = View.VISIBLE
                }
            }
        }

        fun setCutoffText(
            appCompatTextView: AppCompatTextView,
            cutoff: PassingCutoff?
        ) {
            // Leaves the existing text untouched when the cutoff is null or yields empty text.
            // setCutoffVisibility hides the view in those same cases, so stale text stays out of
            // sight.
            if (cutoff != null) {
                val text = getPassingCutoffText(cutoff, appCompatTextView.context)
                if (text.isNotEmpty()) appCompatTextView.text = text
            }
        }

        fun setCutoffVisibility(
            view: View,
            cutoff: PassingCutoff?
        ) {
            // Uses the same getPassingCutoffText result as setCutoffText, so visibility and text
            // stay in step.
            view.visibility = View.GONE
            if (cutoff != null) {
                val text = getPassingCutoffText(cutoff, view.context)
                view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        fun setListVisibility(
            view: View,
            state: SubmissionReviewModelState?
        ) {
            view.visibility = View.GONE
            // A null state gives a null attachment list; isNullOrEmpty is then true and its
            // negation false, so the view stays hidden.
            if (state?.attachments.isNullOrEmpty().not()) view.visibility = View.VISIBLE
        }

        fun tintCalendarIcon(
            calendarImageView: ImageView,
            data: FormData?,
            userId: String?
        ) {
            data?.let {
                // Shown only when the current user is the form's reviewer, the learner summary is
                // not frozen (a null summary or null freeze counts as not frozen), and the form is
                // not yet reviewed. Null data leaves the icon as it was.
                val calendarVisible = it.reviewer?.id == userId && it.entityLearnerSummary?.freeze != true && !it.isReviewed()
                calendarImageView.setVisibleOrGone(calendarVisible)
            }
        }

        fun setReviewerName(
            textView: TextView,
            user: User?,
            userId: String?
        ) {
            // A null user leaves the previous text in place.
            if (user == null) return

            // The current user sees the localized "you" string instead of their own name; a
            // missing user name becomes an empty string.
            val name = if (userId == user.id)
                textView.context.getString(R.string.you) else user.userName.orEmpty()

            textView.text = name
        }

        fun setInfoIcon(
            imageView: ImageView,
            data: FormData?
        ) {
            // The icon and its orange tint do not depend on any field of data; a non-null value is
            // all that is needed to apply them.
            if (data == null) return

            imageView.setBackgroundResource(R.drawable.ic_info_small)
            imageView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(imageView.context, R.color.orange)
            )
        }

        fun setFilledParameterCount(
            textView: AppCompatTextView,
            data: FormData?,
            formNotStarted: Boolean?,
            userId: String?
        ) {
            textView.visibility = View.GONE
            if (data == null) return

            // Null formNotStarted counts as false and a null userId as empty. The mode decides
            // which filled count is reported against the total parameter count.
            val mode = data.getFormModeFor(formNotStarted ?: false, userId.orEmpty())
            textView.text = textView.context.getString(
                R.string.filled_parameter_count,
                data.totalFilledEPCount(mode),
                data.totalEPCount()
            )
            textView.visibility = View.VISIBLE
        }

        fun setApprovedVisibility(
            view: View,
            data: CoachingFormData?
        ) {
            view.visibility = View.GONE
            if (data == null) return
            // The approved view shows only when an approval is recorded and its flag is true. With
            // setRejectedVisibility, at most one of the two views is visible, and both stay hidden
            // when no approval exists.
            if (data.hasLearnerApproval()) {
                view.visibility = (data.learnerApproval?.approved == true).toVisibility()
            } else {
                view.visibility = View.GONE
            }
        }

        fun setRejectedVisibility(
            view: View,
            data: CoachingFormData?
        ) {
            view.visibility = View.GONE
            if (data == null) return
            if (data.hasLearnerApproval()) {
                // Mirror of setApprovedVisibility: visible only for a recorded approval whose flag
                // is false.
                view.visibility = (data.learnerApproval?.approved == false).toVisibility()
            } else {
                view.visibility = View.GONE
            }
        }

        fun setLearnerSubmission(
            textView: AppCompatTextView,
            data: FormData?
        ) {
            textView.visibility = View.GONE
            if (data == null) return

            // The display name is resolved from the learner's user name, with the learner's email
            // passed to the resolver.
            val name = (data.learner?.userName).resolveDisplayName(data.learner?.email)
            textView.visibility = View.VISIBLE
            textView.text = textView.context.getString(R.string.learner_submission, name)
        }

        fun setFeedbackPrompt(
            textView: TextView,
            data: FormData?
        ) {
            textView.visibility = View.GONE
            if (data == null) return

            // The prompt shows only while the form is unreviewed. A mission activity type gets the
            // mission wording; any other or null type gets the coaching wording.
            if (data.isReviewed().not()) {
                textView.setVisibleOrGone(true)
                textView.text =
                    if (data.entityActivityDetailsVo?.type?.isMission() == true) {
                        textView.context.getString(R.string.provide_your_feedback_mission)
                    } else {
                        textView.context.getString(R.string.provide_your_feedback_coaching)
                    }

            } else {
                textView.setVisibleOrGone(false)
            }
        }

        fun setTargetVisibility(
            view: View,
            cutoff: PassingCutoff?,
            ta: TargetRangeValue?,
            tb: TargetRangeValue?
        ) {
            view.visibility = View.GONE
            // The container stays visible if even one of the three inputs is present.
            if (ta != null || tb != null || cutoff != null)
                view.visibility = View.VISIBLE
        }

        fun setFailureGroup(
            group: Group,
            data: FormData?
        ) {
            group.visibility = View.GONE
            val meta = data?.reviewerFormSubmissionMeta ?: return
            // Shown only for a review recorded offline whose result is FAILURE.
            if (meta.offlineReviewedOn != null && meta.resultType == ResultType.FAILURE)
                group.visibility = View.VISIBLE
        }

        fun setDirtyGroup(
            group: Group,
            data: FormData?
        ) {
            group.visibility = View.GONE
            val meta = data?.reviewerFormSubmissionMeta ?: return
            // A null result type is not SUCCESS, so a dirty offline review with no result yet
            // shows this group. A dirty FAILURE shows both this group and the failure group.
            if (meta.isDirty == true && meta.offlineReviewedOn != null && meta.resultType != ResultType.SUCCESS)
                group.visibility = View.VISIBLE
        }

        fun setReviewDueDate(
            textView: TextView,
            data: FormData?,
            userId: String?
        ) {
            // Any missing piece (details, submission time, due date type or value, or a computed
            // date) returns early with the view hidden.
            textView.visibility = View.GONE
            val details = data?.entityActivityDetailsVo ?: return
            val submittedTime = details.submittedOn ?: return

            val dueDateType = details.dueDateType
            val dueDateValue = details.dueDateValue
            if (dueDateType == null || dueDateValue == null)
                return

            // The submission time in seconds becomes milliseconds for Date and serves as the base
            // for minute-offset due dates; published uses its default of true.
            val date: Date = computeDueDate(
                dueDateType,
                dueDateValue,
                Date(submittedTime * 1000)
            ) ?: return

            // Visible only to the assigned reviewer while the form is unreviewed. The text and
            // color below are still set when the view is hidden.
            val visible = data.isReviewed().not() && userId.orEmpty() == data.reviewerLearnerSummary?.reviewerId
            textView.setVisibleOrGone(visible)
            textView.text = textView.context.getString(
                R.string.review_due_on,
                TimeFormat.formatDateWithYear(date.time)
            )

            // The text color comes from DashboardBindings.dueColorId for the due date's
            // millisecond time.
            val colorRes = DashboardBindings.Companion.dueColorId(date.time)
            textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
        }

        fun setTextColorRes(
            textView: TextView,
            colorRes: Int?
        ) {
            // A null resource id keeps the current text color.
            if (colorRes == null) return
            textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
        }

        fun setReviewedOn(
            textView: TextView,
            data: FormData?
        ) {
            textView.visibility = View.GONE
            if (data == null || data.getReviewedOn() == null) return

            val reviewedOn = data.getReviewedOn()
            // A zero timestamp is treated like a missing one, and the view stays hidden. Other
            // values are seconds and become milliseconds for formatting.
            if (reviewedOn != null && reviewedOn != 0L) {
                textView.text = textView.context.getString(
                    R.string.reviewed_on_with_date,
                    TimeFormat.formatDateWithYear(reviewedOn * 1000)
                )
                textView.visibility = View.VISIBLE
            }
        }

        fun setReviewedVisibility(
            view: View,
            data: FormData?
        ) {
            view.visibility = View.GONE
            if (data == null) return
            // Null data keeps the view hidden; otherwise visibility follows the reviewed state.
            view.setVisibleOrGone(data.isReviewed())
        }

        fun setReviewerLabel(
            textView: TextView,
            data: FormData?,
            userId: String?
        ) {
            textView.visibility = View.GONE
            if (data == null) return

            // The current user's own review is always labelled "your review", even before it is
            // reviewed. For others, the label shows only once reviewed and names the reviewer, or
            // falls back to a generic reviewer string.
            if (userId.orEmpty() == data.reviewerLearnerSummary?.reviewerId) {
                textView.visibility = View.VISIBLE
                textView.setText(R.string.your_review)
            } else {
                textView.setVisibleOrGone(data.isReviewed())
                val reviewerName: String = data.reviewer?.userName
                    ?: textView.context.getString(R.string.other_reviewer)
                textView.text = textView.context.getString(R.string.reviewers_review, reviewerName)
            }
        }

        fun setScore(
            textView: TextView,
            data: FormData?,
            formNotStarted: Boolean?,
            userId: String?
        ) {
            // Set before the null check so that null data still shows N/A rather than stale text.
            textView.setText(R.string.na)
            if (data == null) return

            val mode = data.getFormModeFor(formNotStarted ?: false, userId.orEmpty())
            val score = data.totalScore(mode)
            val maxScore = data.totalMaxScore()
            // Both getFormModeFor calls receive the same flag, since formNotStarted == true
            // matches formNotStarted ?: false. A zero maxScore is excluded before the division,
            // and at least one filled parameter is required.
            val show = maxScore != 0 && data.totalFilledEPCount(data.getFormModeFor(formNotStarted == true, userId.orEmpty())) > 0

            if (show.not()) {
                textView.setText(R.string.na)
            } else {
                // The percentage is rounded and prefixed with a space. Score 7 of max 9 gives 7/9
                // ≈ 0.778, so the percentage shown is 78, followed by the raw score and max in
                // parentheses.
                textView.text = " ${((score / maxScore.toFloat()) * 100).roundToInt()}% ($score/$maxScore)"
            }
        }

        fun setEditText(
            editText: EditText,
            value: String?
        ) {
            // Both null and empty input end up as an empty string in the field.
            editText.setText(if(value != null && value.isNotEmpty()) value else "")
        }

        fun setReviewDate(
            textView: TextView,
            data: FormData?,
            userId: String?
        ) {
            textView.visibility = View.GONE
            if (data == null) return

            with(data) {
                // Reads the reviewer summary's review time through TimeFormat.toDateOrNull.
                // getStatusText builds the label from it, and the view stays hidden when that
                // label is null or empty.
                val date = reviewerLearnerSummary?.reviewedOn?.let { TimeFormat.toDateOrNull(it) }
                val text =
                    getStatusText(
                        this,
                        userId.orEmpty(),
                        date,
                        textView.context
                    )
                if (text.isNullOrEmpty().not()) {
                    textView.text = text
                    textView.visibility = View.VISIBLE
                }
            }
        }

        // Upper-cased first letters of up to the first two words of the learner's display name
        fun setLearnerInitials(
            textView: TextView,
            data: FormData?
        ) {
            // Null data or learner still goes through the resolver, so a name string is always
            // produced.
            val name = (data?.learner?.userName).resolveDisplayName(data?.learner?.email)
            // For example, "ada lovelace king" keeps the first two words and yields "AL". An empty
            // name gives no letters and so an empty string. With a double space, as in "ada
            // lovelace", the second token is empty and only "A" results.
            val initials = name.split(' ')
                .take(2)
                .mapNotNull { it.firstOrNull()?.toString() }
                .takeIf { it.isNotEmpty() }
                ?.reduce { acc, letter -> acc + letter }
                ?.toUpperCase(Locale.getDefault()) ?: ""
            textView.text = initials
        }

        /**
         * Returns the due date for a due-date type and value, measured from the given base date
         * when the type is minute-based.
         */
        fun computeDueDate(
            type: DueDateType?,
            value: Long?,
            date: Date?,
            published: Boolean? = true
        ): Date? {
            // The type, published flag and value are passed through withNonNull3, and the lambda
            // receives them in that order.
            return withNonNull3(type, published, value) { safeDueDateType, isPublished, dueDateValue ->
                if (isPublished && safeDueDateType != DueDateType.NONE)
                    when (safeDueDateType) {
                        DueDateType.NONE -> null
                        DueDateType.NUM_MINUTES_AFTER_INVITATION -> date?.getMinutesAfterDueDate(dueDateValue)
                        DueDateType.SPECIFIC_DATE -> DateConverter().toDate(dueDateValue)
                    }
                else null
            }
        }

        /**
         * An approval counts as recorded only when approval is allowed, an approval object with a
         * non-null approved flag exists, and its timestamp is positive. A null timestamp counts as
         * 0 and fails the check.
         */
        private fun CoachingFormData.hasLearnerApproval(): Boolean {
            return allowLearnerApproval == true &&
                    learnerApproval != null &&
                    learnerApproval?.approved != null &&
                    (learnerApproval?.timestamp ?: 0) > 0
        }
    }
}
