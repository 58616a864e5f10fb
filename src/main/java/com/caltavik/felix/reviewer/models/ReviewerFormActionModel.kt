/*
 * Saves reviewer form actions on the device and later replays them against the server.
 * updateFormAction writes a request through the shared local datasource. Both
 * submitSavedFormActions overloads feed one private submit and differ only in the row filter.
 * submit sends each dirty row that has an action and writes every outcome back. It clears the
 * dirty mark only after a success, so failed rows are picked up again by the next call.
 */
package com.caltavik.felix.reviewer.models

import com.caltavik.felix.beans.enity.form.FormActionResult
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.core.touple.NTuple4
import com.caltavik.felix.core.touple.NTuple5
import com.caltavik.felix.database.media.Media
import com.caltavik.felix.database.submission.DirtySubmissions
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta
import com.caltavik.felix.datasource.local.reviewer.submission.ReviewerFormSubmissionMetaLocalDatasource
import com.caltavik.felix.datasource.repository.reviewer.ReviewerFormRepository
import com.caltavik.felix.datasource.request.FormActionRequest

/**
 * Review actions taken offline: each is saved on the device as a dirty form action, and sent to
 * the server once the device is online again.
 */
class ReviewerFormActionModel {

    /**
     * The datasource is a single shared INSTANCE, so rows written by updateFormAction are the ones
     * submit later reads.
     */
    private val localDatasource = ReviewerFormSubmissionMetaLocalDatasource.INSTANCE
    private val formRepository = ReviewerFormRepository()

    /**
     * An exception from the insert is returned as a failure Result instead of being thrown.
     */
    suspend fun updateFormAction(request: FormActionRequest): Result<Boolean> = try {
        localDatasource.`insert$felix_release`(request.toDBO())
        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Sends every saved action.
     */
    suspend fun submitSavedFormActions(): Result<List<FormActionResult>> = submit { true }

    /**
     * Sends the saved action of one session only.
     */
    suspend fun submitSavedFormActions(
        reviewerId: String,
        learnerId: String,
        entityId: String,
        sessionNo: Int,
    ): Result<List<FormActionResult>> = submit {
        // A row matches only when all four session keys equal the arguments, so just that
        // session's saved actions are sent.
        it.reviewerId == reviewerId && it.learnerId == learnerId && it.entityId == entityId && it.sessionNo == sessionNo
    }

    /**
     * The downloaded files the given sessions no longer need.
     */
    suspend fun mediasToDelete(results: List<FormActionResult>): Result<List<Media>> = try {
        Result.success(localDatasource.`mediasToDelete$felix_release`(results))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Saved sessions whose supporting document still has to be uploaded.
     */
    suspend fun pendingSupportingDocuments(): Result<List<ReviewerFormSubmissionMeta>> = try {
        Result.success(localDatasource.`pendingSupportingDoc$felix_release`().executeAsList())
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Rows without a formAction are skipped. An exception thrown before the write-back fails the
     * whole call and leaves every row dirty, with no result type stored.
     */
    private suspend fun submit(filter: (DirtySubmissions) -> Boolean): Result<List<FormActionResult>> = try {
        val results = localDatasource.`searchDirty$felix_release`().executeAsList()
            .filter { it.formAction != null && filter(it) }
            .map { dirty ->
                val action = dirty.formAction!!
                // DECLINED and REVIEWER_REDO only change the reviewer state. Every other action
                // submits the full review with the row's entity version.
                val result = when (action) {
                    ReviewerState.DECLINED, ReviewerState.REVIEWER_REDO -> formRepository.updateReviewerState(
                        dirty.entityId, dirty.learnerId, dirty.sessionNo, dirty.reviewerId, action
                    )
                    else -> formRepository.submitReview(
                        dirty.entityId, dirty.entityVersion, dirty.sessionNo, dirty.learnerId, dirty.reviewerId
                    )
                }
                // Only success or failure of the call is kept. The error itself is dropped, and
                // the slot after the result type is null.
                FormActionResult(
                    dirty.learnerId,
                    dirty.reviewerId,
                    dirty.sessionNo,
                    dirty.entityId,
                    dirty.entityVersion,
                    if (result.isFailure) ResultType.FAILURE else ResultType.SUCCESS,
                    null,
                    dirty.type,
                    action
                )
            }
        // Example: three rows, a DECLINED whose call fails and two submits that succeed. All three
        // get their result type stored, but only the two successes are marked undirty below, so
        // the declined row is sent again next time.
        localDatasource.`updateResultType$felix_release`(results.map {
            NTuple5(it.learnerId, it.entityId, it.reviewerId, it.sessionNo, it.resultType)
        })
        localDatasource.`markUndirty$felix_release`(results.filter { it.resultType == ResultType.SUCCESS }.map {
            NTuple4(it.learnerId, it.entityId, it.reviewerId, it.sessionNo)
        })
        Result.success(results)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
