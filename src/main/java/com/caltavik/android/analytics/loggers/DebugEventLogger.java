/*
 * Tracker that writes analytics events to the log instead of sending them anywhere. Each of the
 * three track methods passes its own fixed step label to printEvent: WELCOME for plain, SETUP for
 * immediate and USER for deferred. printEvent logs the label, the event name and one line per
 * parameter. setUserId only logs the id.
 */
package com.caltavik.android.analytics.loggers;

import android.util.Log;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 *
 * This Logger is for Testing/Debugging the Analytics Events within Log
 *
 */
public final class DebugEventLogger implements AnalyticsTracker {


    public DebugEventLogger() {
        // The first argument to Log.i is the log tag, so the tag is the literal "%s".
        Log.i("%s", "DebugEventLogger : Started Logging Analytics Events");
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        printEvent(AnalyticsTracker.OnboardingStep.WELCOME, event);
    }

    @Override
    public void trackEventImmediately(AnalyticsEvent event) {
        printEvent(AnalyticsTracker.OnboardingStep.SETUP, event);
    }

    @Override
    public void setUserId(String userId) {
        timber.log.Timber.i(" Identify (User Id) " + userId);
    }

    @Override
    public void trackEventDeferred(AnalyticsEvent event) {
        printEvent(AnalyticsTracker.OnboardingStep.USER, event);
    }

    @Override
    public boolean isEnabled() {
        // Always reports enabled, so events are never filtered out by this check.
        return true;
    }

    public void printEvent(OnboardingStep type, AnalyticsEvent event) {
        StringBuilder builder = new StringBuilder().append(" Type: ").append(type.name()).append(", Event name : ")
                .append(event.getEventName()).append(' ');
        Map<String, String> eventParams = event.getEventParams();
        // Each parameter becomes "\nkey:-value". Example: params {a=1, b=2} log as " Type:
        // WELCOME, Event name : e \na:-1, \nb:-2", in the map's iteration order.
        Collection<String> lines = new ArrayList<>(eventParams.size());
        for (Map.Entry<String, String> entry : eventParams.entrySet()) {
            lines.add("\n" + entry.getKey() + ":-" + entry.getValue());
        }
        // A limit of -1 means the joined list is never truncated, so the "..." marker never
        // appears.
        timber.log.Timber.i(builder.append(CollectionsKt.joinToString(lines, ", ", "", "", -1, "...", null)).toString());
    }

}
