/*
 * Carries out the reviewer's actions on one session form. Supporting-document changes touch only
 * the local database, through ReviewerFormDetailsLocalDatasource, and come back as a Result.
 * Submit and redo/decline post to the coaching REST paths first. Only when that server call did
 * not fail do they rewrite the local reviewer session summary through markReviewed. fetchDetails
 * and sessionList only read from the server.
 */
package com.caltavik.felix.datasource.repository.reviewer

import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.core.network.NetworkResponse
import com.caltavik.felix.beans.enity.EntitySessions
import com.caltavik.felix.core.network.executeGet
import com.caltavik.felix.core.network.executePost
import com.caltavik.felix.core.touple.NTuple4
import com.caltavik.felix.datasource.responses.EntityDataResponse
import com.caltavik.felix.datasource.responses.EntitySessionsResponse
import com.caltavik.felix.datasource.responses.EntitySummaryResponse
import com.caltavik.felix.datasource.responses.NodeResponse
import com.caltavik.felix.datasource.responses.SessionResponse
import com.caltavik.felix.format
import kotlinx.serialization.json.jsonObject
import com.caltavik.felix.database.media.SupportedDocument
import com.caltavik.felix.datasource.dto.media.MediaDto
import com.caltavik.felix.datasource.dto.media.MediaDtoKt
import com.caltavik.felix.datasource.local.reviewer.details.ReviewerFormDetailsLocalDatasource
import com.caltavik.felix.datasource.local.reviewer.submission.ReviewerFormSubmissionMetaLocalDatasource
import com.caltavik.felix.datasource.repository.reviewer.caoching.toResult
import com.caltavik.felix.datasource.request.ReviewDocs
import com.caltavik.felix.datasource.request.ReviewSubmitRequest
import com.caltavik.felix.globalDatabase
import com.caltavik.felix.parentIdForReviewDoc

/**
 * A reviewer's work on one session form: the supporting documents kept on the device, and the
 * review actions (submit, redo, decline) sent to the server and then recorded locally.
 */
class ReviewerFormRepository {

    /**
     * Shared by the document methods and by submitReview, which reads the review documents through
     * it.
     */
    private val formDetailsLocalDatasource = ReviewerFormDetailsLocalDatasource()

    /**
     * Forgets that any submission was downloaded for offline review.
     */
    suspend fun clearDownloadedState() {
        // The call takes no session keys, so the reset is not scoped to one learner or session.
        ReviewerFormSubmissionMetaLocalDatasource.INSTANCE.`clearDownloadedState$felix_release`()
    }

    /**
     * Keeps the uploaded media as the session's supporting document (one per session).
     */
    suspend fun saveSupportingDocument(
        media: MediaDto,
        learnerId: String,
        entityId: String,
        sessionNo: Int,
        reviewerId: String,
    ): Result<Boolean> = try {
        // deleteSupportingDocuments derives the same parentId. Both pass entityId, reviewerId,
        // learnerId and sessionNo in that order, which differs from this method's parameter order.
        val parentId = parentIdForReviewDoc(entityId, reviewerId, learnerId, sessionNo)
        // The row id is parentId followed by the media id, so the same media saved for another
        // session or learner gets a separate row.
        val document = SupportedDocument(
            parentId + media.id,
            MediaType.from(media.type),
            media.title,
            media.id,
            MediaType.from(media.type),
            parentId,
            null,
            null
        )
        // Deletes every review document stored under parentId before saving, so the session ends
        // with only this media. If the save below throws, the deletion has already happened and
        // the failure is returned.
        formDetailsLocalDatasource.deleteSupportingDocuments(parentId, formDetailsLocalDatasource.getReviewDocs(entityId, sessionNo, learnerId, reviewerId).map { it.mediaId })
        // The one-element list yields the media rows to store, each paired with the same document
        // row.
        formDetailsLocalDatasource.saveSupportingDocuments(MediaDtoKt.mapToDBO(listOf(media)).map { document to it })
        Result.success(true)
    } catch (e: Exception) {
        // Any exception from the delete or the save is returned as a failure instead of being
        // thrown.
        Result.failure(e)
    }

