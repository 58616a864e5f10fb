/*
 * Turns an AWSManager upload into a stream of AwsTransferState values. startTransfer maps each
 * UploadJobState from the manager to zero, one or two states, puts Started with the first state's
 * id ahead of everything else, and ends the stream after the first state that is not Started.
 * cancelTransfer hands a transfer id straight to the manager.
 */
package com.caltavik.android.upload.aws

import android.content.Context
import com.caltavik.android.beans.uploader.AWSCredentials
import com.caltavik.android.beans.uploader.AWSUploadRequestObj
import com.caltavik.android.uploader.aws2.AWSManager
import com.caltavik.android.uploader.aws2.UploadJobState
import io.reactivex.Observable

/**
 * Runs S3 transfers through [AWSManager] and reports each as AwsTransferState: Started with the
 * transfer id on its first state, then the final state, after which the stream completes.
 */
class AwsTransferUploader(context: Context) {

    private val awsManager = AWSManager(context)

    fun setCredentials(credentials: AWSCredentials) {
        awsManager.setCredentials(credentials)
    }

    fun cancelTransfer(transferId: Int) {
        awsManager.cancelTransfer(transferId)
    }

    fun startTransfer(uploadRequestObj: AWSUploadRequestObj): Observable<AwsTransferState> {
        // Held by the concatMap lambda, so Started goes out once per startTransfer call, before
        // any state mapped from the first upstream state.
        var started = false
        return awsManager.uploadDocument(uploadRequestObj) { _, _, _ -> }
            .concatMap { state ->
                val id = stateId(state)
                // Uploading and any other in-progress states map to null, so they add nothing
                // beyond a possible Started.
                val finalState: AwsTransferState? = when (state) {
                    is UploadJobState.CompletedState -> AwsTransferState.UploadCompleted(uploadRequestObj, state.s3Path)
                    is UploadJobState.FailedState -> AwsTransferState.Failed(id)
                    is UploadJobState.CanceledState -> AwsTransferState.Cancelled(id)
                    is UploadJobState.WaitingForNetworkState -> AwsTransferState.NoNetwork(id)
                    else -> null
                }
                // For example, a first FailedState with id 7 gives Started(7) then Failed(7), and
                // takeUntil then completes the stream.
                val states = mutableListOf<AwsTransferState>()
                if (!started) {
                    started = true
                    states.add(AwsTransferState.Started(id))
                }
                finalState?.let { states.add(it) }
                Observable.fromIterable(states)
            }
            .takeUntil { it !is AwsTransferState.Started }
    }

    /**
     * Any state type not listed here gets id 0.
     */
    private fun stateId(state: UploadJobState): Int = when (state) {
        is UploadJobState.CompletedState -> state.id
        is UploadJobState.FailedState -> state.id
        is UploadJobState.CanceledState -> state.id
        is UploadJobState.WaitingForNetworkState -> state.id
        is UploadJobState.UploadingState -> state.id
        else -> 0
    }
}
