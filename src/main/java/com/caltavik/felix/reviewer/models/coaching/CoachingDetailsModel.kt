package com.caltavik.felix.reviewer.models.coaching

import com.caltavik.felix.beans.enity.EntitySessions
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDashboardRepository
import com.caltavik.felix.datasource.request.SessionRequestObject
import com.caltavik.felix.reviewer.models.ReviewerDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * A reviewer's coaching session with a learner: start it, fill the form with drafts, notes and a
 * supporting document, then submit the review.
 */
class CoachingDetailsModel : ReviewerDetailsModel() {

    /**
     * The form of the requested session, refreshed first from the server with fetchRemote.
     */
    fun formData(): Flow<FormData> =
        request.filterNotNull().flatMapLatest { r ->
            flow {
                if (r.fetchRemote) refreshFromRemote(r)
                emitAll(localFormData(r))
            }
        }

    suspend fun startSessionForCoachingSession(request: SessionRequestObject, reviewerId: String): Result<Pair<Int?, Int?>> =
        ReviewerCoachingDashboardRepository().startSession(request.copy(reviewerId = reviewerId))

    suspend fun submitReview(
        entityId: String,
        version: Int,
        sessionNumber: Int,
        learnerId: String,
        reviewerId: String,
    ): Result<Boolean> = formRepository.submitReview(entityId, version, sessionNumber, learnerId, reviewerId)

    /**
     * The reviewer's notes of the session, kept with the session's agenda on the device.
     */
    suspend fun saveSessionNotes(data: FormData, notes: String?): Result<Boolean> = runLocal {
        val queries = database.reviewerSummaryQueries
        val learnerId = data.learner?.id.orEmpty()
        val entityId = data.entityActivityDetailsVo?.entityId.orEmpty()
        val reviewerId = data.reviewer?.id.orEmpty()
        queries.reviewerSessionSummary(learnerId, entityId, data.sessionNumber, reviewerId).executeAsOneOrNull()?.let {
            queries.insertReviewerSessionSummary(it.copy(agenda = notes))
        }
    }

    /**
     * The learner's earlier sessions of this coaching, from the server.
     */
    suspend fun sessionList(entityId: String, learnerId: String): Result<EntitySessions> =
        formRepository.sessionList(entityId, learnerId)
}
