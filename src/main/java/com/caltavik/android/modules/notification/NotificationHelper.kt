/*
 * Fills a NotificationCompat.Builder from a NotificationVo. It picks a big-picture style from a
 * downloaded logo or a big-text style, adds at most one action button based on notification type
 * and entity type, and sets a sub text from the entity type label and the formatted expiry time.
 * Pending intents use the hash of the notification id string as request code, and
 * cancelNotification cancels by that same string hash. A "viaNotificationAction" string flag in
 * SavedStateHandle can be read once and then reset to "false".
 */
package com.caltavik.android.modules.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.NotificationType
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.modules.notification.list.getIntent
import com.caltavik.android.util.fromHtmlText
import com.caltavik.android.util.toDisplayDate
import com.caltavik.android.vos.entity.Screen
import com.caltavik.android.vos.notification.NotificationVo
import com.splunk.android.R
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * resourceHelper supplies the Context and localized strings, and deeplinkUtils builds the entity
 * details URI that the content intent opens.
 */
class NotificationHelper(
    private val resourceHelper: ResourceProvider,
    private val deeplinkUtils: DeeplinkRouter
) {
    /**
     * Opens the entity details deep link with ACTION_VIEW. A null entityId or seriesId is passed
     * as an empty string. Because the request code is vo.id.hashCode(), each notification id gets
     * its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes an existing matching one instead of
     * keeping stale data.
     */
    private fun createContentIntent(vo: NotificationVo): PendingIntent = PendingIntent.getActivity(
        resourceHelper.getContext(),
        vo.id.hashCode(),
        Intent(
            Intent.ACTION_VIEW,
            deeplinkUtils.entityDetailsUri(
                vo.entityId.orEmpty(),
                "true",
                "false",
                vo.seriesId.orEmpty(),
                "true",
                vo.id,
                Screen.NOTIFICATIONS.name
            )
        ),
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    // Loads the entity logo on the IO dispatcher and blocks until done; falls back to the big text style when no bitmap could be loaded.
    private fun setLargeIconFromUrl(notificationBuilder: NotificationCompat.Builder, vo: NotificationVo) {
        // runBlocking makes the caller's thread wait until the download and style setup have
        // finished, so the builder is fully styled when this returns.
        runBlocking {
            var logoBitmap: Bitmap? = null
            withContext(Dispatchers.IO) {
                try {
                    // The non-null assertion holds on the path from populateNotification, which
                    // calls this only for a non-empty entityLogo. A malformed URL throws
                    // MalformedURLException, a subclass of IOException, so it is caught too.
                    // decodeStream returns null for data it cannot decode, which also leads to the
                    // big text fallback.
                    logoBitmap = URL(vo.customData.entityLogo!!).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    // logoBitmap stays null and the big text style is used instead
                }
            }
            logoBitmap.let { bitmap ->
                if (bitmap == null) {
                    notificationBuilder.applyBigTextStyle(vo)
                } else {
                    notificationBuilder.setLargeIcon(bitmap)
                    // bigLargeIcon(null) drops the large icon in the expanded view, so the logo
                    // appears only once, as the big picture.
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null)
                    )
                }
            }
        }
    }

    /**
     * expiryTime is in seconds and is multiplied by 1000 for Date, e.g. 60 becomes Date(60000). A
     * null or non-positive value returns null, so no due-date text is added. Formatting uses the
     * default locale and the default time zone.
     */
    private fun formatExpiryTime(vo: NotificationVo): String? {
        if (vo.customData.expiryTime != null && vo.customData.expiryTime!! > 0) {
            val date = Date(vo.customData.expiryTime!! * 1000)
            val sdf = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
            return sdf.format(date).toDisplayDate()
        }
        return null
    }

    /**
     * Uses the same request code as createContentIntent but a different Intent built by the
     * getIntent extension, here called with true.
     */
    private fun createReviewIntent(vo: NotificationVo): PendingIntent = PendingIntent.getActivity(
        resourceHelper.getContext(),
        vo.id.hashCode(),
        vo.getIntent(true, deeplinkUtils),
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    private fun NotificationCompat.Builder.addReviewAction(vo: NotificationVo) = this.addAction(
        R.drawable.ic_notification_new,
        resourceHelper.getStringResource(R.string.action_review),
        createReviewIntent(vo)
    )

    /**
     * A null entityDesc becomes an empty string before the HTML is turned into styled text.
     */
    private fun NotificationCompat.Builder.applyBigTextStyle(vo: NotificationVo) = this.setStyle(
        NotificationCompat.BigTextStyle().bigText(vo.customData.entityDesc.orEmpty().fromHtmlText())
    )

    /**
     * Maps an entity type to its display label. A null type, or a type not listed here such as
     * SCREEN_CAPTURE_COACHING, yields "", which leaves the type label out of the sub text.
     */
    private fun getEntityTypeStringRes(type: EntityType?): String {
        type?.let {
            return when (it) {
                EntityType.COURSE -> resourceHelper.getStringResource(R.string.fullform_module_type_course)
                EntityType.UPDATE -> resourceHelper.getStringResource(R.string.fullform_module_type_quick_update)
                EntityType.TASK_EVALUATION_COACHING -> resourceHelper.getStringResource(R.string.email_task_title)
                EntityType.VIDEO_PITCH_COACHING -> resourceHelper.getStringResource(R.string.title_roleplay)
                EntityType.VOICE_OVER_PPT_COACHING -> resourceHelper.getStringResource(R.string.title_vos)
                EntityType.ONE_TO_ONE_COACHING -> resourceHelper.getStringResource(R.string.fullform_module_type_coaching)
                EntityType.ASSESSMENT -> resourceHelper.getStringResource(R.string.fullform_module_type_assessment)
                EntityType.CHECKLIST -> resourceHelper.getStringResource(R.string.fullform_module_type_checklist)
                EntityType.ILT -> resourceHelper.getStringResource(R.string.fullform_module_type_ilt)
                EntityType.PERFORMANCE_EVALUATION_COACHING -> resourceHelper.getStringResource(R.string.fullform_module_type_competency)
                EntityType.REINFORCEMENT -> resourceHelper.getStringResource(R.string.fullform_module_type_quest)
                else -> ""
            }
        }
        return ""
    }

    /**
     * Combines type label and due date into four possible shapes. With both, it gives "<label>
     * <due_date_post> <date>". With only a date, it gives "<due_date> <date>". With only a label,
     * it gives the label alone. With neither, it gives "".
     */
    private fun buildSubText(dueDate: String?, entityTypeText: String): String {
        var subText = entityTypeText.takeIf { it.isNotEmpty() } ?: ""
        if (!dueDate.isNullOrEmpty()) {
            subText = if (subText.isEmpty()) {
                "${resourceHelper.getStringResource(R.string.notification_due_date)} $dueDate"
            } else {
                "$subText ${resourceHelper.getStringResource(R.string.notification_due_date_post)} $dueDate"
            }
        }
        return subText
    }

    /**
     * Cancel existing notification.
     *
     * @param notificationId The {@code notificationId} for which we are canceling notification.
     */
    fun cancelNotification(notificationId: String) {
        // An empty id would hash to 0, so returning early keeps notification 0 from being
        // cancelled.
        if (notificationId.isEmpty()) {
            return
        }
        NotificationManagerCompat.from(resourceHelper.getContext()).cancel(notificationId.hashCode())
    }

    /**
     * Cancel summary notification if not required to display.
     */
    fun cancelSummaryNotification(context: Context, id: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationSummaryId = id
        // An id of 0 means there is no summary to cancel.
        if (notificationSummaryId == 0) return
        // From android M onwards we can get current notifications and match their groupId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // activeNotifications exists only from API 23, so on older versions nothing is
            // cancelled. The count covers every active notification whose group key contains the
            // group name. For example, a count of 1 cancels the summary, while a count of 2 keeps
            // it.
            val existingGroupKeys = notificationManager.activeNotifications.map { it.groupKey }
                .count { it.contains("com.caltavik.NOTIFICATIONS Group") }
            // Cancel the group summary notification when fewer than two notifications of the group are active.
            if (existingGroupKeys < 2) {
                NotificationManagerCompat.from(context).cancel(notificationSummaryId)
            }
        }
    }

    /**
     * The style is applied first, then the optional action, then the sub text. On the logo path
     * this call blocks until the image download ends.
     */
    fun populateNotification(notificationBuilder: NotificationCompat.Builder, notificationVo: NotificationVo) {
        if (!notificationVo.customData.entityLogo.isNullOrEmpty()) {
            setLargeIconFromUrl(notificationBuilder, notificationVo)
        } else {
            notificationBuilder.applyBigTextStyle(notificationVo)
        }

        // Only invitations and reminders get an action. A reviewer always gets the review action,
        // whatever the entity type. A notification with several entity ids gets none, and any
        // other case gets one action chosen by entity type. Types not listed get no button.
        if (notificationVo.type == NotificationType.INVITATION || notificationVo.type == NotificationType.REMINDER) {
            when {
                notificationVo.isReviewer -> notificationBuilder.addReviewAction(notificationVo)
                !notificationVo.hasMultipleEntityIds() -> when (notificationVo.customData.entityType) {
                    EntityType.COURSE, EntityType.UPDATE -> notificationBuilder.addAction(
                        R.drawable.ic_notification_new,
                        resourceHelper.getStringResource(R.string.action_start),
                        createContentIntent(notificationVo)
                    )
                    EntityType.SCREEN_CAPTURE_COACHING, EntityType.TASK_EVALUATION_COACHING,
                    EntityType.VIDEO_PITCH_COACHING ->
                        notificationBuilder.addAction(
                            R.drawable.ic_notification_new,
                            resourceHelper.getStringResource(R.string.action_record),
                            createContentIntent(notificationVo)
                        )
                    EntityType.VOICE_OVER_PPT_COACHING ->
                        notificationBuilder.addAction(
                            R.drawable.ic_notification_new,
                            resourceHelper.getStringResource(R.string.action_go_to_challenge),
                            createContentIntent(notificationVo)
                        )
                    else -> {
                    }
                }
            }
        }

        // The sub text is set only when non-empty, after being parsed as HTML like the
        // description.
        val subText = buildSubText(
            formatExpiryTime(notificationVo),
            getEntityTypeStringRes(notificationVo.customData.entityType)
        )
        if (subText.isNotEmpty()) {
            notificationBuilder.setSubText(subText.fromHtmlText())
        }
    }

    /**
     * SaveStateHandle util methods.
     */
    fun isViaNotificationAction(state: SavedStateHandle) = state.contains("viaNotificationAction") && (state.get<String>("viaNotificationAction")?.trim() == "true")
    /**
     * Returns the flag's value before resetting it, so a second call on the same state returns
     * false.
     */
    fun consumeViaNotificationAction(state: SavedStateHandle) = isViaNotificationAction(state).also {
        clearViaNotificationFlag(state)
    }
    private fun clearViaNotificationFlag(state: SavedStateHandle) {
        // Stores the string "false" instead of removing the key, because isViaNotificationAction
        // reads the value as a String and treats only a trimmed "true" as set.
        state["viaNotificationAction"] = false.toString()
    }
}
