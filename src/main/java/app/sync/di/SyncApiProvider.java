/*
 * Dagger factory for SyncApi: each get pulls a Retrofit from the injected provider and passes it
 * to SyncApiModule.provideSyncApi, triggering a new create call. The static helpers let callers
 * build the factory or call the module directly.
 */
package app.sync.di;

import com.caltavik.sync.service.network.SyncApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncApiProvider implements Factory<SyncApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SyncApiProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SyncApiProvider create(Provider<Retrofit> retrofitProvider) {
        return new SyncApiProvider(retrofitProvider);
    }

    public static SyncApi provideSyncApi(Retrofit retrofit) {
        SyncApi instance = SyncApiModule.provideSyncApi(retrofit);
        // Rejects a null result from the module method.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public SyncApi get() {
        return provideSyncApi(retrofitProvider.get());
    }
}
