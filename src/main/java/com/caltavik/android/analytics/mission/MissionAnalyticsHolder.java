package com.caltavik.android.analytics.mission;

import com.caltavik.android.analytics.EventHolder;
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData;

/**
 * Gives EventHolder<MissionAnalyticsData> its own type for injection.
 */
public class MissionAnalyticsHolder extends EventHolder<MissionAnalyticsData> {
}
