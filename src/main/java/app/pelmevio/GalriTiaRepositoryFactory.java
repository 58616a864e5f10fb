package app.pelmevio;

import app.sync.dirty.DirtySyncResourceProvider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GalriTiaRepository. The local and remote providers share one type, so the
 * component decides which source goes in which slot.
 */
public final class GalriTiaRepositoryFactory implements Factory<GalriTiaRepository> {
    private final Provider<Gson> gson;
    private final Provider<GalriTiaDataSource> localDataSource;
    private final Provider<GalriTiaDataSource> remoteDataSource;
    private final Provider<DirtySyncResourceProvider> syncResourceProvider;

    /**
     * The second provider becomes the local source and the third the remote one. Swapping them
     * compiles but reverses the routing.
     */
    public GalriTiaRepositoryFactory(Provider<Gson> gsonProvider, Provider<GalriTiaDataSource> localDataSourceProvider, Provider<GalriTiaDataSource> remoteDataSourceProvider, Provider<DirtySyncResourceProvider> syncResourceProviderProvider) {
        this.gson = gsonProvider;
        this.localDataSource = localDataSourceProvider;
        this.remoteDataSource = remoteDataSourceProvider;
        this.syncResourceProvider = syncResourceProviderProvider;
    }

    public static GalriTiaRepositoryFactory create(Provider<Gson> gsonProvider, Provider<GalriTiaDataSource> localDataSourceProvider, Provider<GalriTiaDataSource> remoteDataSourceProvider, Provider<DirtySyncResourceProvider> syncResourceProviderProvider) {
        return new GalriTiaRepositoryFactory(gsonProvider, localDataSourceProvider, remoteDataSourceProvider, syncResourceProviderProvider);
    }

    public static GalriTiaRepository newInstance(Gson gson, GalriTiaDataSource localDataSource, GalriTiaDataSource remoteDataSource, DirtySyncResourceProvider syncResourceProvider) {
        return new GalriTiaRepository(gson, localDataSource, remoteDataSource, syncResourceProvider);
    }

    /**
     * Resolves every provider on each call, so each get() builds a new repository.
     */
    @Override // javax.inject.Provider
    public GalriTiaRepository get() {
        return newInstance(this.gson.get(), this.localDataSource.get(), this.remoteDataSource.get(), this.syncResourceProvider.get());
    }
}
