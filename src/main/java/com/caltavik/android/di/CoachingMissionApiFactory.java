/*
 * Supplies the CoachingMissionAPI client. get() takes a Retrofit from its provider on each call
 * and passes it through ApiModule. The static method serves callers that already hold both
 * objects.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.coaching.CoachingMissionAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoachingMissionApiFactory implements Factory<CoachingMissionAPI> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CoachingMissionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CoachingMissionAPI get() {
        // This factory adds no caching; any reuse of the client depends on how the injector scopes
        // this binding.
        return provideCoachingMissionApi(module, retrofitProvider.get());
    }

    public static CoachingMissionApiFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new CoachingMissionApiFactory(module, retrofitProvider);
    }

    public static CoachingMissionAPI provideCoachingMissionApi(ApiModule module,
            Retrofit retrofit) {
        CoachingMissionAPI api = module.provideCoachingMissionApi(retrofit);
        // Fails with NullPointerException instead of injecting a null client.
        Preconditions.checkNotNull(api);
        return api;
    }
}
