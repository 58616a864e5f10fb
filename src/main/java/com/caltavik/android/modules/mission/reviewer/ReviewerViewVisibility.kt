/*
 * Turns review statuses into View visibility constants. Each function compares one status field
 * with one or two values and maps a match to VISIBLE and anything else to GONE. The first three
 * read the review details, and the last two read the reviewer info.
 */
package com.caltavik.android.modules.mission.reviewer

import android.view.View
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewStatusVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo

/**
 * Which review-state views of the learner's review screen show: each one for its review status.
 */
object ReviewerViewVisibility {
    fun pendingScoreVisibility(details: MissionLearnerReviewDetailsVo) =
        visibleIf(details.status == MissionLearnerReviewStatusVo.PENDING)

    fun declinedScoreVisibility(details: MissionLearnerReviewDetailsVo) =
        visibleIf(details.status == MissionLearnerReviewStatusVo.DECLINED)

    /**
     * FAILED shows the same completed score view as COMPLETED.
     */
    fun completedScoreVisibility(details: MissionLearnerReviewDetailsVo) =
        visibleIf(details.status == MissionLearnerReviewStatusVo.COMPLETED || details.status == MissionLearnerReviewStatusVo.FAILED)

    fun declinedVisibility(reviewerInfo: MissionLearnerReviewerInfoVo) =
        visibleIf(reviewerInfo.status == MissionLearnerReviewStatusVo.DECLINED)

    fun inProgressVisibility(reviewerInfo: MissionLearnerReviewerInfoVo) =
        visibleIf(reviewerInfo.status == MissionLearnerReviewStatusVo.PENDING)

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take up no space in the layout.
     */
    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
