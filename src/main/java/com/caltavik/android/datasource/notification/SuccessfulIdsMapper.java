/*
 * Rx mapping function built with the request items of one bulk state update. It turns the server's
 * response into the ids to treat as accepted, where either every sent id is returned or none is.
 */
package com.caltavik.android.datasource.notification;

import com.caltavik.android.beans.request.NotificationRequestData;
import com.caltavik.android.beans.responses.notification.NotificationRegistrationResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

final class SuccessfulIdsMapper<T, R> implements Function<NotificationRegistrationResponse, List<String>> {

    final List requestData;

    SuccessfulIdsMapper(List requestData) {
        this.requestData = requestData;
    }

    @Override
    public final List<String> apply(NotificationRegistrationResponse response) {
        // Only the exact status "success" counts; any other value, including null, yields an empty
        // list. The response's own contents besides the status are never read.
        if ("success".equals(response.getStatus())) {
            Iterable<NotificationRequestData> requestItems = this.requestData;

            // Presized to the request size. For example, three request items give three ids in
            // request order.
            ArrayList<String> notificationIds = new ArrayList<String>(this.requestData.size());
            Iterator<NotificationRequestData> iterator = requestItems.iterator();

            while (iterator.hasNext()) {
                NotificationRequestData data = iterator.next();
                notificationIds.add(data.getNotificationId());
            }

            return notificationIds;
        } else
            return CollectionsKt.emptyList();
    }
}
