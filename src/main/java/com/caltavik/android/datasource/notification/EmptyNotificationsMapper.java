/*
 * Rx mapping function that ignores the list of inserted row ids it receives and always returns an
 * empty notification list. The repository's fetch-and-store chain ends with it, so subscribers get
 * an empty list only after local insertion succeeds.
 */
package com.caltavik.android.datasource.notification;

import com.caltavik.android.database.entities.notification.Notification;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

final class EmptyNotificationsMapper<T, R> implements Function {


    public static final EmptyNotificationsMapper INSTANCE = new EmptyNotificationsMapper();

    public final List<Notification> apply(List<Long> it) {
        return CollectionsKt.emptyList();
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public EmptyNotificationsMapper() {
    }
}
