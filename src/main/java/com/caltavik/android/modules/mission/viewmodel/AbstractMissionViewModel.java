package com.caltavik.android.modules.mission.viewmodel;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker;
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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

    /**
     * Opens the given session's submission. Screens that list submissions override this; the
     * others ignore it.
     */
    public void openSessionSubmission(int sessionNo) {
    }

    /**
     * The form that Kotlin screens reach with a reference to a tracker method, such as
     * MissionAnalyticsTracker::logMissionOverviewTabClickedEvent: the method runs on the tracker's
     * one instance with the holder's data.
     */
    public final void collectAnalytics(final Function2<? super MissionAnalyticsTracker, ? super MissionAnalyticsData, Unit> trackerEventFunc) {
        Intrinsics.checkNotNullParameter(trackerEventFunc, "trackerEventFunc");
        collectAnalytics(data -> trackerEventFunc.invoke(MissionAnalyticsTracker.INSTANCE, data));
    }

    public final void resetAnalytics() {
        this.analyticsHelper.resetAnalytics();
    }

    public final void sendAnalytics(MissionAnalyticsData missionAnalyticsData) {
        Intrinsics.checkNotNullParameter(missionAnalyticsData, "missionAnalyticsData");
        this.analyticsHelper.sendAnalytics(missionAnalyticsData);
    }
}
