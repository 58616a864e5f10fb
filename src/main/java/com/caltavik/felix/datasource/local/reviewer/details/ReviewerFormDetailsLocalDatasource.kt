/*
 * Reads and writes a reviewer's form details in the local SQLDelight database. The flow-returning
 * methods wrap queries with asFlow, so they re-emit when the underlying tables change. Several of
 * them combine queries into one value and drop equal consecutive results. The suspend methods hand
 * writes to same-named package-level functions inside coroutineScope. getActivityDetails builds a
 * FormData from values the caller has already collected from these flows. Every read goes through
 * globalDatabase.get()?.database!!, which throws if no database is available.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enity.form.FormSectionVO
import com.caltavik.felix.beans.enity.form.Position
import com.caltavik.felix.beans.enity.form.SectionType
import com.caltavik.felix.database.user.User
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.core.touple.NTuple4
import com.caltavik.felix.database.entity.form.section.Section
import com.caltavik.felix.database.media.Media
import com.caltavik.felix.database.media.SupportedDocument
import com.caltavik.felix.database.reviewer.EntityActivityDetails
import com.caltavik.felix.database.reviewer.EntityLearnerSummary
import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary
import com.caltavik.felix.database.reviewer.SessionMeta
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta
import com.caltavik.felix.datasource.local.getEvalParams
import com.caltavik.felix.datasource.local.saveEntityData
import com.caltavik.felix.datasource.local.saveNodeData
import com.caltavik.felix.datasource.local.saveSessionData
import com.caltavik.felix.datasource.local.saveSummaryData
import com.caltavik.felix.datasource.responses.EntityDataResponse
import com.caltavik.felix.datasource.responses.EntitySummaryResponse
import com.caltavik.felix.datasource.responses.NodeResponse
import com.caltavik.felix.datasource.responses.SessionResponse
import com.caltavik.felix.globalDatabase
import com.caltavik.felix.parentIdForReviewDoc
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state; each method looks up the database when it is called, so a database replaced
 * between calls is picked up by the next call.
 */
class ReviewerFormDetailsLocalDatasource {

    /**
     * combine waits until both queries have emitted once, then emits a new pair whenever either
     * table changes. The details side is null when no row matches the session, learner, entity and
     * attempt, while documents default to an empty list.
     */
    fun entityActivityDetailsWithMedia(entityId: String, attempt: Int, sessionId: Int, learnerId: String): Flow<Pair<EntityActivityDetails?, List<SupportedDocument>>> =
        with(globalDatabase.get()?.database!!) {
            combine(
                reviewerModuleDetailsQueries.entityActivityDetails(
                    sessionId,
                    learnerId,
                    entityId,
                    attempt
                ).asFlow().map { it.executeAsOneOrNull() },
                mediaQueries.supportedDocument(
                    entityId
                ).asFlow().map { it.executeAsList() }
            ) { activityDetails, documents ->
                activityDetails to documents
            }.distinctUntilChanged()
        }

    fun learnerAndReviewer(learnerId: String, reviewerId: String): Flow<List<User>> =
        with(globalDatabase.get()?.database!!) {
            // Both ids go into one query, so the list's order and length come from the query and
            // the builder, not from the argument order.
            userQueries.userByIds(listOf(learnerId, reviewerId), LearnerAndReviewerUserBuilder).asFlow().map { it.executeAsList() }.distinctUntilChanged()
        }

    /**
     * The latest reviewer session summary is the third input, and LearnerReviewerSummaryCombiner
     * folds all three into the two-item pair. distinctUntilChanged suppresses a re-emission whose
     * pair equals the previous one.
     */
    fun learnerReviewerSummary(
        entityId: String,
        attemptNumber: Int,
        learnerId: String,
        reviewerId: String
    ): Flow<Pair<EntityLearnerSummary?, ReviewerLearnerSummary?>> = with(globalDatabase.get()?.database!!) {
        combine(
            reviewerModuleDetailsQueries.entityLearnerSummary(
                entityId, learnerId, attemptNumber
            ).asFlow().map { it.executeAsOneOrNull() },
            reviewerModuleDetailsQueries.reviewerLearnerSummary(
                entityId,
                reviewerId,
                learnerId,
                attemptNumber
            ).asFlow().map { it.executeAsOneOrNull() },
            reviewerSummaryQueries.latestReviewerSessionSummary(
                entityId,
                learnerId,
                reviewerId
            ).asFlow().map { it.executeAsOneOrNull() }
        ) { learnerSummary, reviewerSummary, latestReviewedSessionSummary ->
            LearnerReviewerSummaryCombiner(learnerSummary, reviewerSummary, latestReviewedSessionSummary)
        }.distinctUntilChanged()
    }

