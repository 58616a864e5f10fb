package com.caltavik.android.feedback;

import android.content.SharedPreferences;

import com.caltavik.android.UserSession;
import com.caltavik.android.remoteconfig.RemoteConfigChecker;

import m.c.a.a.j_2;
import m.e.c.f;
import n.a.Factory;
import q.a.Provider;

/**
 * Produces FeedbackConfigHelper, not a class named after this factory. Every get() reads all five
 * providers and builds a new helper.
 */
public final class FeedbackManager_Factory implements Factory<FeedbackConfigHelper> {
    private final Provider<j_2> analyticsTrackerProvider;
    private final Provider<f> gsonProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<RemoteConfigChecker> remoteConfigCheckerProvider;
    private final Provider<UserSession> userContextProvider;

    public FeedbackManager_Factory(Provider<f> gsonProvider, Provider<SharedPreferences> preferencesProvider, Provider<UserSession> userContextProvider, Provider<RemoteConfigChecker> remoteConfigCheckerProvider, Provider<j_2> analyticsTrackerProvider) {
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.userContextProvider = userContextProvider;
        this.remoteConfigCheckerProvider = remoteConfigCheckerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static FeedbackManager_Factory create(Provider<f> gsonProvider, Provider<SharedPreferences> preferencesProvider, Provider<UserSession> userContextProvider, Provider<RemoteConfigChecker> remoteConfigCheckerProvider, Provider<j_2> analyticsTrackerProvider) {
        return new FeedbackManager_Factory(gsonProvider, preferencesProvider, userContextProvider, remoteConfigCheckerProvider, analyticsTrackerProvider);
    }

    /**
     * Arguments must stay in FeedbackConfigHelper's constructor order: gson, preferences, session,
     * remote config checker, analytics tracker. This differs from the field declaration order
     * above.
     */
    public static FeedbackConfigHelper newInstance(f gson, SharedPreferences sharedPreferences, UserSession userSession, RemoteConfigChecker remoteConfigChecker, j_2 analyticsTracker) {
        return new FeedbackConfigHelper(gson, sharedPreferences, userSession, remoteConfigChecker, analyticsTracker);
    }

    @Override
    public FeedbackConfigHelper get() {
        return newInstance(this.gsonProvider.get(), this.preferencesProvider.get(), this.userContextProvider.get(), this.remoteConfigCheckerProvider.get(), this.analyticsTrackerProvider.get());
    }
}
