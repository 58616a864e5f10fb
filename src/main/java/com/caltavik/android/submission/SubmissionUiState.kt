/*
 * Turns stored submission records into a small set of screen states, each with a string resource
 * for its status message. The factory maps a single Submission by its state. It also maps a parent
 * together with its child submissions. For a parent, the states cancelled, error and submitted are
 * checked first. A parent with no children is mapped by its own state alone. Otherwise the first
 * child is copied with summed byte totals and the parent's state, passed through fromSubmission,
 * and given file counts across all children if the result is an upload or processing state.
 */
package com.caltavik.android.submission

import com.caltavik.android.database.entities.mission.SubmissionParent
import com.caltavik.android.database.entities.upload.Submission
import com.caltavik.android.database.entities.upload.processingCompleteCount
import com.caltavik.android.database.entities.upload.totalBytes
import com.caltavik.android.database.entities.upload.uploadedBytes
import com.caltavik.android.database.entities.upload.uploadedMediaCount
import com.caltavik.android.database.enums.SubmissionState
import com.splunk.android.R

// A stringResId of 0 means the state has no message of its own.
sealed class SubmissionUiState(
    val stringResId: Int
) {
    object Idle : SubmissionUiState(
        stringResId = 0
    )

    object Initializing : SubmissionUiState(
        stringResId = R.string.mission_submission_initializing
    )

    object Submitting : SubmissionUiState(
        stringResId = R.string.mission_submission_submitting
    )

    object Submitted : SubmissionUiState(
        stringResId = 0
    )

    /**
     * Byte totals are nullable here. The file counts only matter when showFilesCount is true, and
     * only fromParent sets that flag.
     */
    data class UPLOADING(
        val totalBytes: Long?,
        val uploadedBytes: Long?,
        val showFilesCount: Boolean = false,
        val totalFilesCount: Int = 0,
        val uploadedFilesCount: Int = 0
    ) : SubmissionUiState(
        stringResId = R.string.uploading_submission
    )

    /**
     * The counts are private, so code outside this class and its companion can only see them
     * through equality and toString.
     */
    data class PROCESSING(
        private val totalFilesCount: Int = 0,
        private val processedFileCount: Int = 0,
        private val showFilesCount: Boolean = false
    ) : SubmissionUiState(
        stringResId = R.string.mission_submission_processing
    )

    object WaitingForNetwork : SubmissionUiState(
        stringResId = R.string.waiting_for_network
    )

    object Cancelled : SubmissionUiState(
        stringResId = 0
    )

    /**
     * The exception carries no detail from the submission. Both factories pass in a new, empty
     * exception.
     */
    data class FAILED(
        val throwable: Throwable
    ) : SubmissionUiState(
        stringResId = 0
    )

    companion object Factory {

        /**
         * The when has no else branch, so adding a SubmissionState value stops compilation until
         * it is mapped here and in mapState.
         */
        fun fromSubmission(
            submission: Submission
        ) : SubmissionUiState = when (submission.state) {
            SubmissionState.ADDED,
            SubmissionState.STARTED -> Initializing

            // UPLOAD_IN_PROGRESS is shown as an upload still in progress.
            SubmissionState.UPLOAD_IN_PROGRESS ->
                UPLOADING(totalBytes = submission.totalBytes, uploadedBytes = submission.uploadedBytes)
            SubmissionState.UPLOAD_COMPLETED,
            SubmissionState.PROCESSING -> PROCESSING()

            SubmissionState.UPLOAD_FAILED,
            SubmissionState.START_SESSION_FAILED,
            SubmissionState.PROCESSING_FAILED,
            SubmissionState.SUBMISSION_FAILED ->
                FAILED(IllegalStateException())

            // Here WAITING_FOR_NETWORK is shown as Submitting, not as WaitingForNetwork.
            SubmissionState.WAITING_FOR_NETWORK,
            SubmissionState.PROCESSING_COMPLETED,
            SubmissionState.SUBMITTING -> Submitting

            SubmissionState.SUBMITTED -> Submitted

            SubmissionState.CANCELLED -> Cancelled
        }

        fun fromParent(submissionParent: SubmissionParent, submissions: List<Submission>) : SubmissionUiState = when {
            submissionParent.state == SubmissionState.CANCELLED -> Cancelled
            // This check runs after the CANCELLED check, so a cancelled parent is reported as
            // Cancelled even if isError() were true for it.
            submissionParent.state.isError() -> FAILED(Exception())
            submissionParent.state == SubmissionState.SUBMITTED -> Submitted
            // With no child submissions the parent state goes through mapState, which differs from
            // fromSubmission: WAITING_FOR_NETWORK becomes WaitingForNetwork.
            submissions.isEmpty() -> mapState(submissionParent.state)
            else -> {
                // The empty case returns above, so first() cannot throw here. Fields other than
                // the bytes and state come from the first child only.
                val submission = submissions.first().copy(
                    totalBytes = submissions.totalBytes(),
                    uploadedBytes = submissions.uploadedBytes(),
                    state = submissionParent.state
                )
                // For example, a parent in UPLOAD_IN_PROGRESS with three children gives UPLOADING
                // with the children's summed bytes, totalFilesCount 3, and uploadedFilesCount from
                // uploadedMediaCount.
                fromSubmission(submission)
                    .let { uiState ->
                        when (uiState) {
                            is UPLOADING -> uiState.copy(
                                showFilesCount = true,
                                uploadedFilesCount = submissions.uploadedMediaCount(),
                                totalFilesCount = submissions.size
                            )

                            is PROCESSING -> uiState.copy(
                                showFilesCount = true,
                                processedFileCount = submissions.processingCompleteCount(),
                                totalFilesCount = submissions.size
                            )

                            else -> uiState
                        }
                    }
            }
        }

        /**
         * This mapping has no child records to draw on, so an upload in progress reports 0 of 0
         * bytes rather than null.
         */
        private fun mapState(submissionState: SubmissionState) = when (submissionState) {
            SubmissionState.ADDED,
            SubmissionState.STARTED -> Initializing

            SubmissionState.UPLOAD_IN_PROGRESS ->
                UPLOADING(totalBytes = 0L, uploadedBytes = 0L)
            SubmissionState.UPLOAD_COMPLETED, SubmissionState.PROCESSING -> PROCESSING()

            SubmissionState.UPLOAD_FAILED,
            SubmissionState.START_SESSION_FAILED,
            SubmissionState.PROCESSING_FAILED,
            SubmissionState.SUBMISSION_FAILED ->
                FAILED(Exception())

            SubmissionState.PROCESSING_COMPLETED,
            SubmissionState.SUBMITTING -> Submitting

            SubmissionState.SUBMITTED -> Submitted

            SubmissionState.WAITING_FOR_NETWORK -> WaitingForNetwork

            SubmissionState.CANCELLED -> Cancelled
        }
    }
}
