/*
 * Supplies the ESignApi client. get() takes a Retrofit from its provider and passes it through
 * ApiModule, which builds the client and rejects null values. The static method covers callers
 * that already hold both objects.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.ESignApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ESignApiFactory implements Factory<ESignApi> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ESignApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ESignApi get() {
        // No caching happens here; reuse depends on how the injector scopes the binding.
        return provideESignApi(module, retrofitProvider.get());
    }

    public static ESignApiFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ESignApiFactory(module, retrofitProvider);
    }

    public static ESignApi provideESignApi(ApiModule module, Retrofit retrofit) {
        ESignApi api = module.provideESignApi(retrofit);
        // Fails fast with NullPointerException rather than injecting null.
        Preconditions.checkNotNull(api);
        return api;
    }
}
