/*
 * Runs download commands one at a time on a private background thread. Each public method posts a
 * Message with an action code and, where needed, a string id, and ServiceHandler turns it into a
 * DownloadManager call in posting order. New requests go into requestQueue and are drained by
 * processQueue, which marks each one queued or waiting for wifi and hands it to DownloadManager.
 * onCreate must run before any posting method, since it sets the handler, and it posts a resume of
 * all downloads straight away.
 */
package com.caltavik.downloader.internal

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.downloader.dao.CompositeDownloadDataSource
import com.caltavik.downloader.request.DownloadRequest
import com.caltavik.downloader.model.DownloadState
import com.caltavik.downloader.util.FileUtils
import java.util.concurrent.ConcurrentLinkedQueue

internal class DownloadService : Service() {

    companion object {

        private const val DOWNLOAD = 1001

        private const val PAUSE = 1002

        private const val PAUSE_ALL = 1003

        private const val RESUME = 1004

        private const val RESUME_ALL = 1005

        private const val CANCEL = 1006

        private const val CANCEL_ALL = 1007

        private const val CANCEL_CHILDREN = 1008

        private const val DELETE = 1009

    }

    /**
     * Set once in onCreate and read by posting methods that may run on other threads; reading
     * either field before onCreate throws, because both are lateinit.
     */
    @Volatile
    private lateinit var mServiceLooper: Looper
    @Volatile
    private lateinit var mServiceHandler: ServiceHandler
    /**
     * Concurrent because enqueue may add from any thread while the handler thread polls.
     */
    private val requestQueue = ConcurrentLinkedQueue<DownloadRequest>()
    /**
     * Set in onCreate and again in onBind; while it is null, processQueue and
     * onNetworkStateChanged log and return without acting.
     */
    private var downloadRepository: CompositeDownloadDataSource? = null

    private inner class ServiceHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // processQueue drains the whole queue, so after enqueue(A) and enqueue(B) the
                // first DOWNLOAD message handles both requests and the second finds the queue
                // empty.
                DOWNLOAD -> processQueue()

                PAUSE -> DownloadManager.getInstance().pause(msg.obj as String, applicationContext)

                PAUSE_ALL -> DownloadManager.getInstance().pauseActive(applicationContext)

                RESUME_ALL -> DownloadManager.getInstance().restoreDownloads(applicationContext)

                RESUME -> DownloadManager.getInstance().resume(msg.obj as String, applicationContext)

                CANCEL -> DownloadManager.getInstance().cancel(msg.obj as String)

                CANCEL_ALL -> DownloadManager.getInstance().cancelAll(applicationContext)

                CANCEL_CHILDREN -> DownloadManager.getInstance().cancelByParent(msg.obj as String)

