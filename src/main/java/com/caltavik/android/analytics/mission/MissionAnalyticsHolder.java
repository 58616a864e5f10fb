package com.caltavik.android.analytics.mission;

import com.caltavik.android.analytics.EventHolder;
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gives EventHolder<MissionAnalyticsData> its own type for injection.
 */
public class MissionAnalyticsHolder extends EventHolder<MissionAnalyticsData> {

    /**
     * The mission data last sent by a screen, or null before any was sent.
     */
    public final MissionAnalyticsData getAnalyticsData() {
        return getValue();
    }

    /**
     * Hands the held data to the tracker call; nothing happens while no data was sent.
     */
    public final void collectAnalytics(Function1<? super MissionAnalyticsData, Unit> missionEventFunc) {
        dispatchTo(missionEventFunc);
    }

    /**
     * Keeps the data that the later tracker calls of every mission screen read.
     */
    public final void sendAnalytics(MissionAnalyticsData missionAnalyticsData) {
        setValue(missionAnalyticsData);
    }

    /**
     * Closes the pending round: the held data stays for later tracker calls.
     */
    public final void resetAnalytics() {
        dispatchPending();
    }
}
