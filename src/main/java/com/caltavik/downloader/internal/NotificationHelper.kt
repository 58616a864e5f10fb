/*
 * Posts and cancels Android notifications that follow a download's state, grouped under one
 * summary. Construction registers the download channel on API 26 and up, and `showNotification`
 * picks a path from the state: queued shows nothing, cancelled and paused remove the download's
 * notification, progress posts an ongoing bar and success posts a tap-to-open entry. Each
 * per-download notification uses the download id's `hashCode()` as its notification id, so later
 * states replace earlier ones for the same download. Every progress or success post first re-posts
 * the group summary under a fixed id, so one summary bundles all entries that share the group key.
 */
package com.caltavik.downloader.internal

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.caltavik.downloader.R
import com.caltavik.downloader.model.DownloadState
import com.caltavik.downloader.request.DownloadRequest
import com.caltavik.downloader.util.FileUtilsKt.getMimeType
import java.io.File

internal class NotificationHelper(private val context: Context) {

    companion object {
        private const val CHANNEL_ID = "com.caltavik.DOWNLOAD_NOTIFICATIONS"

        private const val CHANNEL_NAME = "downloads"
        private const val CHANNEL_DESC = "Show notification related to download content"

        /**
         * Fixed id for the group summary, so each re-post replaces the one summary instead of
         * adding another.
         */
        private const val NOTIFICATION_ID_ALL_DOWNLOADS = 82091241
    }

    /**
     * Channels exist only from API 26; there, builders naming `CHANNEL_ID` need the channel
     * registered before they post.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerChannels()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createDownloadChannel(): NotificationChannel {
        // From API 26 the channel's importance governs alerting, so the `setPriority` calls on the
        // builders only take effect on older versions.
        return NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = CHANNEL_DESC
            setShowBadge(false)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun registerChannels() {
        val channels = mutableListOf<NotificationChannel>()
        channels.add(createDownloadChannel())

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannels(channels)
    }

    /**
     * Shared setup for progress entries; `setOnlyAlertOnce` keeps frequent progress re-posts under
     * the same id from alerting again.
     */
    private fun createBaseBuilder(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .apply {
                color = ContextCompat.getColor(context, R.color.notification)
                setGroup("$CHANNEL_ID Group")
                setPriority(NotificationCompat.PRIORITY_LOW)
                setDefaults(Notification.DEFAULT_LIGHTS)
                setOnlyAlertOnce(true)
            }
        return builder
    }

    private fun buildCompletedBuilder(
        context: Context,
        request: DownloadRequest
    ): NotificationCompat.Builder {
        val intent = createOpenFileIntent(request)
        // With a fixed request code, PendingIntents are told apart only by the intent's action,
        // data and type, so completed entries for different files get their own intents, while
        // `FLAG_UPDATE_CURRENT` refreshes the extras of a matching one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            123458,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .apply {
                setSmallIcon(android.R.drawable.stat_sys_download_done)
                color = ContextCompat.getColor(context, R.color.notification)
                setContentTitle(request.fileName)
                setContentText(context.getString(R.string.downloaded))
                setGroup("$CHANNEL_ID Group")
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }
    }

    private fun createOpenFileIntent(request: DownloadRequest): Intent {
        // Opens the saved file itself only when an external dir is set and the download is not
        // internal; otherwise a link-style URI is opened instead.
        return if (request.externalDirPath?.isNotEmpty() == true && !request.isInternalDownload) {
            val filePath = request.dirPath + "/" + request.fileName
            val file = File(filePath)
            val mimeType = getMimeType(filePath)
            Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                setDataAndType(Uri.fromFile(file), mimeType)
                setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".fileprovider",
                        file
                    ), mimeType
                )
                // Lets the app that handles the view intent read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            // An empty or null `contentType` falls back to a fixed in-app URI; otherwise the
            // `contentType` string itself is parsed as the URI to open.
            if (request.contentType.isNullOrEmpty())
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("app://app.example/files?pageType=Saved")
                )
            else Intent(Intent.ACTION_VIEW, Uri.parse(request.contentType))
        }
    }

    private fun showProgressNotification(request: DownloadRequest, status: DownloadState) {
        val notificationManager = NotificationManagerCompat.from(context)
        showSummaryNotification(notificationManager)
        val notificationBuilder = createBaseBuilder()
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download)
        notificationBuilder.setContentTitle(context.getString(R.string.downloading_file, request.fileName))

        notificationBuilder.setOngoing(true)

        // Only a `ProgressState` is posted; for any other state the builder is built and dropped.
        if (status is DownloadState.ProgressState) {
            val progress = status.progress
            // An unknown or zero total leaves out the progress bar, which also avoids dividing by
            // zero.
            if (progress.totalBytes > 0) {
                // Multiplies before dividing in Long so the percentage keeps its precision: 512 of
                // 2048 bytes gives 51200 / 2048 = 25.
                notificationBuilder.setProgress(100, (progress.currentBytes * 100 / progress.totalBytes).toInt(), false)
            }
            // The same id as `cancelNotification` and the completed entry, so success replaces
            // this ongoing entry and cancel removes it.
            notificationManager.notify(status.id.hashCode(), notificationBuilder.build())
        }
    }

    private fun showCompletedNotification(
        status: DownloadState.SuccessState,
        request: DownloadRequest
    ) {
        val notificationManager = NotificationManagerCompat.from(context)
        showSummaryNotification(notificationManager)
        notificationManager.notify(
            status.id.hashCode(),
            buildCompletedBuilder(context, request).build()
        )
    }

    /**
     * Re-registers the channel with the same id before posting the summary so the summary never
     * refers to a missing channel.
     */
    private fun showSummaryNotification(notificationManager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .apply {
                setSmallIcon(android.R.drawable.stat_sys_download_done)
                val inboxStyle = NotificationCompat.InboxStyle()
                inboxStyle.setBigContentTitle(context.getString(R.string.download))
                setStyle(inboxStyle)
                setGroup("$CHANNEL_ID Group")
                // Marks this as the summary the system shows in place of the bundled entries of
                // the same group.
                setGroupSummary(true)
                setAutoCancel(true)
                setPriority(NotificationCompat.PRIORITY_HIGH)
            }

        notificationManager.notify(NOTIFICATION_ID_ALL_DOWNLOADS, builder.build())
    }

    /**
     * Removes every notification this app has posted, not only download entries.
     */
    fun cancelAll() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }


    /**
     * The id must be the same string the states carry, since only its `hashCode()` is matched.
     */
    fun cancelNotification(downloadId: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(downloadId.hashCode())
    }

    @SuppressLint("NewApi")
    fun showNotification(
        request: DownloadRequest,
        downloadStatus: DownloadState
    ) {
        when (downloadStatus) {
            is DownloadState.QueuedState -> {
                // Nothing is shown for queued downloads
            }
            is DownloadState.CancelledState -> cancelNotification(downloadStatus.id)
            is DownloadState.PausedState -> cancelNotification(downloadStatus.id)
            is DownloadState.ProgressState -> {
                showProgressNotification(request, downloadStatus)
            }
            is DownloadState.SuccessState -> {
                showCompletedNotification(downloadStatus, request)
            }
            else -> {
                // Any other state is only logged; an existing notification for that download stays
                // as it was.
                timber.log.Timber.d("Notification can not be shown")
            }
        }
    }
}
