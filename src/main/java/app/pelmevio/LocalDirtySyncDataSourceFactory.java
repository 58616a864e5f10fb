/*
 * Dagger factory for LocalDirtySyncDataSource. It keeps five DAO providers and resolves all of
 * them on every get(). It passes the results to newInstance, which calls the data source
 * constructor. Nothing is cached here, so each get() yields a new data source, even when the
 * providers hand back shared DAOs.
 */
package app.pelmevio;

import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.SeriesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDirtySyncDataSourceFactory implements Factory<LocalDirtySyncDataSource> {
    private final Provider<CoachingDao> entityPendingActionDao;
    private final Provider<LearningObjectDao> learningObjectDao;
    private final Provider<LearningObjectUserDataDao> learningObjectUserDataDao;
    private final Provider<MediaDao> mediaDao;
    private final Provider<SeriesDao> seriesDao;

    /**
     * Providers arrive in the data source constructor's order: series, media, learning object,
     * learning object user data, then the DAO stored as entityPendingActionDao.
     */
    public LocalDirtySyncDataSourceFactory(Provider<SeriesDao> seriesDaoProvider, Provider<MediaDao> mediaDaoProvider, Provider<LearningObjectDao> learningObjectDaoProvider, Provider<LearningObjectUserDataDao> learningObjectUserDataDaoProvider, Provider<CoachingDao> entityPendingActionDaoProvider) {
        this.seriesDao = seriesDaoProvider;
        this.mediaDao = mediaDaoProvider;
        this.learningObjectDao = learningObjectDaoProvider;
        this.learningObjectUserDataDao = learningObjectUserDataDaoProvider;
        this.entityPendingActionDao = entityPendingActionDaoProvider;
    }

    /**
     * Static counterpart to the constructor, with the same argument order.
     */
    public static LocalDirtySyncDataSourceFactory create(Provider<SeriesDao> seriesDaoProvider, Provider<MediaDao> mediaDaoProvider, Provider<LearningObjectDao> learningObjectDaoProvider, Provider<LearningObjectUserDataDao> learningObjectUserDataDaoProvider, Provider<CoachingDao> entityPendingActionDaoProvider) {
        return new LocalDirtySyncDataSourceFactory(seriesDaoProvider, mediaDaoProvider, learningObjectDaoProvider, learningObjectUserDataDaoProvider, entityPendingActionDaoProvider);
    }

    /**
     * Argument order is fixed by LocalDirtySyncDataSource's constructor; the MediaDao becomes its
     * contentDao field and the CoachingDao its entityPendingActionDao field.
     */
    public static LocalDirtySyncDataSource newInstance(SeriesDao seriesDao, MediaDao mediaDao, LearningObjectDao learningObjectDao, LearningObjectUserDataDao learningObjectUserDataDao, CoachingDao entityPendingActionDao) {
        return new LocalDirtySyncDataSource(seriesDao, mediaDao, learningObjectDao, learningObjectUserDataDao, entityPendingActionDao);
    }

    @Override // javax.inject.Provider
    public LocalDirtySyncDataSource get() {
        return newInstance(this.seriesDao.get(), this.mediaDao.get(), this.learningObjectDao.get(), this.learningObjectUserDataDao.get(), this.entityPendingActionDao.get());
    }
}
