/*
 * Holds the current session request in a StateFlow, which subclasses turn into screen data through
 * refreshFromRemote and localFormData. fetchActivityDetails publishes a request and clear
 * withdraws it; neither reads or writes data itself. The draft and document methods write straight
 * to the local database and report the outcome as a Result, with runLocal turning exceptions into
 * failures.
 */
package com.caltavik.felix.reviewer.models

import com.caltavik.felix.beans.enity.ReviewMetaData
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.exceptions.FelixError
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.datasource.dto.media.MediaDto
import com.caltavik.felix.datasource.local.reviewer.details.ReviewerFormDetailsLocalDatasource
import com.caltavik.felix.datasource.local.reviewer.details.mission.ReviewerMissionDetailsLocalDatasource
import com.caltavik.felix.datasource.local.reviewer.submission.ReviewerFormSubmissionMetaLocalDatasource
import com.caltavik.felix.datasource.repository.reviewer.ReviewerFormRepository
import com.caltavik.felix.globalDatabase
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * What the mission and coaching review screens share: the form of one learner's session, read
 * from the felix database after an optional refresh from the server, and the reviewer's drafts,
 * supporting documents and review of it.
 */
abstract class ReviewerDetailsModel {

    /**
     * A StateFlow emits only when the new value differs from the current one by equals, so
     * publishing a request equal to the current one may not emit again.
     */
    protected val request = MutableStateFlow<ActivityRequest?>(null)
    protected val formDetailsLocalDatasource = ReviewerFormDetailsLocalDatasource()
    protected val formRepository = ReviewerFormRepository()
    /**
     * Used to save the remote refresh, to read submission medias and to read review metadata.
     */
    private val missionLocalDatasource = ReviewerMissionDetailsLocalDatasource()

    fun fetchActivityDetails(
        fetchRemote: Boolean,
        entityId: String,
        learnerId: String,
        reviewerId: String,
        entityVersion: Int,
        sessionNo: Int,
    ) {
        // Only publishes the request; fetching and reading happen in the code that collects
        // request.
        request.value = ActivityRequest(fetchRemote, entityId, learnerId, reviewerId, entityVersion, sessionNo)
    }

    /**
     * Saves the session's details fetched from the server; returns the failure, or null.
     */
    protected suspend fun refreshFromRemote(r: ActivityRequest): Throwable? = try {
        // Any exception from fetching or saving is logged and returned rather than thrown.
        missionLocalDatasource.saveMissionDetailsData(
            formRepository.fetchDetails(r.entityId, r.learnerId, r.entityVersion, r.sessionNo)
        )
        null
    } catch (e: Exception) {
        Logger.e("ReviewerDetailsModel", "details refresh failed: $e")
        e
    }

    /**
     * The form as the database holds it, emitted again on every change of its tables.
     */
    protected fun localFormData(r: ActivityRequest): Flow<FormData> {
        // Emits null when the session has no submission meta row.
        val submissionMeta = ReviewerFormSubmissionMetaLocalDatasource.INSTANCE
            .`getFormSubmissionMetaById$felix_release`(r.learnerId, r.entityId, r.sessionNo, r.reviewerId)
            .asFlow().map { it.executeAsOneOrNull() }
        val submissions = missionLocalDatasource
            .getMissionSubmissionMedias(r.entityId, r.sessionNo, r.entityVersion, r.learnerId)
            .map { it.executeAsList() }
        // combine waits until each source has emitted once, then re-emits on any change. Grouping
        // these three sources into a Triple keeps the outer combine at four sources.
        val parts = combine(
            formDetailsLocalDatasource.learnerAndReviewer(r.learnerId, r.reviewerId),
            formDetailsLocalDatasource.entityActivityDetailsWithMedia(r.entityId, r.entityVersion, r.sessionNo, r.learnerId),
            formDetailsLocalDatasource.learnerReviewerSummary(r.entityId, r.sessionNo, r.learnerId, r.reviewerId),
        ) { users, activity, summaries -> Triple(users, activity, summaries) }
        // Learner and reviewer are picked from users by id and are null when absent, and the
        // stored activity's entity version is preferred over the request's. getReviewDocs is read
        // inside the lambda, so a change to the review documents alone does not trigger a new
        // emission. distinctUntilChanged drops a result equal to the last one.
        return combine(
            parts,
            formDetailsLocalDatasource.getSectionedFormItems(r.entityId, r.entityVersion, r.sessionNo, r.learnerId, r.reviewerId),
            submissions,
            submissionMeta,
        ) { (users, activity, summaries), sections, submissionDocs, meta ->
            formDetailsLocalDatasource.getActivityDetails(
                users.find { it.id == r.learnerId } to users.find { it.id == r.reviewerId },
                activity,
                summaries,
                submissionDocs,
                sections,
                r.sessionNo,
                activity.first?.entityVersion ?: r.entityVersion,
                formDetailsLocalDatasource.getReviewDocs(r.entityId, r.sessionNo, r.learnerId, r.reviewerId),
                meta
            )
        }.distinctUntilChanged()
    }

