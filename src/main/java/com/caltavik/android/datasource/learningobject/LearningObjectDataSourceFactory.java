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

import m.c.a.a.j_2;

/**
 * Builds LearningObjectRepositoryImpl from fourteen dependencies. Arguments are matched purely by
 * position. The type order in the fields, constructor, create, newInstance and the
 * LearningObjectRepositoryImpl constructor must stay identical, or objects end up wired to the
 * wrong slot.
 */
public final class LearningObjectDataSourceFactory implements n.a.d<LearningObjectRepositoryImpl> {
    private final q.a.a<CourseDao> learningObjectDaoProvider;

    private final q.a.a<LearningObjectDao> userDataDaoProvider;

    private final q.a.a<LearningObjectUserDataDao> mediaDaoProvider;

    private final q.a.a<MediaDao> contentDaoProvider;

    private final q.a.a<GamificationEntityDao> quizDaoProvider;

    private final q.a.a<QuizDao> mediaTypeDaoProvider;

    private final q.a.a<TopicDao> mediaDetailDaoProvider;

    private final q.a.a<EntityDao> tagDaoProvider;

    private final q.a.a<TopicLearningObjectDao> topicDaoProvider;

    private final q.a.a<OptionsDao> filesDaoProvider;

    private final q.a.a<LevelDao> completionDaoProvider;

    private final q.a.a<DownloadDao> downloaderProvider;

    private final q.a.a<MTDatabase> databaseProvider;

    private final q.a.a<j_2> jsonParserProvider;

    public LearningObjectDataSourceFactory(q.a.a<CourseDao> learningObjectDaoProvider,
                                           q.a.a<LearningObjectDao> userDataDaoProvider,
                                           q.a.a<LearningObjectUserDataDao> mediaDaoProvider,
                                           q.a.a<MediaDao> contentDaoProvider,
                                           q.a.a<GamificationEntityDao> quizDaoProvider,
                                           q.a.a<QuizDao> mediaTypeDaoProvider,
                                           q.a.a<TopicDao> mediaDetailDaoProvider,
                                           q.a.a<EntityDao> tagDaoProvider,
                                           q.a.a<TopicLearningObjectDao> topicDaoProvider,
                                           q.a.a<OptionsDao> filesDaoProvider,
                                           q.a.a<LevelDao> completionDaoProvider,
                                           q.a.a<DownloadDao> downloaderProvider,
                                           q.a.a<MTDatabase> databaseProvider,
                                           q.a.a<j_2> jsonParserProvider) {
        // Only the holders are kept. No dependency is resolved until get() is called, so building
        // this factory does not touch the database.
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
     * Static counterpart of the constructor, with the same fourteen arguments in the same order.
     */
    public static LearningObjectDataSourceFactory create(
            q.a.a<CourseDao> learningObjectDaoProvider,
            q.a.a<LearningObjectDao> userDataDaoProvider, q.a.a<LearningObjectUserDataDao> mediaDaoProvider, q.a.a<MediaDao> contentDaoProvider, q.a.a<GamificationEntityDao> quizDaoProvider, q.a.a<QuizDao> mediaTypeDaoProvider, q.a.a<TopicDao> mediaDetailDaoProvider, q.a.a<EntityDao> tagDaoProvider, q.a.a<TopicLearningObjectDao> topicDaoProvider, q.a.a<OptionsDao> filesDaoProvider, q.a.a<LevelDao> completionDaoProvider, q.a.a<DownloadDao> downloaderProvider, q.a.a<MTDatabase> databaseProvider, q.a.a<j_2> jsonParserProvider) {
        return new LearningObjectDataSourceFactory(learningObjectDaoProvider, userDataDaoProvider, mediaDaoProvider, contentDaoProvider, quizDaoProvider, mediaTypeDaoProvider, mediaDetailDaoProvider, tagDaoProvider, topicDaoProvider, filesDaoProvider, completionDaoProvider, downloaderProvider, databaseProvider, jsonParserProvider);
    }

    /**
     * Builds the repository from dependencies that are already resolved. Every parameter has a
     * distinct type, so a caller who passes two of them in the wrong order gets a compile error
     * rather than a miswired repository.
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
                                                           j_2 jsonParserProvider) {
        return new LearningObjectRepositoryImpl(learningObjectDao, userDataDao, mediaDao, contentDao, quizDao, mediaTypeDao, mediaDetailDao, tagDao, topicDao, filesDao, completionDao, downloader, database, jsonParserProvider);
    }

    /**
     * Calls get() on every holder and then newInstance, so each call produces a new
     * LearningObjectRepositoryImpl. Any sharing of instances has to come from the holders or from
     * whoever calls this.
     */
    @Override
    public LearningObjectRepositoryImpl get() {
        return newInstance(learningObjectDaoProvider.get(), userDataDaoProvider.get(), mediaDaoProvider.get(), contentDaoProvider.get(), quizDaoProvider.get(), mediaTypeDaoProvider.get(), mediaDetailDaoProvider.get(), tagDaoProvider.get(), topicDaoProvider.get(), filesDaoProvider.get(), completionDaoProvider.get(), downloaderProvider.get(), databaseProvider.get(), jsonParserProvider.get());
    }
}
