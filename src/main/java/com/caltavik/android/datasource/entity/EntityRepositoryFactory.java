/*
 * Builds EntityRepository instances for Dagger's injection graph from six Providers, one per
 * constructor argument. create wraps the providers. get pulls a value from each provider on every
 * call and passes them to newInstance. newInstance calls the repository constructor directly, for
 * callers that already hold the dependencies.
 */
package com.caltavik.android.datasource.entity;

import com.google.gson.Gson;
import com.caltavik.android.SyncDbHelper;
import com.caltavik.android.core.sync.SyncFetcherImpl;
import com.caltavik.android.datasource.SeriesLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityRepositoryFactory implements Factory<EntityRepository> {
    /**
     * The local and remote providers share the type Provider<EntityDataSource>, so only their
     * position tells them apart. The constructor, create, get and newInstance must all keep local
     * before remote, or the two sources are silently swapped.
     */
    private final Provider<EntityDataSource> localSourceProvider;

    private final Provider<EntityDataSource> remoteSourceProvider;

    private final Provider<SeriesLocalDataSource> dataContractProvider;

    private final Provider<SyncDbHelper> syncDbHandlerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SyncFetcherImpl> syncDataFetcherProvider;

    public EntityRepositoryFactory(
        Provider<EntityDataSource> localSourceProvider,
        Provider<EntityDataSource> remoteSourceProvider,
        Provider<SeriesLocalDataSource> dataContractProvider,
        Provider<SyncDbHelper> syncDbHandlerProvider,
        Provider<Gson> gsonProvider,
        Provider<SyncFetcherImpl> syncDataFetcherProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.dataContractProvider = dataContractProvider;
        this.syncDbHandlerProvider = syncDbHandlerProvider;
        this.gsonProvider = gsonProvider;
        this.syncDataFetcherProvider = syncDataFetcherProvider;
    }

    public static EntityRepositoryFactory create(
        Provider<EntityDataSource> localSourceProvider,
        Provider<EntityDataSource> remoteSourceProvider,
        Provider<SeriesLocalDataSource> dataContractProvider,
        Provider<SyncDbHelper> syncDbHandlerProvider,
        Provider<Gson> gsonProvider,
        Provider<SyncFetcherImpl> syncDataFetcherProvider) {
        return new EntityRepositoryFactory(localSourceProvider, remoteSourceProvider, dataContractProvider, syncDbHandlerProvider, gsonProvider, syncDataFetcherProvider);
    }

    public static EntityRepository newInstance(
        EntityDataSource localEntityDataSource,
        EntityDataSource remoteEntityDataSource,
        SeriesLocalDataSource dataContract,
        SyncDbHelper syncDbHandler,
        Gson gson,
        SyncFetcherImpl syncDataFetcher) {
        return new EntityRepository(localEntityDataSource, remoteEntityDataSource, dataContract, syncDbHandler, gson, syncDataFetcher);
    }

    @Override
    public EntityRepository get() {
        // A fresh EntityRepository is built on every get call. Nothing is cached here, so whether
        // sources are shared depends entirely on what the providers return.
        return newInstance(
            localSourceProvider.get(),
            remoteSourceProvider.get(),
            dataContractProvider.get(),
            syncDbHandlerProvider.get(),
            gsonProvider.get(),
            syncDataFetcherProvider.get());
    }
}
