/*
 * Creates events tagged with a ReferrerType and sends them through AnalyticsRegistry.forest.
 */
package com.caltavik.android.core.analytics.referrer;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReferrerEventsKt {
    /**
     * The event name is used as given, and the only parameter is "referrer" holding the enum
     * constant's name; for example, DEEP_LINK becomes "DEEP_LINK".
     */
    public static final AnalyticsEvent createReferrerEvent(String event, ReferrerType via) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(via, "via");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("referrer", via.name());
        return new AnalyticsEvent(event, params);
    }

    public static final void sendReferrerEvent(boolean isDeferred, AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // isDeferred chooses trackEventDeferred over trackEvent; no other tracking method is used.
        if (isDeferred) {
            AnalyticsRegistry.forest.trackEventDeferred(event);
        } else {
            AnalyticsRegistry.forest.trackEvent(event);
        }

    }
}
