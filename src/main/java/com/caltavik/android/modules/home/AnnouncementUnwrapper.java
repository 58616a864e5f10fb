package com.caltavik.android.modules.home;

import arrow.core.Option;
import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.vos.notification.NotificationVo;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class AnnouncementUnwrapper<T, R> implements Function {
    public static final AnnouncementUnwrapper INSTANCE = new AnnouncementUnwrapper();

    /**
     * In readAnnouncement this only receives Options that have already passed
     * AnnouncementPresenceFilter.
     */
    public final NotificationVo apply(Option<NotificationVo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ResultExtensionsKt.getOptionValue(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((Option) o);
    }
}
