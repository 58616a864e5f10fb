package com.caltavik.felix.datasource.repository.reviewer.caoching

import com.caltavik.felix.core.data.Result
import com.caltavik.felix.globalDatabase

/**
 * Local details of a coaching session under review.
 */
class ReviewerCoachingDetailsRepository {

    /**
     * Stores how long the reviewer spent with the learner in this session; the review submit
     * sends it as the review duration.
     */
    suspend fun saveSessionTimeWithLearner(
        time: Long?,
        learnerId: String,
        entityId: String,
        sessionNumber: Int,
        reviewerId: String,
    ): Result<Boolean> = try {
        globalDatabase.get()!!.database.reviewerSummaryQueries
            .updateReviewDuration(time, learnerId, entityId, sessionNumber, reviewerId)
        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
