/*
 * Dagger factory for the draft view model. create only stores the two providers. Each get call
 * asks both providers for a value and builds a view model through newInstance, passing the DAO
 * first and the analytics holder second to match the constructor. The constructor then rejects a
 * null from either provider.
 */
package com.caltavik.android.modules.mission.vop.draft;

import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.database.mission.submission.MissionDraftDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceOverPPTDraftFragmentViewModel_Factory implements Factory<VoiceOverPPTDraftFragmentViewModel> {
    private final Provider<MissionAnalyticsHolder> analyticsHelperProvider;
    private final Provider<MissionDraftDao> missionDraftDaoProvider;

    public VoiceOverPPTDraftFragmentViewModel_Factory(Provider<MissionDraftDao> missionDraftDaoProvider, Provider<MissionAnalyticsHolder> analyticsHelperProvider) {
        this.missionDraftDaoProvider = missionDraftDaoProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    public static VoiceOverPPTDraftFragmentViewModel_Factory create(Provider<MissionDraftDao> missionDraftDaoProvider, Provider<MissionAnalyticsHolder> analyticsHelperProvider) {
        return new VoiceOverPPTDraftFragmentViewModel_Factory(missionDraftDaoProvider, analyticsHelperProvider);
    }

    public static VoiceOverPPTDraftFragmentViewModel newInstance(MissionDraftDao missionDraftDao, MissionAnalyticsHolder missionAnalyticsHelper) {
        return new VoiceOverPPTDraftFragmentViewModel(missionDraftDao, missionAnalyticsHelper);
    }

    @Override
    public VoiceOverPPTDraftFragmentViewModel get() {
        // Nothing is cached here, so two get calls give two separate view models.
        return newInstance(this.missionDraftDaoProvider.get(), this.analyticsHelperProvider.get());
    }
}
