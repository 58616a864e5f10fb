/*
 * Runs a serialized dirty-sync request through the injected DirtySyncService as a reactive work
 * unit. After injecting its fields, createWork decodes the request and passes it with the job key
 * to the service. It then maps the emitted list of responses to a single WorkManager result.
 */
package com.caltavik.sync.service.network

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import app.pdfviewer.PdfViewerHost
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.support.ErrorMapper
import app.sync.dirty.DirtySyncRequestKt
import app.sync.dirty.DirtySyncService
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GalriTiaWorker(appContext : Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {

    @Inject
    lateinit var dirtySyncController: DirtySyncService

    @Inject
    lateinit var errorResponseParser: ErrorMapper

    @Inject
    lateinit var gson: Gson

    override fun createWork(): Single<Result> {
        (applicationContext as? PdfViewerHost)?.viewer?.injectorFactory?.injector?.injectGalriTiaWorker(this)

        val serializedSyncRequest: String = inputData.keyValueMap["DIRTY_SYNC_REQUEST"] as String
        // Both keys are required: a missing request fails the cast above, and a missing JOB_KEY
        // fails the non-null assertion below.
        val key: String? = inputData.getString("JOB_KEY")

        Timber.d("[$serializedSyncRequest|$key] Worker initiated job")

        val syncRequest = DirtySyncRequestKt.toDirtySyncRequest(serializedSyncRequest, gson)

        return dirtySyncController.syncRequest(
            syncRequest,
            key!!
        )
            .map { results ->
                for (response in results) {
                    // The first ApiResponse.Error ends the scan with a failure; a list with no
                    // errors, including an empty list, gives success.
                    when (response) {
                        is ApiResponse.Error -> {
                            // A response without its own error body gets one mapped from its
                            // throwable.
                            val errorResponse = response.errorResponse
                                ?: errorResponseParser.toErrorResponse(response.throwable)
                            val data = Data.Builder().putAll(errorResponse.toMap()).build()

                            return@map Result.failure(data)
                        }
                        else -> {}
                    }
                }

                return@map Result.success()
            }

    }
}
