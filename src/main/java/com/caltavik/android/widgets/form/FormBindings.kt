package com.caltavik.android.widgets.form

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caltavik.android.vos.coaching.FormData as CoachingFormData
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.isDeclined
import com.caltavik.felix.beans.enity.form.isReviewed
import com.splunk.android.R

/**
 * Binders for a reviewer session row, read from the reviewer side of the form data, and for the
 * submission confirmation block, read from the coaching form data.
 */
object FormBindings {

    /** Declined sessions show the declined icon, reviewed ones the approved icon; others hide it. */
    @JvmStatic
    fun bindStatusIcon(view: ImageView, data: FormData?) {
        when {
            data == null -> view.visibility = View.GONE
            data.isDeclined() -> {
                view.visibility = View.VISIBLE
                view.setImageResource(R.drawable.ic_mission_reviewer_review_declined)
            }
            data.isReviewed() -> {
                view.visibility = View.VISIBLE
                view.setImageResource(R.drawable.ic_mission_reviewer_review_approved_optional)
            }
            else -> view.visibility = View.GONE
        }
    }

    /** Shows whether the learner approved the review; hidden while the learner has not answered. */
    @JvmStatic
    fun bindApprovalIcon(view: ImageView, data: FormData?) {
        when (data?.reviewerLearnerSummary?.learnerApproval?.approved) {
            true -> {
                view.visibility = View.VISIBLE
                view.setImageResource(R.drawable.ic_notification_approved)
            }
            false -> {
                view.visibility = View.VISIBLE
                view.setImageResource(R.drawable.ic_notification_disapproved)
            }
            null -> view.visibility = View.GONE
        }
    }

    /** The learner's comment on the review; hidden when there is none. */
    @JvmStatic
    fun bindFeedbackText(view: TextView, data: FormData?) {
        val comment = data?.reviewerLearnerSummary?.learnerApproval?.comment
        view.text = comment
        view.visibility = if (comment.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The header counts the filled parameters, e.g. "3/5". */
    @JvmStatic
    fun bindHeaderText(view: TextView, data: CoachingFormData?) = FormViewBinder.bindFilledCount(view, data)

    /** The body shows the score. */
    @JvmStatic
    fun bindBodyText(view: TextView, data: CoachingFormData?) = FormViewBinder.bindScore(view, data)

    /** The footer shows the review date, hidden while there is none. */
    @JvmStatic
    fun bindFooterText(view: TextView, data: CoachingFormData?) = FormViewBinder.bindReviewedOn(view, data)
}
