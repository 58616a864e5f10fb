package com.caltavik.android.modules.home;

import com.caltavik.android.vos.notification.NotificationVo;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the update count and always returns the notification it was built with, even when zero
 * rows changed.
 */
final class ConstantNotificationMapper<T, R> implements Function<Integer, NotificationVo> {
    final NotificationVo notification;

    ConstantNotificationMapper(NotificationVo notification) {
        this.notification = notification;
    }

    @Override
    public final NotificationVo apply(Integer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return notification;
    }
}
