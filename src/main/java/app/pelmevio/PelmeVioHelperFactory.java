/*
 * Collects seven providers and turns them into a PelmeVioHelper. The constructor and create store
 * the providers, and get resolves each one. newInstance passes the resolved values to the helper's
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package app.pelmevio;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.database.dao.CourseDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.GamificationEntityDao;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LevelDao;
import com.caltavik.android.database.dao.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PelmeVioHelper.
 */
public final class PelmeVioHelperFactory implements Factory<PelmeVioHelper> {
    /**
     * Fields are listed alphabetically; the parameter order comes from the constructor below, not
     * from this list.
     */
    private final Provider<CourseDao> courseDao;
    private final Provider<EntityDao> entityDao;
    private final Provider<GamificationEntityDao> gamificationEntityDao;
    private final Provider<LearningObjectDao> learningObjectDao;
    private final Provider<LevelDao> levelDao;
    private final Provider<SyncRepository> syncRepository;
    private final Provider<TopicDao> topicDao;

    /**
     * Each provider is only stored here; no provider's get() is called until this factory's get()
     * runs.
     */
    public PelmeVioHelperFactory(Provider<EntityDao> entityDaoProvider, Provider<GamificationEntityDao> gamificationEntityDaoProvider, Provider<LearningObjectDao> learningObjectDaoProvider, Provider<TopicDao> topicDaoProvider, Provider<LevelDao> levelDaoProvider, Provider<CourseDao> courseDaoProvider, Provider<SyncRepository> syncRepositoryProvider) {
        this.entityDao = entityDaoProvider;
        this.gamificationEntityDao = gamificationEntityDaoProvider;
        this.learningObjectDao = learningObjectDaoProvider;
        this.topicDao = topicDaoProvider;
        this.levelDao = levelDaoProvider;
        this.courseDao = courseDaoProvider;
        this.syncRepository = syncRepositoryProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor; it only wraps the
     * providers in a new factory.
     */
    public static PelmeVioHelperFactory create(Provider<EntityDao> entityDaoProvider, Provider<GamificationEntityDao> gamificationEntityDaoProvider, Provider<LearningObjectDao> learningObjectDaoProvider, Provider<TopicDao> topicDaoProvider, Provider<LevelDao> levelDaoProvider, Provider<CourseDao> courseDaoProvider, Provider<SyncRepository> syncRepositoryProvider) {
        return new PelmeVioHelperFactory(entityDaoProvider, gamificationEntityDaoProvider, learningObjectDaoProvider, topicDaoProvider, levelDaoProvider, courseDaoProvider, syncRepositoryProvider);
    }

    /**
     * The argument order must match PelmeVioHelper's constructor: entity, gamification,
     * learning object, topic, level, course, then sync repository. Several are DAOs, so a swap of
     * two same-typed arguments would not compile only if their types differ.
     */
    public static PelmeVioHelper newInstance(EntityDao entityDao, GamificationEntityDao gamificationEntityDao, LearningObjectDao learningObjectDao, TopicDao topicDao, LevelDao levelDao, CourseDao courseDao, SyncRepository syncRepository) {
        return new PelmeVioHelper(entityDao, gamificationEntityDao, learningObjectDao, topicDao, levelDao, courseDao, syncRepository);
    }

    /**
     * Resolves every provider on each call, so each get() builds a new PelmeVioHelper unless a
     * provider itself caches.
     */
    @Override // javax.inject.Provider
    public PelmeVioHelper get() {
        // Java evaluates the arguments left to right, so the providers are resolved in that order,
        // entity DAO first and sync repository last.
        return newInstance(this.entityDao.get(), this.gamificationEntityDao.get(), this.learningObjectDao.get(), this.topicDao.get(), this.levelDao.get(), this.courseDao.get(), this.syncRepository.get());
    }
}
