/*
 * Dagger factory for DirtySyncRepository: it holds one provider per constructor argument, and each
 * get call reads all four providers and hands their values to newInstance, so a new repository is
 * built on every call.
 */
package app.pelmevio;

import app.sync.dirty.DirtySyncResourceProvider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirtySyncRepositoryFactory implements Factory<DirtySyncRepository> {
    private final Provider<Gson> gson;
    private final Provider<DirtySyncDataSource> localDataSource;
    private final Provider<DirtySyncDataSource> remoteDataSource;
    private final Provider<DirtySyncResourceProvider> syncResourceProvider;

    /**
     * Local and remote sources share the type DirtySyncDataSource, so only argument position tells
     * them apart; swapping them still compiles but passes each source in the other's place.
     */
    public DirtySyncRepositoryFactory(Provider<Gson> gsonProvider, Provider<DirtySyncDataSource> localDataSourceProvider, Provider<DirtySyncDataSource> remoteDataSourceProvider, Provider<DirtySyncResourceProvider> syncResourceProviderProvider) {
        this.gson = gsonProvider;
        this.localDataSource = localDataSourceProvider;
        this.remoteDataSource = remoteDataSourceProvider;
        this.syncResourceProvider = syncResourceProviderProvider;
    }

    public static DirtySyncRepositoryFactory create(Provider<Gson> gsonProvider, Provider<DirtySyncDataSource> localDataSourceProvider, Provider<DirtySyncDataSource> remoteDataSourceProvider, Provider<DirtySyncResourceProvider> syncResourceProviderProvider) {
        return new DirtySyncRepositoryFactory(gsonProvider, localDataSourceProvider, remoteDataSourceProvider, syncResourceProviderProvider);
    }

    /**
     * Builds the repository straight from values, for callers that already hold them instead of
     * providers.
     */
    public static DirtySyncRepository newInstance(Gson gson, DirtySyncDataSource localDataSource, DirtySyncDataSource remoteDataSource, DirtySyncResourceProvider syncResourceProvider) {
        return new DirtySyncRepository(gson, localDataSource, remoteDataSource, syncResourceProvider);
    }

    @Override // javax.inject.Provider
    public DirtySyncRepository get() {
        // Providers are read in constructor order, each once per call.
        return newInstance(this.gson.get(), this.localDataSource.get(), this.remoteDataSource.get(), this.syncResourceProvider.get());
    }
}
