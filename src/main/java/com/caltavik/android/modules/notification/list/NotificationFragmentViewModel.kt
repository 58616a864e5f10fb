package com.caltavik.android.modules.notification.list

import com.caltavik.android.UserSession
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.database.enums.NotificationState
import com.caltavik.android.database.enums.NotificationSubType
import com.caltavik.android.datasource.notification.NotificationLocalDataSource
import com.caltavik.android.modules.notification.NotificationHelper
import com.caltavik.android.navigation.ContentDestination
import com.caltavik.android.vos.notification.NotificationVo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * View model of the notification pager and of its two list pages. The learner page lists the
 * learner's course notifications and the announcements; the reviewer page lists the reviewer's
 * course notifications. Newest first.
 */
class NotificationFragmentViewModel(
    private val notificationDataSource: NotificationLocalDataSource,
    private val notificationHelper: NotificationHelper,
    private val userSession: UserSession
) : NotificationFragmentContract.ViewModel() {

    override fun clearAll() {
        disposables.add(
            notificationDataSource.getAllNotifications()
                .subscribeOn(Schedulers.io())
                .subscribe({ notifications ->
                    notifications.forEach { notificationHelper.cancelNotification(it.id) }
                }, Timber::e)
        )
    }

    override fun isReviewer(): Int = if (userSession.getUserRole() == "reviewer") 1 else 0

    /**
     * userType is the page's argument, "LEARNER" or "REVIEWER".
     */
    fun getNotifications(userType: String): Single<List<NotificationVo>> {
        val reviewer = userType == "REVIEWER"
        val courseNotifications = notificationDataSource.getCourseNotifications()
            .map { list -> list.filter { it.isReviewer() == reviewer } }
        val notifications = if (reviewer) {
            courseNotifications
        } else {
            courseNotifications.zipWith(notificationDataSource.getBroadcastNotifications()) { course, broadcast ->
                course + broadcast
            }
        }
        return notifications
            .map { list -> list.sortedByDescending { it.createdAt } }
            .applyIOMainSchedulers()
    }

    /**
     * An unread notification becomes read. An announcement opens in its dialog; for any other
     * notification the caller opens its deep link, and true is returned.
     */
    fun onNotificationClick(notificationVo: NotificationVo): Boolean {
        if (notificationVo.notificationState == NotificationState.UNREAD) {
            disposables.add(
                notificationDataSource.updateNotificationStates(listOf(notificationVo.id), NotificationState.READ)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ notificationHelper.cancelNotification(notificationVo.id) }, Timber::e)
            )
        }
        if (notificationVo.subType == NotificationSubType.BROADCAST_ANNOUNCEMENT) {
            navigationRelay.accept(ContentDestination.Announcement(notificationVo, "AnnouncementNotification"))
            return false
        }
        return true
    }
}
