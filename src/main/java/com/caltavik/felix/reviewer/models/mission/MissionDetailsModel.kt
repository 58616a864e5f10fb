/*
 * Extends ReviewerDetailsModel with mission-specific steps around its shared request, repositories
 * and local datasources. The form flow and getFormData both read the current request, optionally
 * refresh from the server, then read the local form. submitReview calls the server first and only
 * then reads local rows to report what is still waiting. Redo, decline and comment saving take the
 * reviewer id and entity version from the current request, so they depend on a request having been
 * set.
 */
package com.caltavik.felix.reviewer.models.mission

import com.caltavik.felix.beans.enity.coaching.SubmitReview
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.SectionType
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.database.reviewer.SessionMeta
import com.caltavik.felix.datasource.local.reviewer.details.mission.ReviewerMissionDetailsLocalDatasource
import com.caltavik.felix.datasource.repository.reviewer.caoching.ReviewerCoachingDashboardRepository
import com.caltavik.felix.datasource.request.CreateSessionRequestObject
import com.caltavik.felix.datasource.request.SessionRequestObject
import com.caltavik.felix.reviewer.models.ReviewerDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * A reviewer's review of one mission submission: start the review session, load the form, keep
 * drafts and the supporting document, then submit, ask to re-attempt or decline.
 */
class MissionDetailsModel : ReviewerDetailsModel() {

    /**
     * Used only by submitReview, to list the reviewer's mission sessions once a review has gone
     * through.
     */
    private val missionLocalDatasource = ReviewerMissionDetailsLocalDatasource()

    /**
     * The form of the requested session; with fetchRemote it is first refreshed from the server,
     * and a failed refresh comes with the local form.
     */
    fun getActivityDetails(): Flow<Result<FormData>> =
        request.filterNotNull().flatMapLatest { r ->
            flow {
                // The refresh result is kept so that every later local emission can carry it.
                var remoteError: Throwable? = null
                if (r.fetchRemote) {
                    emit(Result.loading<FormData>(fetchingFromRemote = true))
                    remoteError = refreshFromRemote(r)
                }
                // A failed refresh does not hide the local form. Each emission then becomes a
                // failure that still holds the form.
                emitAll(localFormData(r).map {
                    if (remoteError != null) Result.failure(remoteError, it) else Result.success(it)
                })
            }.catch { emit(Result.failure(it)) }
        }

    /**
     * The current form once; offline it is read from the database only.
     */
    suspend fun getFormData(offline: Boolean): FormData? {
        // With no current request there is nothing to load, and null is returned.
        val r = request.value ?: return null
        // The refresh result is not checked here. The local form is read either way.
        if (!offline && r.fetchRemote) refreshFromRemote(r)
        // first() takes one snapshot of the local form and stops following later changes.
        return localFormData(r).first()
    }

    suspend fun startSession(request: CreateSessionRequestObject, reviewerId: String): Result<Pair<Int?, Int?>> =
        ReviewerCoachingDashboardRepository().startSession(
            SessionRequestObject(request.entityVersion, null, null, request.entityId, request.userId, reviewerId, 0, null)
        )

    /**
     * Submits the review; the value names the next submission still waiting for this reviewer.
     */
    suspend fun submitReview(
        entityId: String,
        entityVersion: Int,
        sessionNo: Int,
        learnerId: String,
        reviewerId: String,
    ): Result<SubmitReview> {
        // A server failure is returned at once, before any local reads.
        val result = formRepository.submitReview(entityId, entityVersion, sessionNo, learnerId, reviewerId)
        val error = result.errorOrNull()
        if (error != null) return Result.failure(error)
        return try {
            // This row gives the learner's name and the passing cutoff. When no row matches, the
            // name is empty and the cutoff is null.
            val row = database.reviewerModuleDetailsQueries
                .submitReview(entityId, learnerId, sessionNo, reviewerId, entityVersion).executeAsOneOrNull()
            // All of the reviewer's mission sessions are read without filters. Then every session
            // of this learner on this mission is excluded, not only the submitted one. Example: of
            // 4 sessions, 2 are for this learner and mission, so pendingSessionCount is 2.
            val pending = missionLocalDatasource.`getMissionSessions$felix_release`(reviewerId, emptyList(), emptyList())
                .filterNot { it.learnerId == learnerId && it.entityId == entityId }
            Result.success(
                SubmitReview(
                    learnerId = learnerId,
                    learnerName = row?.learnerName.orEmpty(),
                    passingCutoff = row?.completionCriteria?.cutoffScore,
                    pendingSessionCount = pending.size,
                    pendingMission = pending.firstOrNull()
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The reviewer id comes from the current request, and is empty when no request is set.
     */
    suspend fun redoLearnerReview(entityId: String, learnerId: String, sessionNo: Int): Result<Boolean> =
        formRepository.updateReviewerState(entityId, learnerId, sessionNo, currentReviewerId(), ReviewerState.REVIEWER_REDO)

    suspend fun declineLearnerReview(entityId: String, learnerId: String, sessionNo: Int, type: EntityType): Result<Boolean> =
        formRepository.updateReviewerState(entityId, learnerId, sessionNo, currentReviewerId(), ReviewerState.DECLINED)

    /**
     * The reviewer's comment on the whole submission: kept as the draft of the form's overall
     * feedback item.
     */
    suspend fun saveComment(comment: String?, learnerId: String, entityId: String, sessionNo: Int): Result<Boolean> {
        // Nothing is saved, and success(false) is returned, when no request exists or the form has
        // no OVERALL section with an item.
        val r = request.value ?: return Result.success(false)
        val overall = localFormData(r).first().sections.firstOrNull { it.sectionType == SectionType.OVERALL }
            ?.items?.firstOrNull() ?: return Result.success(false)
        // The comment is saved as a draft of that one item. Reviewer id and entity version come
        // from the request, while learner, session and entity come from the arguments.
        return saveEvalParamDraft(
            overall.id, EvalParamEvaluationVo(id = overall.id, comment = comment),
            learnerId, r.reviewerId, sessionNo, entityId, r.entityVersion
        )
    }

    /**
     * The learner's sessions of this mission with the reviewer, latest first.
     */
    fun sessionListMission(
        entityId: String,
        learnerId: String,
        reviewerId: String,
        latestSessionNo: Int,
        fetchRemote: Boolean,
    ): Flow<Result<List<SessionMeta>>> = flow {
        // This flow stands alone and does not wait for the shared request.
        var remoteError: Throwable? = null
        if (fetchRemote) {
            remoteError = refreshFromRemote(
                com.caltavik.felix.reviewer.models.ActivityRequest(true, entityId, learnerId, reviewerId, 1, latestSessionNo)
            )
        }
        // The list is re-sorted on each database emission. For example, sessions 1, 3 and 2 come
        // out as 3, 2 and 1.
        emitAll(formDetailsLocalDatasource.sessionList(entityId, learnerId, reviewerId).map { list ->
            val sorted = list.sortedByDescending { it.sessionNo }
            if (remoteError != null) Result.failure(remoteError, sorted) else Result.success(sorted)
        })
    }.catch { emit(Result.failure(it)) }

    private fun currentReviewerId() = request.value?.reviewerId.orEmpty()
}
