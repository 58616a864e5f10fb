/*
 * Builds, without sending, analytics events for the notification page, its learner and reviewer
 * tabs, and a clicked notification.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.vos.notification.NotificationVo;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NotificationEvents {
    public static final NotificationEvents INSTANCE = new NotificationEvents();

    private NotificationEvents() {
    }

    /**
     * notificationVo and its type must be non-null. The event carries the type's enum name and the
     * notification id.
     */
    public final AnalyticsEvent notificationTypeClicked(NotificationVo notificationVo) {
        return new AnalyticsEvent("notification_type_clicked", MapsKt.mapOf(new Pair<>("notification_type", notificationVo.getType().name()), new Pair<>("notification_id", notificationVo.getId())));
    }

    public final AnalyticsEvent learnerTabClicked() {
        return new AnalyticsEvent("notification_learner_tab_clicked", null, 2, null);
    }

    public final AnalyticsEvent notificationPageViewed() {
        return new AnalyticsEvent("notification_page_viewed", null, 2, null);
    }

    public final AnalyticsEvent reviewerTabClicked() {
        return new AnalyticsEvent("notification_reviewer_tab_clicked", null, 2, null);
    }
}
