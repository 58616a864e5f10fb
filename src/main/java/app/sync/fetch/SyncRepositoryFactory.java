/*
 * Dagger factory for SyncRepository. get calls each provider's get on every call and passes the
 * results in local, remote, session order, building a new repository each time. create wraps the
 * three providers in a factory, and newInstance builds a repository directly from ready
 * dependencies.
 */
package app.sync.fetch;

import com.caltavik.android.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRepositoryFactory implements Factory<SyncRepository> {
    private final Provider<EntityFetchSource> localDataSourceProvider;

    private final Provider<EntityFetchSource> remoteDataSourceProvider;

    private final Provider<UserSession> userContextProvider;

    public SyncRepositoryFactory(Provider<EntityFetchSource> localDataSourceProvider,
            Provider<EntityFetchSource> remoteDataSourceProvider,
            Provider<UserSession> userContextProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.userContextProvider = userContextProvider;
    }


    @Override
    public SyncRepository get() {
        // Both data sources share the EntityFetchSource type, so swapping the local and remote
        // providers would still compile; the order has to match the constructor.
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userContextProvider.get());
    }

    public static SyncRepositoryFactory create(Provider<EntityFetchSource> localDataSourceProvider,
            Provider<EntityFetchSource> remoteDataSourceProvider,
            Provider<UserSession> userContextProvider) {
        return new SyncRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, userContextProvider);
    }

    public static SyncRepository newInstance(EntityFetchSource localDataSource, EntityFetchSource remoteDataSource,
            UserSession userContext) {
        return new SyncRepository(localDataSource, remoteDataSource, userContext);
    }
}
