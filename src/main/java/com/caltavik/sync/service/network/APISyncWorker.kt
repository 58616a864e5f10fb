/*
 * Runs one queued sync request in the background. It deserializes the request from the work input,
 * marks it SYNCING in the repository, runs the fetch through the SyncFetcher object in this
 * package, and records DONE or ERROR before returning the matching WorkManager result. Failures
 * carry the mapped error response as output data, so observers of the work can read it.
 * Dependencies are field-injected at the start of doWork and must not be touched before then.
 */
package com.caltavik.sync.service.network

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import app.pdfviewer.PdfViewerHost
import com.caltavik.android.core.beans.error.ErrorCodes
import com.caltavik.android.core.beans.error.ErrorResponse
import com.caltavik.android.core.support.ErrorMapper
import com.caltavik.android.core.sync.SyncFetcher
import com.caltavik.android.database.entities.sync.SyncData
import com.caltavik.android.database.entities.sync.SyncStatus
import app.sync.fetch.SyncRepository
import com.caltavik.sync.service.beans.SyncRequestKt
import javax.inject.Inject
import timber.log.Timber

class APISyncWorker(appContext : Context,
                         workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * These lateinit fields are set only when the application context is a PdfViewerHost with an
     * injector; otherwise the first use of any of them throws.
     */
    @Inject lateinit var syncRepository: SyncRepository
    @Inject lateinit var gson : Gson
    @Inject lateinit var errorResponseParser : ErrorMapper
    @Inject lateinit var syncManager: SyncFetcher

    override fun doWork(): Result {
        Timber.tag("api-worker").i("SyncTesting: Sync is running on Low priority : Worker started : $isStopped")
        (applicationContext as? PdfViewerHost)?.viewer?.injectorFactory?.injector?.injectApiSyncWorker(this)
        // A worker stopped before starting does no fetch, leaves the stored status untouched and
        // reports SESSION_CANCELED instead.
        if(isStopped){
            return  Result.failure(Data.Builder().putAll(ErrorResponse(ErrorCodes.SESSION_CANCELED, "", null).toMap()).build())
        }
        // The input must hold this key as a String; if the key is missing, the cast fails and the
        // worker throws.
        val syncRequestArg = inputData.keyValueMap["syncRequestDataKey"] as String
        Timber.tag("api-worker").i("Executing APISyncWorker for $syncRequestArg")

        val syncRequest  = SyncRequestKt.toSyncRequest(syncRequestArg, gson)
        //Status - SYNCING
        syncRepository.saveSyncData(SyncData(syncRequest.id, SyncStatus.SYNCING, syncRequest.tag))
        val apiResponse : com.caltavik.android.core.beans.Result<Boolean> = com.caltavik.sync.service.network.SyncFetcher.fetchSyncResult(syncRepository, syncRequest, errorResponseParser)

        return when (apiResponse) {
            is com.caltavik.android.core.beans.Result.Success -> {
                syncRepository.saveSyncData(SyncData(syncRequest.id, SyncStatus.DONE, syncRequest.tag))
                Result.success()
            }
            is com.caltavik.android.core.beans.Result.Error -> {
                val errorResponse = errorResponseParser.toErrorResponse(apiResponse.throwable)
                Timber.tag("req").d("Error while Syncing your data ${syncRequest.id} $errorResponse")
                val error = errorResponse.toMap()
                val data = Data.Builder().putAll(error).build()
                syncRepository.saveSyncData(SyncData(syncRequest.id, SyncStatus.ERROR, syncRequest.tag))
                Result.failure(data)
            }
        }
    }

}
