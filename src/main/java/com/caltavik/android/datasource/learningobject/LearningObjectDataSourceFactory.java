/*
 * Builds LearningObjectRepositoryImpl instances for dependency injection from fourteen providers
 * held in fields. The constructor and create only store the providers; nothing is resolved until
 * get, which asks each provider once, in field order, and hands the results to newInstance.
 * newInstance passes its fourteen arguments straight to the repository constructor in the same
 * order. A provider's position, not its name, therefore decides which constructor parameter it
 * fills. Each get call constructs a new repository.
 */
package com.caltavik.android.datasource.learningobject;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.CourseDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.GamificationEntityDao;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import com.caltavik.android.database.dao.LevelDao;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.OptionsDao;
import com.caltavik.android.database.dao.QuizDao;
import com.caltavik.android.database.dao.TopicDao;
import com.caltavik.android.database.dao.TopicLearningObjectDao;
import com.caltavik.downloader.dao.DownloadDao;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class LearningObjectDataSourceFactory implements dagger.internal.Factory<LearningObjectRepositoryImpl> {
    /**
     * Field names do not describe the held type: this one supplies a CourseDao, the first
     * repository argument.
     */
    private final javax.inject.Provider<CourseDao> learningObjectDaoProvider;

    /**
     * Supplies the LearningObjectDao, the second repository argument.
     */
    private final javax.inject.Provider<LearningObjectDao> userDataDaoProvider;

    /**
     * Supplies the LearningObjectUserDataDao.
     */
    private final javax.inject.Provider<LearningObjectUserDataDao> mediaDaoProvider;

    /**
     * Supplies the MediaDao.
     */
    private final javax.inject.Provider<MediaDao> contentDaoProvider;

    /**
     * Supplies the GamificationEntityDao.
     */
    private final javax.inject.Provider<GamificationEntityDao> quizDaoProvider;

    /**
     * Supplies the QuizDao.
     */
    private final javax.inject.Provider<QuizDao> mediaTypeDaoProvider;

    /**
     * Supplies the TopicDao.
     */
    private final javax.inject.Provider<TopicDao> mediaDetailDaoProvider;

    /**
     * Supplies the EntityDao.
     */
    private final javax.inject.Provider<EntityDao> tagDaoProvider;

    /**
     * Supplies the TopicLearningObjectDao.
     */
    private final javax.inject.Provider<TopicLearningObjectDao> topicDaoProvider;

    /**
     * Supplies the OptionsDao.
     */
    private final javax.inject.Provider<OptionsDao> filesDaoProvider;

    /**
     * Supplies the LevelDao.
     */
    private final javax.inject.Provider<LevelDao> completionDaoProvider;

    private final javax.inject.Provider<DownloadDao> downloaderProvider;

    private final javax.inject.Provider<MTDatabase> databaseProvider;

    /**
     * Supplies RxSharedPreferences, the last repository argument.
     */
    private final javax.inject.Provider<RxSharedPreferences> jsonParserProvider;

    /**
     * Stores the providers without calling get on them, so no dependency is created until this
     * factory's get runs.
     */
    public LearningObjectDataSourceFactory(javax.inject.Provider<CourseDao> learningObjectDaoProvider,
                                           javax.inject.Provider<LearningObjectDao> userDataDaoProvider,
                                           javax.inject.Provider<LearningObjectUserDataDao> mediaDaoProvider,
                                           javax.inject.Provider<MediaDao> contentDaoProvider,
                                           javax.inject.Provider<GamificationEntityDao> quizDaoProvider,
                                           javax.inject.Provider<QuizDao> mediaTypeDaoProvider,
                                           javax.inject.Provider<TopicDao> mediaDetailDaoProvider,
                                           javax.inject.Provider<EntityDao> tagDaoProvider,
                                           javax.inject.Provider<TopicLearningObjectDao> topicDaoProvider,
                                           javax.inject.Provider<OptionsDao> filesDaoProvider,
                                           javax.inject.Provider<LevelDao> completionDaoProvider,
                                           javax.inject.Provider<DownloadDao> downloaderProvider,
                                           javax.inject.Provider<MTDatabase> databaseProvider,
                                           javax.inject.Provider<RxSharedPreferences> jsonParserProvider) {
        this.learningObjectDaoProvider = learningObjectDaoProvider;
        this.userDataDaoProvider = userDataDaoProvider;
        this.mediaDaoProvider = mediaDaoProvider;
        this.contentDaoProvider = contentDaoProvider;
        this.quizDaoProvider = quizDaoProvider;
        this.mediaTypeDaoProvider = mediaTypeDaoProvider;
        this.mediaDetailDaoProvider = mediaDetailDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.topicDaoProvider = topicDaoProvider;
        this.filesDaoProvider = filesDaoProvider;
        this.completionDaoProvider = completionDaoProvider;
        this.downloaderProvider = downloaderProvider;
        this.databaseProvider = databaseProvider;
        this.jsonParserProvider = jsonParserProvider;
    }

    /**
     * Static entry point that does the same as the constructor; the arguments must come in the
     * same fourteen-slot order.
     */
    public static LearningObjectDataSourceFactory create(
            javax.inject.Provider<CourseDao> learningObjectDaoProvider,
            javax.inject.Provider<LearningObjectDao> userDataDaoProvider, javax.inject.Provider<LearningObjectUserDataDao> mediaDaoProvider, javax.inject.Provider<MediaDao> contentDaoProvider, javax.inject.Provider<GamificationEntityDao> quizDaoProvider, javax.inject.Provider<QuizDao> mediaTypeDaoProvider, javax.inject.Provider<TopicDao> mediaDetailDaoProvider, javax.inject.Provider<EntityDao> tagDaoProvider, javax.inject.Provider<TopicLearningObjectDao> topicDaoProvider, javax.inject.Provider<OptionsDao> filesDaoProvider, javax.inject.Provider<LevelDao> completionDaoProvider, javax.inject.Provider<DownloadDao> downloaderProvider, javax.inject.Provider<MTDatabase> databaseProvider, javax.inject.Provider<RxSharedPreferences> jsonParserProvider) {
        return new LearningObjectDataSourceFactory(learningObjectDaoProvider, userDataDaoProvider, mediaDaoProvider, contentDaoProvider, quizDaoProvider, mediaTypeDaoProvider, mediaDetailDaoProvider, tagDaoProvider, topicDaoProvider, filesDaoProvider, completionDaoProvider, downloaderProvider, databaseProvider, jsonParserProvider);
    }

    /**
     * Skips the providers and builds the repository from objects that are already resolved.
     * Parameter names mirror the field names, so learningObjectDao is a CourseDao and
     * jsonParserProvider is an RxSharedPreferences instance, not a provider.
     */
    public static LearningObjectRepositoryImpl newInstance(CourseDao learningObjectDao,
                                                           LearningObjectDao userDataDao,
                                                           LearningObjectUserDataDao mediaDao,
                                                           MediaDao contentDao,
                                                           GamificationEntityDao quizDao,
                                                           QuizDao mediaTypeDao,
                                                           TopicDao mediaDetailDao,
                                                           EntityDao tagDao,
                                                           TopicLearningObjectDao topicDao,
                                                           OptionsDao filesDao,
                                                           LevelDao completionDao,
                                                           DownloadDao downloader,
                                                           MTDatabase database,
                                                           RxSharedPreferences jsonParserProvider) {
        return new LearningObjectRepositoryImpl(learningObjectDao, userDataDao, mediaDao, contentDao, quizDao, mediaTypeDao, mediaDetailDao, tagDao, topicDao, filesDao, completionDao, downloader, database, jsonParserProvider);
    }

    @Override
    public LearningObjectRepositoryImpl get() {
        // Resolves all fourteen providers left to right on every call, so two get calls yield two
        // repositories. If any provider throws, no repository is built.
        return newInstance(learningObjectDaoProvider.get(), userDataDaoProvider.get(), mediaDaoProvider.get(), contentDaoProvider.get(), quizDaoProvider.get(), mediaTypeDaoProvider.get(), mediaDetailDaoProvider.get(), tagDaoProvider.get(), topicDaoProvider.get(), filesDaoProvider.get(), completionDaoProvider.get(), downloaderProvider.get(), databaseProvider.get(), jsonParserProvider.get());
    }
}
