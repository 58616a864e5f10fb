package com.caltavik.android.util;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.login.LoginDataSource;

/**
 * Every get() pulls fresh values from all five providers and builds a new SplashInteractor.
 * Nothing is cached.
 */
public final class SplashInteractorFactory implements n.a.d<SplashInteractor> {
    private final q.a.a<Context> contextProvider;

    private final q.a.a<m.e.c.f> gsonProvider;

    private final q.a.a<LearnerLocalDataSource> learnerDataSourceProvider;

    private final q.a.a<LoginDataSource> loginDataSourceProvider;

    private final q.a.a<UserSession> userContextProvider;

    public SplashInteractorFactory(q.a.a<Context> contextProvider, q.a.a<m.e.c.f> gsonProvider, q.a.a<LearnerLocalDataSource> learnerDataSourceProvider, q.a.a<LoginDataSource> loginDataSourceProvider, q.a.a<UserSession> userContextProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.learnerDataSourceProvider = learnerDataSourceProvider;
        this.loginDataSourceProvider = loginDataSourceProvider;
        this.userContextProvider = userContextProvider;
    }

    @Override
    public SplashInteractor get() {
        // Arguments must follow the constructor order: context, gson, learner data source, login
        // data source, user session.
        return newInstance(contextProvider.get(), gsonProvider.get(), learnerDataSourceProvider.get(), loginDataSourceProvider.get(), userContextProvider.get());
    }

    /**
     * Returns a new factory on every call.
     */
    public static SplashInteractorFactory create(q.a.a<Context> contextProvider, q.a.a<m.e.c.f> gsonProvider, q.a.a<LearnerLocalDataSource> learnerDataSourceProvider, q.a.a<LoginDataSource> loginDataSourceProvider, q.a.a<UserSession> userContextProvider) {
        return new SplashInteractorFactory(contextProvider,gsonProvider,learnerDataSourceProvider,loginDataSourceProvider,userContextProvider);
    }

    /**
     * Builds an instance directly when the caller already holds the dependencies.
     */
    public static SplashInteractor newInstance(Context context, m.e.c.f gson, LearnerLocalDataSource learnerDataSource, LoginDataSource loginDataSource, UserSession userContext) {
        return new SplashInteractor(context, gson, learnerDataSource, loginDataSource, userContext);
    }
}