    suspend fun deleteSupportingDocuments(
        learnerId: String,
        entityId: String,
        sessionNo: Int,
        reviewerId: String,
        mediaIds: List<String>,
    ): Result<Boolean> = try {
        formDetailsLocalDatasource.deleteSupportingDocuments(parentIdForReviewDoc(entityId, reviewerId, learnerId, sessionNo), mediaIds)
        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Sends the session's saved evaluations, its supporting documents and the time spent, then
     * records the session as reviewed.
     */
    suspend fun submitReview(
        entityId: String,
        entityVersion: Int,
        sessionNo: Int,
        learnerId: String,
        reviewerId: String,
    ): Result<Boolean> {
        // This method has no try, so a missing database throws here instead of becoming a failed
        // Result.
        val database = globalDatabase.get()!!.database
        // With no summary row, the duration sent below is 0.
        val summary = database.reviewerSummaryQueries
            .reviewerSessionSummary(learnerId, entityId, sessionNo, reviewerId).executeAsOneOrNull()
        // The reviewer's evaluations as the form shows them while editing: the draft, else the saved one.
        val evaluations = database.evalParamsQueries.evalParamsUserDataList(learnerId, entityId, reviewerId, sessionNo).executeAsList()
            .mapNotNull { row -> (row.draftReviewerEvaluationVo ?: row.reviewerEvaluationVo)?.let { row.id to it } }.toMap()
        // A document without a title is sent with an empty title, and one without a media type is
        // sent with type id 0.
        val request = ReviewSubmitRequest(
            evalParams = evaluations,
            reviewDocs = formDetailsLocalDatasource.getReviewDocs(entityId, sessionNo, learnerId, reviewerId)
                .map { ReviewDocs(it.mediaId, it.title.orEmpty(), it.mediaType?.id ?: 0) },
            reviewerDuration = summary?.reviewDuration ?: 0L
        )
        // The mapper ignores the answer body, so any successful call yields true. For entity E1,
        // reviewer R1, learner L1 and session 3 the path is
        // coaching/E1/reviewers/R1/users/L1/sessions/3/review, with entityVersion as a query
        // parameter.
        val result = executePost<ReviewSubmitRequest, Boolean>(
            mapper = { NetworkResponse.success(true) },
            block = {
                path("coaching", entityId, "reviewers", reviewerId, "users", learnerId, "sessions", sessionNo.toString(), "review")
                queryParams { (it as MutableMap<String, Any>)["entityVersion"] = entityVersion }
                body = request
            },
        ).toResult()
        // The local summary changes only after the server call succeeded, so a failed submit
        // leaves it as it was.
        if (!result.isFailure) {
            markReviewed(learnerId, entityId, sessionNo, reviewerId, ReviewerState.COMPLETED)
        }
        return result
    }

    /**
     * Asks the learner to attempt again (REVIEWER_REDO) or declines the submission (DECLINED).
     */
    suspend fun updateReviewerState(
        entityId: String,
        learnerId: String,
        sessionNo: Int,
        reviewerId: String,
        state: ReviewerState,
    ): Result<Boolean> {
        // Every state other than DECLINED goes to the redo endpoint, and the body carries the
        // state's name either way.
        val action = if (state == ReviewerState.DECLINED) "decline" else "redo"
        val result = executePost<Map<String, String>, Boolean>(
            mapper = { NetworkResponse.success(true) },
            block = {
                path("coaching", entityId, "reviewers", reviewerId, "users", learnerId, "sessions", sessionNo.toString(), action)
                body = mapOf("reviewerState" to state.name)
            },
        ).toResult()
        // The local summary takes the state that was passed in, not a fixed one.
        if (!result.isFailure) markReviewed(learnerId, entityId, sessionNo, reviewerId, state)
        return result
    }

    /**
     * The session's details from the server: the entity and its settings, the learner's summary,
     * the form nodes and the session itself. A part that failed is null.
     */
    suspend fun fetchDetails(
        entityId: String,
        learnerId: String,
        entityVersion: Int,
        sessionNo: Int,
    ): NTuple4<EntityDataResponse?, EntitySummaryResponse?, NodeResponse?, SessionResponse?> {
        // The four calls run one after another, and getOrNull turns each failed call into null
        // without stopping the rest. Entity data and summary are decoded from the answer's
        // response member, while nodes and session decode the whole answer and then parse it.
        val entityData = executeGet<EntityDataResponse>(
            mapper = { NetworkResponse.success(format.decodeFromJsonElement(EntityDataResponse.serializer(), it.jsonObject["response"]!!)) },
            block = { path("coaching", entityId, "bulk") },
        ).`getOrNull$felix_release`()
        val summary = executeGet<EntitySummaryResponse>(
            mapper = { NetworkResponse.success(format.decodeFromJsonElement(EntitySummaryResponse.serializer(), it.jsonObject["response"]!!)) },
            block = {
                path("entitySummary")
                queryParams { query -> val params = query as MutableMap<String, Any>; params["gameId"] = entityId; params["learnerId"] = learnerId }
            },
        ).`getOrNull$felix_release`()
        val nodes = executeGet<NodeResponse>(
            mapper = { NetworkResponse.success(format.decodeFromJsonElement(NodeResponse.serializer(), it).parse()) },
            block = {
                path("coachingNodes")
                queryParams { query -> val params = query as MutableMap<String, Any>; params["gameId"] = entityId; params["version"] = entityVersion }
            },
        ).`getOrNull$felix_release`()
        val session = executeGet<SessionResponse>(
            mapper = { NetworkResponse.success(format.decodeFromJsonElement(SessionResponse.serializer(), it).parse()) },
            block = {
                path("coachingSession")
                queryParams { query -> val params = query as MutableMap<String, Any>; params["gameId"] = entityId; params["learnerId"] = learnerId; params["sessionNo"] = sessionNo }
            },
        ).`getOrNull$felix_release`()
        return NTuple4(entityData, summary, nodes, session)
    }

    /**
     * The learner's earlier sessions of this coaching with their reviewers.
     */
    suspend fun sessionList(entityId: String, learnerId: String): Result<EntitySessions> =
        executeGet<EntitySessions>(
            mapper = { NetworkResponse.success(format.decodeFromJsonElement(EntitySessionsResponse.serializer(), it).parse()) },
            block = { path("coaching", entityId, "users", learnerId, "sessions") },
        ).toResult()

    /**
     * Does nothing when the session has no reviewer summary row. Otherwise it writes back a copy
     * of the row with the new state and reviewedOn set to the current time in milliseconds. Score
     * and maxScore come from the offline form submission meta when it has them; otherwise the
     * summary's own values are kept.
     */
    private fun markReviewed(learnerId: String, entityId: String, sessionNo: Int, reviewerId: String, state: ReviewerState) {
        val database = globalDatabase.get()!!.database
        val queries = database.reviewerSummaryQueries
        queries.reviewerSessionSummary(learnerId, entityId, sessionNo, reviewerId).executeAsOneOrNull()?.let { summary ->
            val formData = ReviewerFormSubmissionMetaLocalDatasource.INSTANCE
                .`getFormSubmissionMetaById$felix_release`(learnerId, entityId, sessionNo, reviewerId).executeAsOneOrNull()
            queries.insertReviewerSessionSummary(
                summary.copy(
                    reviewerState = state,
                    reviewedOn = System.currentTimeMillis(),
                    score = formData?.offlineScore ?: summary.score,
                    maxScore = formData?.offlineMaxScore ?: summary.maxScore
                )
            )
        }
    }
}
