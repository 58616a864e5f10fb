/*
 * Builds SyncManagerImpl instances for Dagger. The fourteen providers are stored at construction
 * and resolved only when get() runs, which takes one value from each provider and passes them all,
 * in a fixed order, to newInstance. newInstance is the only place that calls the SyncManagerImpl
 * constructor, so the provider path and any caller that already holds the dependencies use the
 * same argument order. create is a static alternative to the constructor that forwards its
 * arguments unchanged. The factory keeps no state beyond its providers and caches nothing between
 * calls.
 */
package com.caltavik.sync.manager;

import android.content.Context;

import com.caltavik.android.core.support.ErrorMapper;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<SyncManagerImpl> {
    /**
     * Go by each field's generic type, not its name: contextProvider yields the EventBus,
     * networkProvider the h, and schedulerProvider the DirtySyncManager.
     */
    private final Provider<EventBus> contextProvider;

    /**
     * The application Context, passed as the second constructor argument.
     */
    private final Provider<Context> appContextProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<app.sync.fetch.SyncRepository> networkProvider;

    /**
     * From here on the field names do not describe their types: this one yields the
     * CoachingMissionRlrDao, daoProvider the EntityDao, entityDaoProvider the ReviewerSummaryDao
     * and recordDaoProvider the CoachingMissionEntitySummaryDao.
     */
    private final Provider<CoachingMissionRlrDao> databaseProvider;

    private final Provider<EntityDao> daoProvider;

    private final Provider<ReviewerSummaryDao> entityDaoProvider;

    private final Provider<CoachingMissionEntitySummaryDao> recordDaoProvider;

    private final Provider<DirtySyncManager> schedulerProvider;

    /**
     * Likewise fetchDaoProvider yields the UserActivityDao, dispatcherProvider the ErrorMapper,
     * cacheProvider the UserDao, converterProvider the LearnerAccountDao and repositoryProvider
     * the FeaturedCategoryDao.
     */
    private final Provider<UserActivityDao> fetchDaoProvider;

    private final Provider<ErrorMapper> dispatcherProvider;

    private final Provider<UserDao> cacheProvider;

    private final Provider<LearnerAccountDao> converterProvider;

    private final Provider<FeaturedCategoryDao> repositoryProvider;

    public SyncManagerFactory(Provider<EventBus> contextProvider,
                              Provider<Context> appContextProvider, Provider<Gson> gsonProvider,
                              Provider<app.sync.fetch.SyncRepository> networkProvider,
                              Provider<CoachingMissionRlrDao> databaseProvider, Provider<EntityDao> daoProvider,
                              Provider<ReviewerSummaryDao> entityDaoProvider,
                              Provider<CoachingMissionEntitySummaryDao> recordDaoProvider,
                              Provider<DirtySyncManager> schedulerProvider, Provider<UserActivityDao> fetchDaoProvider,
                              Provider<ErrorMapper> dispatcherProvider, Provider<UserDao> cacheProvider,
                              Provider<LearnerAccountDao> converterProvider,
                              Provider<FeaturedCategoryDao> repositoryProvider) {
        // The constructor only stores the providers. Calling get() on them here would resolve
        // every dependency before the factory is ever asked for a manager.
        this.contextProvider=contextProvider;
        this.appContextProvider=appContextProvider;
        this.gsonProvider=gsonProvider;
        this.networkProvider=networkProvider;
        this.databaseProvider=databaseProvider;
        this.daoProvider=daoProvider;
        this.entityDaoProvider=entityDaoProvider;
        this.recordDaoProvider=recordDaoProvider;
        this.schedulerProvider=schedulerProvider;
        this.fetchDaoProvider=fetchDaoProvider;
        this.dispatcherProvider=dispatcherProvider;
        this.cacheProvider=cacheProvider;
        this.converterProvider=converterProvider;
        this.repositoryProvider=repositoryProvider;
    }

    @Override
    public SyncManagerImpl get() {
        // Each call resolves every provider again and builds a new SyncManagerImpl. Whether the
        // dependencies themselves are shared between managers depends on how each provider is
        // scoped. The arguments are positional and must follow newInstance's parameter order; for
        // example, the DirtySyncManager from schedulerProvider goes ninth.
        return newInstance(contextProvider.get(), appContextProvider.get(),
                gsonProvider.get(), networkProvider.get(),
                databaseProvider.get(), daoProvider.get(),
                entityDaoProvider.get(), recordDaoProvider.get(),
                schedulerProvider.get(), fetchDaoProvider.get(),
                dispatcherProvider.get(), cacheProvider.get(),
                converterProvider.get(), repositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor that takes the same fourteen providers in the same
     * order.
     */
    public static SyncManagerFactory create(Provider<EventBus> contextProvider,
                                            Provider<Context> appContextProvider, Provider<Gson> gsonProvider,
                                            Provider<app.sync.fetch.SyncRepository> networkProvider,
                                            Provider<CoachingMissionRlrDao> databaseProvider, Provider<EntityDao> daoProvider,
                                            Provider<ReviewerSummaryDao> entityDaoProvider,
                                            Provider<CoachingMissionEntitySummaryDao> recordDaoProvider,
                                            Provider<DirtySyncManager> schedulerProvider, Provider<UserActivityDao> fetchDaoProvider,
                                            Provider<ErrorMapper> dispatcherProvider, Provider<UserDao> cacheProvider,
                                            Provider<LearnerAccountDao> converterProvider,
                                            Provider<FeaturedCategoryDao> repositoryProvider) {
        return new SyncManagerFactory(contextProvider, appContextProvider,
                gsonProvider, networkProvider, databaseProvider, daoProvider,
                entityDaoProvider, recordDaoProvider, schedulerProvider,
                fetchDaoProvider, dispatcherProvider, cacheProvider,
                converterProvider, repositoryProvider);
    }

    /**
     * Builds from ready instances without touching any provider. These parameter names also differ
     * from the types: syncRepository receives the h and scheduler the DirtySyncManager.
     */
    public static SyncManagerImpl newInstance(EventBus eventBus, Context context, Gson gson,
                                              app.sync.fetch.SyncRepository syncRepository, CoachingMissionRlrDao database, EntityDao dao,
                                              ReviewerSummaryDao entityDao, CoachingMissionEntitySummaryDao recordDao,
                                              DirtySyncManager scheduler, UserActivityDao fetchDao,
                                              ErrorMapper dispatchers, UserDao cache,
                                              LearnerAccountDao converter,
                                              FeaturedCategoryDao repository) {
        // Arguments are passed by position, so this call and newInstance's parameter list have to
        // stay in step with the SyncManagerImpl constructor whenever a dependency is added or
        // moved.
        return new SyncManagerImpl(eventBus, context, gson, syncRepository,
                database, dao, entityDao, recordDao, scheduler, fetchDao,
                dispatchers, cache, converter, repository);
    }
}
