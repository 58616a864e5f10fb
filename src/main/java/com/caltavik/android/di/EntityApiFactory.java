/*
 * Supplies the EntityApi client. get() fetches a Retrofit from its provider on each call and hands
 * it to ApiModule, which creates the client; a null result is rejected with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.EntityApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class EntityApiFactory implements Factory<EntityApi> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public EntityApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EntityApi get() {
        // The Retrofit is resolved per call, so this factory keeps no client between calls.
        return provideEntityApi(module, retrofitProvider.get());
    }

    public static EntityApiFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new EntityApiFactory(module, retrofitProvider);
    }

    /**
     * Usable directly when the caller already has the module and a Retrofit.
     */
    public static EntityApi provideEntityApi(ApiModule module, Retrofit retrofit) {
        EntityApi api = module.provideEntityApi(retrofit);
        Preconditions.checkNotNull(api);
        return api;
    }
}
