/*
 * Turns incoming push messages into system notifications and builds the notifications that track
 * file uploads. onMessageReceived parses the message's JSON into a NotificationVo and picks an
 * action by type. Display types go through showNotification, which posts a shared group summary
 * and then the notification itself. The upload methods share one fixed notification id, so
 * progress, failure and cancel calls all replace or clear the same entry. Token methods read and
 * write the token through the local data source, gated by a remote-config flag and the user
 * session.
 */
package com.caltavik.android.modules.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.caltavik.android.FileUploader
import com.caltavik.android.UserSession
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.toResult
import com.caltavik.android.database.converters.NotificationDataConverter
import com.caltavik.android.database.entities.notification.Notification
import com.caltavik.android.database.enums.NotificationState
import com.caltavik.android.database.enums.NotificationType
import com.caltavik.android.datasource.notification.NotificationLocalDataSource
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.extensions.toJsonElement
import com.caltavik.android.extensions.toJsonObject
import com.caltavik.android.modules.notification.list.getIntent
import com.caltavik.android.remoteconfig.RemoteConfigChecker
import com.caltavik.android.vos.notification.NotificationVo
import com.splunk.android.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayList
import java.util.Random

class PushNotificationHandler(

    private var notificationRepository: NotificationLocalDataSource,
    private val gson: Gson,
    private val userContext: UserSession,
    val context: Context,
    private val firebaseConfigHelper: RemoteConfigChecker,
    private val notificationHelper: NotificationHelper,
    private val deeplinkUtils: DeeplinkRouter
) {

    /**
     * Holds the subscription from syncNotifications.
     */
    private val disposables = CompositeDisposable()

    /**
     * Uses the same channel id and name as ensureNotificationGroup. Badges are turned off for this
     * channel.
     */
    private fun buildDefaultChannel(): NotificationChannel {
        return NotificationChannel(
            "com.caltavik.NOTIFICATIONS",
            "Learnhub",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Show notification related to learnhub"
            setShowBadge(false)
        }
    }

    /**
     * Creating a channel whose id already exists does not fail, so this can run before every push
     * notification.
     */
    private fun registerChannels() {
        val channels = ArrayList<NotificationChannel>()
        channels.add(buildDefaultChannel())

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannels(channels)
    }

    /**
     * Upload notifications use this resource id as their channel, while push notifications use the
     * literal id here.
     */
    private fun getChannelId(): String {
        return context.getString(R.string.default_notification_channel_id)
    }

    private fun getNotificationManager(): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The element must hold a "default" member whose string value is a JSON document with a "data"
     * object. That object is mapped onto Notification by Gson. A missing createdAt becomes 0 and a
     * missing state becomes NONE.
     */
    private fun parseNotificationVo(jsonObject: JsonElement): NotificationVo {
        val jsonData =
            JSONObject(jsonObject.asJsonObject["default"].asString).getJSONObject("data")
        val notification = gson.fromJson(jsonData.toString(), Notification::class.java)
        val customData =
            NotificationDataConverter().fromDatabase(notification.customData)
        return NotificationVo(
            notification.id,
            notification.alert,
            notification.type,
            notification.subType,
            notification.entityId,
            notification.seriesId,
            notification.createdAt ?: 0,
            notification.notificationState ?: NotificationState.NONE,
            customData
        )
    }

    private fun logSilentNotification(vo: NotificationVo) {
        Timber.d("Received silent notification ignoring it")
    }

    /**
     * A blank snsConfig string counts as enabled. A non-blank value is parsed as JSON, and its
     * "enabled" member decides the result.
     */
    private fun isSnsEnabled(): Boolean {
       return  FirebaseRemoteConfig.getInstance().getString("snsConfig").let {
            if (it.isNotBlank()) {
                val jsonObject = it.toJsonObject()
                jsonObject["enabled"].asBoolean
            } else {
                true
            }
        }
    }

    // Posts the group summary that bundles the individual push notifications
    private fun ensureNotificationGroup(manager: NotificationManagerCompat) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "com.caltavik.NOTIFICATIONS",
                "Learnhub",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }
        val summaryNotification =
            NotificationCompat.Builder(context, "com.caltavik.NOTIFICATIONS")
                .apply {
                    setSmallIcon(R.drawable.ic_notification_new)
                    val summaryStyle =
                        NotificationCompat.BigTextStyle().bigText(context.getString(com.wang.avi.R.string.app_name))
                    setStyle(summaryStyle)
                    setGroup("com.caltavik.NOTIFICATIONS Group")
                    setGroupSummary(true)
                    setAutoCancel(true)
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                }.build()
        manager.notify(-1235429134, summaryNotification)
    }

    /**
     * The notification id is vo.id.hashCode(), so a push with an id already shown replaces the
     * earlier one. If showWhenVisible is true, timestamp must not be null, or the !! below throws.
     */
    private fun showNotification(vo: NotificationVo, timestamp: Long? = null, showWhenVisible: Boolean? = false, playSound: Boolean = true) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerChannels()
        }

        val notificationManager = NotificationManagerCompat.from(context)
        ensureNotificationGroup(notificationManager)

        val intent = getIntentForNotification(vo)
        val notification =
            NotificationCompat.Builder(context, "com.caltavik.NOTIFICATIONS")
                .apply {

                    setColor(ContextCompat.getColor(context, R.color.notification))
                    setGroup("com.caltavik.NOTIFICATIONS Group")
                    setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    setPriority(NotificationCompat.PRIORITY_LOW)
                    setOnlyAlertOnce(true)
                    setAutoCancel(true)
                    setContentTitle(vo.alert)
                    setSmallIcon(R.drawable.ic_notification_new)
                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    // Each PendingIntent gets a random request code, so intents for different
                    // notifications stay separate and are not merged. FLAG_ONE_SHOT lets each one
                    // fire only once.
                    setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            Random().nextInt(),
                            intent,
                            PendingIntent.FLAG_ONE_SHOT
                        )
                    )
                    // Runs after the common fields are set, so the helper can override them.
                    // setOngoing is applied after it.
                    notificationHelper.populateNotification(this, vo)
                    // With the default playSound of true, the notification is not ongoing and can
                    // be swiped away.
                    setOngoing(!playSound)

                    if (showWhenVisible == true) {
                        setUsesChronometer(true)
                        setWhen(timestamp!!)
                    }
                }.build()
        notificationManager.notify(vo.id.hashCode(), notification)

    }

    /**
     * When the flag is on, the stored token is fetched and then deleted, and every notification
     * this app has posted is cleared. When the flag is off, an empty string is emitted without
     * touching the data source.
     */
    fun registerPushToken(): Single<String> {
        return if (isSnsEnabled()) notificationRepository.getGcmToken()
            .flatMap { it -> notificationRepository.deleteGcmToken(it) }
            .doOnSuccess { getNotificationManager().cancelAll() }
            else {
                Single.just("")
            }
    }

    /**
     * shouldUseLater false makes the notification ongoing. showProgress adds an indeterminate bar,
     * since the 100 and 0 values are ignored when indeterminate is true. Submission notifications
     * use the app icon, and other notifications use the system upload icon.
     */
    fun createNotification(
        title: String,
        shouldUseLater: Boolean,
        showProgress: Boolean,
        isForSubmission: Boolean,
        intent: PendingIntent? = null

    ): android.app.Notification {
        val notificationBuilder = NotificationCompat.Builder(context, getChannelId()).apply {
            setContentTitle(title)
            setColor(ContextCompat.getColor(context, R.color.notification))
            setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setOnlyAlertOnce(true)
            intent?.let {
                setContentIntent(intent)
            }
            setSmallIcon(if (isForSubmission) R.drawable.ic_notification_new else android.R.drawable.stat_sys_upload)
            setOngoing(!shouldUseLater)
            if (showProgress) {
                setProgress(100, 0, true)
            }
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created for the resource id before the notification is returned, so it
        // exists by the time the caller posts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getChannelId(),
                context.getString(com.wang.avi.R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        return notificationBuilder.build()
    }

    /**
     * The true flag and the deeplink router are passed straight to getIntent from the list
     * package.
     */
    fun getIntentForNotification(notificationVo: NotificationVo): Intent {
       return getIntent(notificationVo, true, deeplinkUtils)
    }

    /**
     * Always ongoing, so the user cannot dismiss it while the upload runs.
     */
    fun createUploadProgressNotification(
        progress: Long,
        max: Long,
        title: String? = null
    ): android.app.Notification {
        val notificationBuilder = NotificationCompat.Builder(context, getChannelId()).apply {
            setContentTitle(title ?: "Uploading submission")
            setColor(ContextCompat.getColor(context, R.color.notification))
            setSmallIcon(android.R.drawable.stat_sys_upload)
            setOngoing(true)
            setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setOnlyAlertOnce(true)
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getChannelId(),
                context.getString(com.wang.avi.R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // A max of 0 or less skips the bar, which avoids dividing by zero. Otherwise progress is
        // scaled to a percentage, for example 30 of 120 gives 3000 / 120 = 25.
        if (max > 0) {
            notificationBuilder.setProgress(100, (progress * 100 / max).toInt(), false)
        }
        return notificationBuilder.build()
    }

    /**
     * Messages are handled only when the session is ready and isEnabled returns false. Otherwise
     * they are dropped without logging. Any exception from parsing or dispatch is caught and
     * logged here, so it does not reach the messaging service.
     */
    fun onMessageReceived(context: Context, message: RemoteMessage?) {
        if (userContext.isReady() && !userContext.isEnabled()) {
            try {
                Timber.d("Firebase onMessageReceived called")
                if (message != null) {
                    Timber.d("Firebase onMessageReceived called $message")
                    val data = message.data
                    if (data.isNotEmpty()) {
                        val jsonElement = message.toJsonElement()
                        if (jsonElement != null) {
                            val vo = parseNotificationVo(jsonElement)
                            // SILENT is only logged. The six display types are posted with
                            // showNotification's defaults. FILE_UPLOAD starts an upload with the
                            // learner id, or an empty string if there is none. Any other type is
                            // ignored.
                            when (vo.type) {
                                NotificationType.SILENT -> logSilentNotification(vo)
                                NotificationType.REMINDER,
                                NotificationType.ANNOUNCEMENT,
                                NotificationType.INVITATION,
                                NotificationType.SCHEDULE,
                                NotificationType.FEEDBACK,
                                NotificationType.UPDATE -> showNotification(vo)
                                NotificationType.FILE_UPLOAD -> FileUploader(context).upload(vo.customData.learnerId ?: "")
                                NotificationType.NONE, NotificationType.QNA -> Timber.d("Notification type is not recognised")
                                else -> {
                                }
                            }
                        }
                    } else {
                        Timber.w("Firebase data not received in push notification")
                    }
                } else {
                    Timber.w("RemoteMessage not received firebase push notification")
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to handle notification")
            }
        }
    }

    /**
     * A null token is saved as an empty string. When the session is not ready or the flag is off,
     * this emits a success with an empty string instead of failing.
     */
    fun uploadNotificationData(token: String?): Single<Result<String>> {
        return if (userContext.isReady() && isSnsEnabled()) {

            notificationRepository.saveGcmToken(token ?: "").toResult()

        } else {
            Single.just(Result.success(""))
        }
    }

    /**
     * Shares its id with showUploadFailedNotification and showUploadProgress, so it clears
     * whichever of those was posted last.
     */
    fun cancelUploadNotification() {
        getNotificationManager().cancel(
            128456
        )
    }

    fun postNotification(
        notification: android.app.Notification,
        notificationId: Int
    ) {
        getNotificationManager().notify(notificationId, notification)
    }

    /**
     * Posts a dismissible submission notification under the upload id, replacing any progress
     * notification still on screen.
     */
    fun showUploadFailedNotification() {
        postNotification(
            createNotification(
                context.getString(R.string.uploading_submission_failed),
                shouldUseLater = true,
                showProgress = false,
                isForSubmission = true
            ),
            128456
        )
    }

    /**
     * Posting under the same id each time updates the existing progress notification instead of
     * stacking new ones.
     */
    fun showUploadProgress(progress: Long, max: Long) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = createUploadProgressNotification(progress, max)
        notificationManager.notify(128456, notification)
    }

    /**
     * Results are only logged: success reports the sync, and failure logs the throwable.
     */
    fun syncNotifications() {
        disposables.add(notificationRepository.getAllNotifications()
            .subscribe(SyncSuccessConsumer ,SyncErrorConsumer))
    }

    private object SyncSuccessConsumer : Consumer<List<Notification>>{
        override fun accept(t: List<Notification>?) {
           Timber.d("Notification synced successfully")
        }
    }

    private object SyncErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Timber.w(t,"Notification Synced failed")
        }
    }
}
