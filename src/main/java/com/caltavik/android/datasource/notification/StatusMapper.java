/*
 * Rx mapping function that reduces a registration response to its status string. It is used so
 * that token registration emits only that status to its subscribers.
 */
package com.caltavik.android.datasource.notification;

import com.caltavik.android.beans.responses.notification.NotificationRegistrationResponse;

import io.reactivex.functions.Function;

final class StatusMapper<T, R> implements Function<NotificationRegistrationResponse, String> {

    public static final StatusMapper INSTANCE = new StatusMapper();

    @Override
    public final String apply(NotificationRegistrationResponse response) {
        return response.getStatus();
    }

    public StatusMapper() {
    }
}
