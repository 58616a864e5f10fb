package com.caltavik.android.modules.mission.viewmodel;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for mission screens. Every analytics call goes straight to the one holder given at
 * construction, so all subclasses share its collected data.
 */
public abstract class AbstractMissionViewModel<N> extends BaseNavigatorViewModel<N> {
    private final MissionAnalyticsHolder analyticsHelper;

    public AbstractMissionViewModel(MissionAnalyticsHolder missionAnalyticsHelper) {
        Intrinsics.checkNotNullParameter(missionAnalyticsHelper, "missionAnalyticsHelper");
        this.analyticsHelper = missionAnalyticsHelper;
    }

    public final MissionAnalyticsData getAnalyticsData() {
        return this.analyticsHelper.getAnalyticsData();
    }

    /**
     * The callback receives the holder's mission analytics data. Collection, reset and sending all
     * act on that same holder.
     */
    public final void collectAnalytics(Function1<? super MissionAnalyticsData, Unit> missionEventFunc) {
        Intrinsics.checkNotNullParameter(missionEventFunc, "missionEventFunc");
        this.analyticsHelper.collectAnalytics(missionEventFunc);
    }

    public final void resetAnalytics() {
        this.analyticsHelper.resetAnalytics();
    }

    public final void sendAnalytics(MissionAnalyticsData missionAnalyticsData) {
        Intrinsics.checkNotNullParameter(missionAnalyticsData, "missionAnalyticsData");
        this.analyticsHelper.sendAnalytics(missionAnalyticsData);
    }
}