                DELETE -> DownloadManager.getInstance().deleteDownload(msg.obj as String)
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        val thread = HandlerThread("IntentService[" + DownloadService::class.java.canonicalName + "]")
        // The thread is started before its looper is read, because HandlerThread gives no looper
        // for a thread that has not started.
        thread.start()
        mServiceLooper = thread.looper
        mServiceHandler = ServiceHandler(mServiceLooper)
        downloadRepository = Downloader.getInstance().downloadRepository
        resumeAll()
    }

    override fun onDestroy() {
        // Quitting discards messages not yet handled, so commands posted just before destruction
        // do not run.
        mServiceLooper.quit()
        super.onDestroy()
    }

    // Requests are held back as waiting when offline, or when downloads are limited to wifi and wifi is off
    private fun processQueue() {
        // Returning here polls nothing, so requests stay queued until a later DOWNLOAD message
        // finds the repository set.
        if (downloadRepository == null) {
            timber.log.Timber.d(IllegalStateException("downloadRepository is null"))
            return
        }
        while (requestQueue.isNotEmpty()) {
            // Only the handler thread removes items, so after the non-empty check poll returns a
            // request.
            val request = requestQueue.poll()
            try {
                if (request.requestId == "") {
                    request.setRequestId(FileUtils.computeCacheKey(request).toString())
                }

                var waitForWifi = false
                val isDeviceConnected = NetworkUtils.isConnected(applicationContext)
                // Missing settings count as wifi-only.
                val downloadOnlyWifi = downloadRepository?.settings?.onlyWifi ?: true
                val isWifiConnected = NetworkUtils.isWifiConnected(applicationContext)

                // Example: on mobile data the request waits for wifi when onlyWifi is true and is
                // queued when it is false; with no connection it waits whatever the setting.
                if (!isDeviceConnected) {
                    waitForWifi = true
                    timber.log.Timber.i("Device is not connected to internet. Download is queued ")
                } else if (downloadOnlyWifi && !isWifiConnected) {
                    waitForWifi = true
                    timber.log.Timber.i("Device is not connected to wifi and download only wifi setting is enabled. Download is queued ")
                }

                if (waitForWifi) {
                    request.setStatus(DownloadState.WaitingForWifiState(request.requestId, request.statusMessage))
                } else {
                    request.setStatus(DownloadState.QueuedState(request.requestId, request.statusMessage))
                }
            } finally {
                request.toDownloadEntity().contentLength = System.currentTimeMillis()
                DownloadManager.getInstance().enqueue(request, applicationContext)
                request.notifyStatusChanged()
            }
        }
    }

    fun enqueue(request: DownloadRequest) {
        // Added before the message is posted, so the queue already holds the request when DOWNLOAD
        // is handled; processQueue takes requests from the queue, not from obj.
        requestQueue.add(request)
        val message = mServiceHandler.obtainMessage()
        message.obj = request.requestId
        message.what = DOWNLOAD
        mServiceHandler.sendMessage(message)
    }

    fun cancelAll() {
        val message = mServiceHandler.obtainMessage()
        message.what = CANCEL_ALL
        mServiceHandler.sendMessage(message)
    }

    fun cancelDownload(downloadId: String) {
        val message = mServiceHandler.obtainMessage()
        message.obj = downloadId
        message.what = CANCEL
        mServiceHandler.sendMessage(message)
    }

    fun cancelChildren(parentId: String) {
        val message = mServiceHandler.obtainMessage()
        message.obj = parentId
        message.what = CANCEL_CHILDREN
        mServiceHandler.sendMessage(message)
    }

    /**
     * The choice runs on the caller's thread, but only pause or resume messages are posted. Being
     * connected on mobile data with onlyWifi on pauses, just as being offline does.
     */
    fun onNetworkStateChanged(isConnected: Boolean) {
        if (downloadRepository == null) {
            timber.log.Timber.d(IllegalStateException("downloadRepository is null"))
            return
        }
        if (!isConnected) {
            pauseAll()
        } else {
            val downloadOnlyWifi = downloadRepository?.settings?.onlyWifi ?: true
            val isWifiConnected = NetworkUtils.isWifiConnected(applicationContext)
            if (downloadOnlyWifi && !isWifiConnected) {
                pauseAll()
            } else {
                resumeAll()
            }
        }
    }

    fun pauseAll() {
        val message = mServiceHandler.obtainMessage()
        message.what = PAUSE_ALL
        mServiceHandler.sendMessage(message)
    }

    fun pauseDownload(downloadId: String) {
        val message = mServiceHandler.obtainMessage()
        message.obj = downloadId
        message.what = PAUSE
        mServiceHandler.sendMessage(message)
    }

    fun deleteDownload(downloadPath: String) {
        val message = mServiceHandler.obtainMessage()
        message.obj = downloadPath
        message.what = DELETE
        mServiceHandler.sendMessage(message)
    }

    fun resumeAll() {
        val message = mServiceHandler.obtainMessage()
        message.what = RESUME_ALL
        mServiceHandler.sendMessage(message)
    }

    fun resumeDownload(downloadId: String) {
        val message = mServiceHandler.obtainMessage()
        message.obj = downloadId
        message.what = RESUME
        mServiceHandler.sendMessage(message)
    }

    override fun onBind(intent: Intent?): IBinder? {
        downloadRepository = Downloader.getInstance().downloadRepository
        // Returns a binder that exposes this service object itself, so bound clients call the
        // posting methods directly.
        return DownloadBinder(this)
    }

    class DownloadBinder(val service: DownloadService) : Binder()

}