    /**
     * Unlike the other flows here there is no distinctUntilChanged, so every change to the queried
     * tables emits a list, even an identical one.
     */
    fun sessionList(entityId: String, userId: String, reviewerId: String): Flow<List<SessionMeta>> =
        with(globalDatabase.get()?.database!!) {
            reviewerModuleDetailsQueries.sessionMeta(
                entityId,
                reviewerId,
                userId
            ).asFlow().map { it.executeAsList() }
        }

    // Where a child item sits in the whole form: the only item, the first, the last or in between.
    internal fun getPosition(sections: List<Section>, section: Section, sectionIndex: Int, childIndex: Int): Position =
        when {
            // Checked first, so a form with one section holding one child is SINGLE rather than
            // both TOP and BOTTOM.
            sections.size == 1 && section.children.size == 1 -> Position.SINGLE
            // With sections of 2 and 3 children, (0,0) is TOP, (1,2) is BOTTOM, and (0,1), (1,0)
            // or (1,1) fall through to MIDDLE.
            sectionIndex == 0 && childIndex == 0 -> Position.TOP
            sectionIndex == sections.size - 1 && childIndex == section.children.size - 1 -> Position.BOTTOM
            else -> Position.MIDDLE
        }

    /**
     * flatMapLatest cancels the section build still running for an older eval-param list as soon
     * as a different list arrives, so only the newest list's sections reach the collector.
     */
    fun getSectionedFormItems(entityId: String, attemptNumber: Int, sessionSerialId: Int, learnerId: String, reviewerId: String)
    : Flow<List<FormSectionVO>> =
        getEvalParams(entityId, attemptNumber, sessionSerialId, learnerId, reviewerId).asFlow()
            .map { it.executeAsList() }
            .distinctUntilChanged()
            .flatMapLatest { evalParams ->
                flow {
                    // The flow builder's receiver is passed as the collector, so
                    // SectionedFormItemsFlatMap emits the section list straight into the returned
                    // flow.
                    SectionedFormItemsFlatMap(this@ReviewerFormDetailsLocalDatasource, entityId, attemptNumber, sessionSerialId, learnerId, reviewerId)
                        .invoke(this, evalParams)
                }
            }

    suspend fun saveSupportingDocuments(media: List<Pair<SupportedDocument, Media>>) {
        coroutineScope {
            // The package-qualified name is required because an unqualified call inside the class
            // would resolve to this member and recurse forever.
            com.caltavik.felix.datasource.local.reviewer.details.saveSupportingDocuments(media)
        }
    }

    suspend fun deleteSupportingDocuments(mediaIds: List<String>) {
        coroutineScope {
            // Removes by media id alone, while the overload below also takes the entity id.
            deleteSupportingDocumentsById(mediaIds)
        }
    }

    suspend fun deleteSupportingDocuments(entityId: String, mediaIds: List<String>) {
        coroutineScope {
            com.caltavik.felix.datasource.local.reviewer.details.deleteSupportingDocuments(entityId, mediaIds)
        }
    }

    /**
     * Runs the query synchronously on the calling thread, under the parent id that
     * parentIdForReviewDoc derives from entity, reviewer, learner and session.
     */
    internal fun getReviewDocs(
        entityId: String,
        sessionId: Int,
        userId: String,
        reviewerId: String
    ): List<SupportedDocument> = with(globalDatabase.get()?.database!!) {
        mediaQueries.supportedDocument(parentIdForReviewDoc(entityId, reviewerId, userId, sessionId)).executeAsList()
    }

