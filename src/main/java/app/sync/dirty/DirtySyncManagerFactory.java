/*
 * Dagger factory for DirtySyncManager. The constructor, or the static create(), only stores ten
 * providers. Each get() resolves every provider and passes the results through newInstance to
 * DirtySyncManager's constructor. No provider is resolved before the first get(), and the factory
 * keeps no state besides the providers.
 */
package app.sync.dirty;

import com.caltavik.android.core.support.ErrorMapper;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

import app.pelmevio.PelmeVioHelper;
import app.pelmevio.DirtySyncRepository;
import app.dirtysync.learningobject.LearningObjectErrorsHandler;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DirtySyncManager from ten providers. It holds no manager itself, so every get() creates a
 * new one.
 */
public final class DirtySyncManagerFactory implements Factory<DirtySyncManager> {
    /**
     * The fields follow DirtySyncManager's own field order, not the constructor's. Each field is
     * assigned by name, so this order has no effect on wiring.
     */
    private final Provider<PelmeVioHelper> pelmeVioHelperProvider;
    private final Provider<MediaDao> contentDaoProvider;
    private final Provider<DirtySyncRepository> dirtySyncRepositoryProvider;
    private final Provider<EntityRepository> entityRepositoryProvider;
    private final Provider<ErrorMapper> errorResponseParserProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider;
    private final Provider<LearningObjectErrorsHandler> learningObjectErrorsHandlerProvider;
    private final Provider<NotificationLocalDataSource> notificationDataSourceProvider;
    private final Provider<SeriesDataSource> seriesDataSourceProvider;

    /**
     * Only stores the providers. None is called or null-checked here, so nothing is resolved until
     * get().
     */
    public DirtySyncManagerFactory(Provider<DirtySyncRepository> dirtySyncRepositoryProvider, Provider<NotificationLocalDataSource> notificationDataSourceProvider, Provider<SeriesDataSource> seriesDataSourceProvider, Provider<PelmeVioHelper> pelmeVioHelperProvider, Provider<EntityRepository> entityRepositoryProvider, Provider<Gson> gsonProvider, Provider<ErrorMapper> errorResponseParserProvider, Provider<MediaDao> contentDaoProvider, Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider, Provider<LearningObjectErrorsHandler> learningObjectErrorsHandlerProvider) {
        // Provider names follow the manager's field names rather than the provided types:
        // errorResponseParserProvider yields an ErrorMapper and contentDaoProvider a MediaDao.
        // Swapping two same-typed assignments here would still compile, so each must match its
        // parameter name.
        this.dirtySyncRepositoryProvider = dirtySyncRepositoryProvider;
        this.notificationDataSourceProvider = notificationDataSourceProvider;
        this.seriesDataSourceProvider = seriesDataSourceProvider;
        this.pelmeVioHelperProvider = pelmeVioHelperProvider;
        this.entityRepositoryProvider = entityRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.errorResponseParserProvider = errorResponseParserProvider;
        this.contentDaoProvider = contentDaoProvider;
        this.learnerLocalDataSourceProvider = learnerLocalDataSourceProvider;
        this.learningObjectErrorsHandlerProvider = learningObjectErrorsHandlerProvider;
    }

    /**
     * Same as calling the constructor, with the arguments in the same order.
     */
    public static DirtySyncManagerFactory create(Provider<DirtySyncRepository> dirtySyncRepositoryProvider, Provider<NotificationLocalDataSource> notificationDataSourceProvider, Provider<SeriesDataSource> seriesDataSourceProvider, Provider<PelmeVioHelper> pelmeVioHelperProvider, Provider<EntityRepository> entityRepositoryProvider, Provider<Gson> gsonProvider, Provider<ErrorMapper> errorResponseParserProvider, Provider<MediaDao> contentDaoProvider, Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider, Provider<LearningObjectErrorsHandler> learningObjectErrorsHandlerProvider) {
        // Each call builds a new factory and caches nothing. Two factories made from the same
        // providers still share whatever those providers share.
        return new DirtySyncManagerFactory(dirtySyncRepositoryProvider, notificationDataSourceProvider, seriesDataSourceProvider, pelmeVioHelperProvider, entityRepositoryProvider, gsonProvider, errorResponseParserProvider, contentDaoProvider, learnerLocalDataSourceProvider, learningObjectErrorsHandlerProvider);
    }

    /**
     * Arguments pass to the DirtySyncManager constructor by position. All ten types differ, so a
     * reordering fails to compile rather than wiring in the wrong dependency.
     */
    public static DirtySyncManager newInstance(DirtySyncRepository dirtySyncRepository, NotificationLocalDataSource notificationLocalDataSource, SeriesDataSource seriesDataSource, PelmeVioHelper pelmeVioHelper, EntityRepository entityRepository, Gson gson, ErrorMapper errorMapper, MediaDao mediaDao, LearnerLocalDataSource learnerLocalDataSource, LearningObjectErrorsHandler learningObjectErrorsHandler) {
        // Being static, this builds a manager without any factory. The manager's constructor
        // checks each argument with Intrinsics, so a provider that returned null fails there, with
        // the parameter's name in the message. The parameter names here, errorMapper and mediaDao,
        // differ from the provider names but carry the same types.
        return new DirtySyncManager(dirtySyncRepository, notificationLocalDataSource, seriesDataSource, pelmeVioHelper, entityRepository, gson, errorMapper, mediaDao, learnerLocalDataSource, learningObjectErrorsHandler);
    }

    /**
     * An exception from any provider leaves get() before the manager is built, after the earlier
     * providers have already run. For example, if the fifth provider throws, the first four were
     * still called for this attempt.
     */
    @Override
    public DirtySyncManager get() {
        // Each provider's get() is called once per call, in constructor order. Whether the
        // instances are shared between managers depends on the providers.
        return newInstance(this.dirtySyncRepositoryProvider.get(), this.notificationDataSourceProvider.get(), this.seriesDataSourceProvider.get(), this.pelmeVioHelperProvider.get(), this.entityRepositoryProvider.get(), this.gsonProvider.get(), this.errorResponseParserProvider.get(), this.contentDaoProvider.get(), this.learnerLocalDataSourceProvider.get(), this.learningObjectErrorsHandlerProvider.get());
    }
}
