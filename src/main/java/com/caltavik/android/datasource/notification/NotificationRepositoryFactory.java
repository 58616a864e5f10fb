/*
 * Dagger factory for NotificationRepository. It holds two providers of the same interface type,
 * for the local and the remote source, and builds a new repository from both on every get call.
 * The static helpers let generated code create the factory or construct a repository directly.
 */
package com.caltavik.android.datasource.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {

    private final Provider<NotificationLocalDataSource> localDataSourceProvider;

    private final Provider<NotificationLocalDataSource> remoteDataSourceProvider;

    public NotificationRepositoryFactory(Provider<NotificationLocalDataSource> localDataSourceProvider, Provider<NotificationLocalDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public NotificationRepository get() {
        // The first provider fills the repository's local slot and the second fills its remote
        // slot. Because both have the same type, swapping them would still compile.
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }

    public static NotificationRepositoryFactory create(Provider<NotificationLocalDataSource> localDataSourceProvider, Provider<NotificationLocalDataSource> remoteDataSourceProvider) {
        return new NotificationRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
    }

    /**
     * Constructs the repository from already resolved sources, without going through any Provider.
     */
    public static NotificationRepository newInstance(NotificationLocalDataSource notificationLocalDataSource, NotificationLocalDataSource notificationRemoteDataSource) {
        return new NotificationRepository(notificationLocalDataSource, notificationRemoteDataSource);
    }
}