    /**
     * The optional lists default to empty, and every list is copied with toMutableList, so
     * FormData never shares a list with the caller.
     */
    fun getActivityDetails(
        learnerAndReviewerPair: Pair<User?, User?>,
        activityMediaPair: Pair<EntityActivityDetails?, List<SupportedDocument>>,
        leanerReviewerSummaryPair: Pair<EntityLearnerSummary?, ReviewerLearnerSummary?>,
        submissionMedia: List<SupportedDocument> = mutableListOf(),
        sections: List<FormSectionVO>,
        sessionNumber: Int,
        entityVersion: Int,
        reviewDocs: List<SupportedDocument> = mutableListOf(),
        submissionMeta: ReviewerFormSubmissionMeta?
    ): FormData {
        val (learner, reviewer) = learnerAndReviewerPair
        val (activityDetails, activityDoc) = activityMediaPair
        val (learnerSummary, reviewerSummary) = leanerReviewerSummaryPair
        // Null when there are no activity details or no reviewer settings.
        val isOverallEnabled = activityDetails?.reviewerSettings?.allowOverallFeedback
        // OVERALL sections are kept only when the flag is exactly true. For example, sections [A,
        // OVERALL] give [A] when the flag is false or null, and both when it is true.
        val formItems = sections.filter { it.sectionType != SectionType.OVERALL || isOverallEnabled == true }
        return FormData(
            learner = learner,
            reviewer = reviewer,
            entityActivityDetailsVo = activityDetails,
            entityLearnerSummary = learnerSummary,
            reviewerLearnerSummary = reviewerSummary,
            mediaList = activityDoc.toMutableList(),
            sections = formItems,
            entityVersion = entityVersion,
            sessionNumber = sessionNumber,
            reviewDocs = reviewDocs.toMutableList(),
            submissionMediaList = submissionMedia.toMutableList(),
            reviewerFormSubmissionMeta = submissionMeta
        )
    }

    /**
     * The parameters arrive with reviewerId before entityId but are passed on with entityId before
     * reviewerId, matching the package-level function's order.
     */
    suspend fun persistEvalParmaEvaluation(evalParamVo: Map<String, EvalParamEvaluationVo>, learnerId: String, reviewerId: String, sessionSerialId: Int, entityId: String, attemptNumber: Int) {
        coroutineScope {
            com.caltavik.felix.datasource.local.reviewer.details.persistEvalParmaEvaluation(evalParamVo, learnerId, entityId, reviewerId, sessionSerialId, attemptNumber)
        }
    }

    /**
     * Same as above without an attempt number, so it uses the package-level overload that takes
     * none.
     */
    suspend fun persistEvalParmaEvaluation(evalParamVo: Map<String, EvalParamEvaluationVo>, learnerId: String, reviewerId: String, sessionSerialId: Int, entityId: String) {
        coroutineScope {
            com.caltavik.felix.datasource.local.reviewer.details.persistEvalParmaEvaluation(evalParamVo, learnerId, entityId, reviewerId, sessionSerialId)
        }
    }

    suspend fun removeEvalParmaEvaluation(evalParamId: Array<String>, learnerId: String, entityId: String, reviewerId: String, sessionSerialId: Int) {
        coroutineScope {
            com.caltavik.felix.datasource.local.reviewer.details.removeEvalParmaEvaluation(evalParamId, learnerId, entityId, reviewerId, sessionSerialId)
        }
    }

    fun evalParamEvaluationVoForSession(userId: String, entityId: String, reviewerId: String, sessionSerialId: Int): Map<String, EvalParamEvaluationVo> =
        with(globalDatabase.get()?.database!!) {
            // Rows with no reviewer evaluation are filtered out first, which is why the !! below
            // cannot fail. If two rows share an id, associateBy keeps the later one.
            evalParamsQueries.sessionEvalParamsUserData(sessionSerialId, userId, entityId, reviewerId).executeAsList()
                .filter { it.reviewerEvaluationVo != null }
                .associateBy({ it.id }, { it.reviewerEvaluationVo!! })
        }

    fun evalParamEvaluationVoForPreviousCompletedSession(userId: String, entityId: String, reviewerId: String): Map<String, EvalParamEvaluationVo> =
        with(globalDatabase.get()?.database!!) {
            // Same mapping as above, but read from the learner's previous completed session
            // instead of a given session number.
            evalParamsQueries.prevCompletedSessionEvalParamsUserData(userId, entityId, reviewerId).executeAsList()
                .filter { it.reviewerEvaluationVo != null }
                .associateBy({ it.id }, { it.reviewerEvaluationVo!! })
        }

    fun saveDetailsData(tupple: NTuple4<EntityDataResponse?, EntitySummaryResponse?, NodeResponse?, SessionResponse?>) {
        Logger.i("ReviewerFormDetailsLocalDatasource", "Saving mission details data")
        // Each response is saved only when present, in the order entity, summary, node and
        // session. A null part is skipped silently rather than failing the whole save.
        val (entityDataResponse, entitySummaryResponse, nodeResponse, sessionResponse) = tupple

        entityDataResponse?.saveEntityData()
        entitySummaryResponse?.saveSummaryData()
        nodeResponse?.saveNodeData()
        sessionResponse?.saveSessionData()
    }
}
