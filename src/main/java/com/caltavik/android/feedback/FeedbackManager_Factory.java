/*
 * Dagger factory that builds a FeedbackConfigHelper from a Gson instance, SharedPreferences, the
 * UserSession, a RemoteConfigChecker and an RxSharedPreferences. Every get() reads all five
 * providers and passes them to newInstance, which creates a new helper each time. Field
 * declaration order differs from argument order, so the wiring in the constructor and in get()
 * decides which provider fills which slot.
 */
package com.caltavik.android.feedback;

import android.content.SharedPreferences;

import com.caltavik.android.UserSession;
import com.caltavik.android.remoteconfig.RemoteConfigChecker;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackManager_Factory implements Factory<FeedbackConfigHelper> {
    /**
     * Supplies the RxSharedPreferences that becomes the helper's last constructor argument; the
     * name is kept as it stands.
     */
    private final Provider<RxSharedPreferences> analyticsTrackerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<RemoteConfigChecker> remoteConfigCheckerProvider;
    private final Provider<UserSession> userContextProvider;

    public FeedbackManager_Factory(Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider, Provider<UserSession> userContextProvider, Provider<RemoteConfigChecker> remoteConfigCheckerProvider, Provider<RxSharedPreferences> analyticsTrackerProvider) {
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.userContextProvider = userContextProvider;
        this.remoteConfigCheckerProvider = remoteConfigCheckerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static FeedbackManager_Factory create(Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider, Provider<UserSession> userContextProvider, Provider<RemoteConfigChecker> remoteConfigCheckerProvider, Provider<RxSharedPreferences> analyticsTrackerProvider) {
        return new FeedbackManager_Factory(gsonProvider, preferencesProvider, userContextProvider, remoteConfigCheckerProvider, analyticsTrackerProvider);
    }

    public static FeedbackConfigHelper newInstance(Gson gson, SharedPreferences sharedPreferences, UserSession userSession, RemoteConfigChecker remoteConfigChecker, RxSharedPreferences analyticsTracker) {
        // Arguments must follow the helper's constructor order: Gson, SharedPreferences,
        // UserSession, RemoteConfigChecker, RxSharedPreferences.
        return new FeedbackConfigHelper(gson, sharedPreferences, userSession, remoteConfigChecker, analyticsTracker);
    }

    @Override
    public FeedbackConfigHelper get() {
        return newInstance(this.gsonProvider.get(), this.preferencesProvider.get(), this.userContextProvider.get(), this.remoteConfigCheckerProvider.get(), this.analyticsTrackerProvider.get());
    }
}
