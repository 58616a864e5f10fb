/*
 * Pairs a learner's entity summary with the reviewer's learner summary, mapped against the latest
 * session's number.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.mapLatestSession
import com.caltavik.felix.database.entity.summary.LatestReviewerSessionSummary
import com.caltavik.felix.database.reviewer.EntityLearnerSummary
import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary

internal object LearnerReviewerSummaryCombiner {
    /**
     * Member calls bind tighter than infix to, so only the second element is mapped; a null
     * reviewer summary gives a null second element.
     */
    suspend operator fun invoke(
        entityLearnerSummary: EntityLearnerSummary?,
        reviewerLearnerSummary: ReviewerLearnerSummary?,
        summary: LatestReviewerSessionSummary?
    ) = entityLearnerSummary to reviewerLearnerSummary
        ?.mapLatestSession(summary?.sessionNo)
}
