/*
 * Runs one upload as a WorkManager job. It injects its dependencies, decodes the request from the
 * UPLOAD_PAYLOAD input string, waits for the upload stream's first value and maps it to a work
 * result. A completed media upload succeeds with the media as JSON under MEDIA, while a media
 * error or a failed stream returns failure. When the work is stopped, the same request is passed
 * to the controller's cancel.
 */
package com.caltavik.android.uploader.service

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import arrow.core.Try
import com.google.gson.Gson
import com.caltavik.android.MTApplication
import com.caltavik.android.beans.uploader.AWSUploadRequestObj
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.upload.MediaUploadResult
import javax.inject.Inject
import timber.log.Timber

class UploadWorker(appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams) {

    @Inject lateinit var uploadController: UploadController
    @Inject lateinit var appPrefs: EventBus
    /**
     * This is assigned in doWork and read in onStopped. A stop before assignment throws
     * UninitializedPropertyAccessException, which the catch in onStopped logs.
     */
    private lateinit var req: AWSUploadRequestObj


    override fun onStopped() {
        super.onStopped()

        try {
            uploadController.cancel(req).subscribe()
        }
        catch (e: Exception){
            Timber.d(e)
        }
    }

    /**
     * Injection has to run before anything else because uploadController and appPrefs are
     * lateinit.
     */
    override fun doWork(): Result {
        (applicationContext as MTApplication).appComponent().inject(this)

        req = Gson().fromJson<AWSUploadRequestObj>(inputData.getString("UPLOAD_PAYLOAD"),
                AWSUploadRequestObj::class.java)

        Timber.d("${Thread.currentThread()} ${req.key} JOB STARTED")

        // blockingFirst holds the worker thread until the first emission. The result is a Try, so
        // a stream error lands in the Failure branch instead of escaping doWork.
        val result = uploadController.upload(req).toTry().blockingFirst()

        return when(result){
            is Try.Success -> {
                val payload = result.value

                Timber.d("${Thread.currentThread()} ${req.key} ${payload.first} ${payload.second}")

                when(payload.second) {
                    is MediaUploadResult.MediaError -> {
                        Timber.d("${Thread.currentThread()} ${req.key} JOB FAILED")
                        Result.failure()
                    }
                    is MediaUploadResult.MediaCompleted -> {
                        Timber.d("${Thread.currentThread()} ${req.key} JOB SUCCESS")
                        // Only a completed upload produces output data; the media is serialized
                        // with Gson under the key MEDIA.
                        val media = (payload.second as MediaUploadResult.MediaCompleted).media
                        val outputData: Data = Data.Builder()
                                .putString("MEDIA", Gson().toJson(media, Media::class.java).toString())
                                .build()
                        Result.success(outputData)
                    }
                }
            }
            is Try.Failure -> {
                result.exception
                Timber.d("${Thread.currentThread()} ${req.key} JOB FAILED")
                Result.failure()
            }
        }
    }
}
