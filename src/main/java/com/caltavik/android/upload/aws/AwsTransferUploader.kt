package com.caltavik.android.upload.aws

import android.content.Context
import com.caltavik.android.beans.uploader.AWSCredentials
import com.caltavik.android.beans.uploader.AWSUploadRequestObj
import com.caltavik.android.uploader.aws2.AWSManager
import com.caltavik.android.uploader.aws2.UploadJobState
import io.reactivex.Observable

/**
 * Runs S3 transfers through [AWSManager] and reports each as UploadState2: Started with the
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

    fun startTransfer(uploadRequestObj: AWSUploadRequestObj): Observable<UploadState2> {
        var started = false
        return awsManager.uploadDocument(uploadRequestObj) { _, _, _ -> }
            .concatMap { state ->
                val id = stateId(state)
                val finalState: UploadState2? = when (state) {
                    is UploadJobState.CompletedState -> UploadState2.UploadCompleted(uploadRequestObj, state.s3Path)
                    is UploadJobState.FailedState -> UploadState2.Failed(id)
                    is UploadJobState.CanceledState -> UploadState2.Cancelled(id)
                    is UploadJobState.WaitingForNetworkState -> UploadState2.NoNetwork(id)
                    else -> null
                }
                val states = mutableListOf<UploadState2>()
                if (!started) {
                    started = true
                    states.add(UploadState2.Started(id))
                }
                finalState?.let { states.add(it) }
                Observable.fromIterable(states)
            }
            .takeUntil { it !is UploadState2.Started }
    }

    private fun stateId(state: UploadJobState): Int = when (state) {
        is UploadJobState.CompletedState -> state.id
        is UploadJobState.FailedState -> state.id
        is UploadJobState.CanceledState -> state.id
        is UploadJobState.WaitingForNetworkState -> state.id
        is UploadJobState.UploadingState -> state.id
        else -> 0
    }
}
