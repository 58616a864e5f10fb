/*
 * Sync task that marks dirty notifications as read on the server. It loads the dirty notification
 * ids, maps each one to a READ request, pushes them, and wraps the pushed result or the failure in
 * an ApiResponse.
 */
package app.dirtysync.learningobject;

import android.annotation.SuppressLint;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;

import java.util.Collections;
import java.util.List;

/**
 * sync task
 * to push the read state of dirty notifications
 *
 */
public final class NotificationReadTask implements SyncTask {

    private final NotificationLocalDataSource notificationDataSource;


    public NotificationReadTask(NotificationLocalDataSource notificationDataSource) {
        this.notificationDataSource = notificationDataSource;
    }

    @Override
    public List<SyncTask> getSubTasks() {
        return Collections.emptyList();
    }

    @Override
    public boolean isBlocking() {
        // Has no sub-tasks and is not blocking, so the queue does not wait for it.
        return false;
    }

    @Override
    public boolean hasPendingChanges() {
        // Runs only when the data source reports dirty notifications.
        return notificationDataSource.hasDirtyNotifications();
    }

    @Override
    @SuppressLint("CheckResult")
    public ApiResponse execute() {
        ApiResponse response = null;
        try {
            // A failure while loading, mapping or pushing comes out of blockingGet as an exception
            // and becomes an Error response.
            List<String> result = notificationDataSource.getDirtyNotificationIds()
                    .map(NotificationRequestMapper.INSTANCE)
                    .flatMap(requestData -> {
                        return notificationDataSource.pushNotifications(requestData);
                    })
                    
                    .doOnSuccess(NoOpListConsumer.INSTANCE)
                    .blockingGet();
            response = new ApiResponse.Success<>(result);
        }
        catch (Exception e) {
            response = new ApiResponse.Error(e, null, 2, null);
        }

        return response;
    }
}
