/*
 * Dagger factory for SplashInteractor: it stores one javax.inject.Provider per constructor
 * dependency, and get resolves all five and builds a new interactor. create wraps providers in a
 * new factory, and newInstance builds directly from ready instances.
 */
package com.caltavik.android.util;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.login.LoginDataSource;

public final class SplashInteractorFactory implements dagger.internal.Factory<SplashInteractor> {
    /**
     * Providers are kept unresolved so each get call asks them again; whether that returns shared
     * objects is up to each provider.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private final javax.inject.Provider<LearnerLocalDataSource> learnerDataSourceProvider;

    private final javax.inject.Provider<LoginDataSource> loginDataSourceProvider;

    private final javax.inject.Provider<UserSession> userContextProvider;

    public SplashInteractorFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<LearnerLocalDataSource> learnerDataSourceProvider, javax.inject.Provider<LoginDataSource> loginDataSourceProvider, javax.inject.Provider<UserSession> userContextProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.learnerDataSourceProvider = learnerDataSourceProvider;
        this.loginDataSourceProvider = loginDataSourceProvider;
        this.userContextProvider = userContextProvider;
    }

    @Override
    public SplashInteractor get() {
        // Arguments follow the SplashInteractor constructor's order: context, gson, learner data
        // source, login data source, user session; reordering the providers must keep this match.
        return newInstance(contextProvider.get(), gsonProvider.get(), learnerDataSourceProvider.get(), loginDataSourceProvider.get(), userContextProvider.get());
    }

    public static SplashInteractorFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<LearnerLocalDataSource> learnerDataSourceProvider, javax.inject.Provider<LoginDataSource> loginDataSourceProvider, javax.inject.Provider<UserSession> userContextProvider) {
        return new SplashInteractorFactory(contextProvider,gsonProvider,learnerDataSourceProvider,loginDataSourceProvider,userContextProvider);
    }

    /**
     * Calls the constructor directly, with no provider lookup.
     */
    public static SplashInteractor newInstance(Context context, com.google.gson.Gson gson, LearnerLocalDataSource learnerDataSource, LoginDataSource loginDataSource, UserSession userContext) {
        return new SplashInteractor(context, gson, learnerDataSource, loginDataSource, userContext);
    }
}