    /**
     * The learner's latest session with this reviewer, as the database holds it. NO_SESSION_FOUND
     * when there is none yet.
     */
    suspend fun reviewMetaData(
        reviewerId: String,
        entityId: String,
        learnerId: String,
        fetchRemote: Boolean,
    ): Result<ReviewMetaData> = try {
        val metaData = missionLocalDatasource.`getReviewMetaData$felix_release`(reviewerId, entityId, learnerId)
        if (metaData != null) Result.success(metaData)
        else Result.failure(FelixError(ErrorCodes.NO_SESSION_FOUND, null, null))
    } catch (e: Exception) {
        // Any exception from the lookup becomes a failure rather than being thrown.
        Result.failure(e)
    }

    suspend fun saveEvalParamDraft(
        evalParamId: String,
        evaluation: EvalParamEvaluationVo,
        learnerId: String,
        reviewerId: String,
        sessionNo: Int,
        entityId: String,
        entityVersion: Int,
    ): Result<Boolean> = runLocal {
        // Saves the single evaluation as a one-entry map.
        formDetailsLocalDatasource.persistEvalParmaEvaluation(
            mapOf(evalParamId to evaluation), learnerId, reviewerId, sessionNo, entityId, entityVersion
        )
    }

    suspend fun removeEvalParamDraft(
        evalParamIds: Array<String>,
        learnerId: String,
        entityId: String,
        reviewerId: String,
        sessionNo: Int,
    ): Result<Boolean> = runLocal {
        formDetailsLocalDatasource.removeEvalParmaEvaluation(evalParamIds, learnerId, entityId, reviewerId, sessionNo)
    }

    /**
     * Copies the reviewer's evaluations of the learner's last completed session into this
     * session's drafts.
     */
    suspend fun populateScoreFromLastCompletedSession(
        learnerId: String,
        entityId: String,
        reviewerId: String,
        sessionNo: Int,
    ): Result<Boolean> = runLocal {
        // Reads the previous completed session's evaluations and stores them under this sessionNo.
        val previous = formDetailsLocalDatasource.evalParamEvaluationVoForPreviousCompletedSession(learnerId, entityId, reviewerId)
        formDetailsLocalDatasource.persistEvalParmaEvaluation(previous, learnerId, reviewerId, sessionNo, entityId)
    }

    /**
     * These two delegate to ReviewerFormRepository, whose save replaces the session's existing
     * documents and which returns exceptions as failures.
     */
    suspend fun saveSupportingDocument(
        media: MediaDto,
        learnerId: String,
        entityId: String,
        sessionNo: Int,
        reviewerId: String,
    ): Result<Boolean> = formRepository.saveSupportingDocument(media, learnerId, entityId, sessionNo, reviewerId)

    suspend fun deleteSupportingDocuments(
        learnerId: String,
        entityId: String,
        sessionNo: Int,
        reviewerId: String,
        mediaIds: List<String>,
    ): Result<Boolean> = formRepository.deleteSupportingDocuments(learnerId, entityId, sessionNo, reviewerId, mediaIds)

    /**
     * Forgets the last request, so the form flows wait for the next fetchActivityDetails.
     */
    fun clear() {
        request.value = null
    }

    /**
     * The success value is always true, and any exception from the block becomes a failed Result
     * instead of being thrown.
     */
    protected suspend fun runLocal(block: suspend () -> Unit): Result<Boolean> = try {
        block()
        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * A getter, so each access reads the current globalDatabase; the !! throws when none is held.
     */
    protected val database
        get() = globalDatabase.get()!!.database
}
