package com.caltavik.android.modules.home;

import arrow.core.Option;
import com.caltavik.android.vos.notification.NotificationVo;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class AnnouncementPresenceFilter<T> implements Predicate {
    public static final AnnouncementPresenceFilter INSTANCE = new AnnouncementPresenceFilter();

    @Override
    public boolean test(Object o) {
        return isPresent((Option) o);
    }

    /**
     * Runs just before AnnouncementUnwrapper in readAnnouncement. Whatever it lets through gets
     * unwrapped with getOptionValue.
     */
    public final boolean isPresent(Option<NotificationVo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isDefined();
    }
}
