package com.caltavik.android.database;

import com.caltavik.android.database.dao.AccreditationAggregateDao;
import com.caltavik.android.database.dao.AccreditationAggregateDaoImpl;
import com.caltavik.android.database.dao.AccreditationDao;
import com.caltavik.android.database.dao.AccreditationDaoImpl;
import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.CoachingMissionRlrDaoImpl;
import com.caltavik.android.database.dao.CourseDao;
import com.caltavik.android.database.dao.CourseDaoImpl;
import com.caltavik.android.database.dao.CourseLevelDao;
import com.caltavik.android.database.dao.CourseLevelDaoImpl;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.EntityDaoImpl;
import com.caltavik.android.database.dao.EntityDaoImpl_Impl;
import com.caltavik.android.database.dao.EntityLearnerDao;
import com.caltavik.android.database.dao.EntityMetaDaoImpl;
import com.caltavik.android.database.dao.EntityParentDao;
import com.caltavik.android.database.dao.EntityVersionedDataDao;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.android.database.dao.FeaturedCategoryDaoImpl;
import com.caltavik.android.database.dao.FeaturedCategoryTagDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagDaoImpl;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDaoImpl;
import com.caltavik.android.database.dao.GamificationDao;
import com.caltavik.android.database.dao.GamificationEntityDao;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerAccountDaoImpl;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.dao.LearnerProfileDaoImpl;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LearningObjectDaoImpl;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import com.caltavik.android.database.dao.LearningObjectUserDataDaoImpl;
import com.caltavik.android.database.dao.LevelDao;
import com.caltavik.android.database.dao.LevelDaoImpl;
import com.caltavik.android.database.dao.LevelTopicDao;
import com.caltavik.android.database.dao.LevelTopicDaoImpl;
import com.caltavik.android.database.dao.MapConfigDao;
import com.caltavik.android.database.dao.MapConfigDaoImpl;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.MediaDao_Impl;
import com.caltavik.android.database.dao.MediaParentRelationshipDao;
import com.caltavik.android.database.dao.MediaParentRelationshipDaoImpl;
import com.caltavik.android.database.dao.MissionDraftDao_Impl;
import com.caltavik.android.database.dao.NotificationDao;
import com.caltavik.android.database.dao.NotificationDao_Impl;
import com.caltavik.android.database.dao.OptionsDao;
import com.caltavik.android.database.dao.PendingActionDaoImpl;
import com.caltavik.android.database.dao.QuizDao;
import com.caltavik.android.database.dao.QuizDaoImpl;
import com.caltavik.android.database.dao.QuizOptionsDaoImpl;
import com.caltavik.android.database.dao.RecentSearchDao;
import com.caltavik.android.database.dao.RecentSearchDaoImpl;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.SeriesDaoImpl;
import com.caltavik.android.database.dao.SubmissionDao;
import com.caltavik.android.database.dao.SubmissionDaoImpl;
import com.caltavik.android.database.dao.SubmissionParentDao;
import com.caltavik.android.database.dao.SubmissionParentDaoImpl;
import com.caltavik.android.database.dao.SyncDataDao;
import com.caltavik.android.database.dao.SyncDataDaoImpl;
import com.caltavik.android.database.dao.TagDao;
import com.caltavik.android.database.dao.TagDaoImpl;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDaoImpl;
import com.caltavik.android.database.dao.TopicDao;
import com.caltavik.android.database.dao.TopicDaoImpl;
import com.caltavik.android.database.dao.TopicLearningObjectDao;
import com.caltavik.android.database.dao.TopicLearningObjectDaoImpl;
import com.caltavik.android.database.dao.UploadRequestDao;
import com.caltavik.android.database.dao.UploadRequestDaoImpl;
import com.caltavik.android.database.dao.coaching.CoachingMissionNodeDao;
import com.caltavik.android.database.dao.coaching.CoachingMissionNodeDaoImpl;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.dao.coaching.UserDaoImpl;
import com.caltavik.android.database.coaching.activity.ActivityMediaRelationshipDao;
import com.caltavik.android.database.coaching.activity.ActivityMediaRelationshipDaoImpl;
import com.caltavik.android.database.coaching.activity.LearnerActivityDao;
import com.caltavik.android.database.dao.coaching.activity.LearnerActivityDao_Impl;
import com.caltavik.android.database.coaching.activity.LearnerActivityRecordDao;
import com.caltavik.android.database.coaching.activity.LearnerActivityRecordDaoImpl;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import com.caltavik.android.database.coaching.activity.UserActivityDaoImpl;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao_Impl;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDaoImpl;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDaoImpl;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDaoImpl;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDaoImpl;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDaoImpl;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDaoImpl;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao;
import com.caltavik.android.database.dao.coaching.session.learner.CoachingMissionSessionDao_Impl;
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao;
import com.caltavik.android.database.dao.coaching.session.reviewer.CoachingMissionReviewerSessionSummaryDao_Impl;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDaoImpl;
import com.caltavik.android.database.dao.mission.MissionDraftDao;
import com.caltavik.android.database.mission.submission.MissionDraftDaoImpl;
import com.caltavik.android.database.mission.submission.SubmissionStatusDao;
import com.caltavik.android.database.mission.submission.SubmissionStatusDaoImpl;
import com.caltavik.downloader.dao.DownloadDao;
import com.caltavik.downloader.db.DownloadDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each getter below hands out one DAO per database instance, built on first use with this database
 * passed in, then cached in a volatile field. Go by each field's declared type, not its name, when
 * tracing which getter fills it.
 */
@SuppressWarnings("unchecked")
public final class MTDatabase_Impl extends MTDatabase {
  /**
   * Every cache field is volatile so that a thread on a getter's unlocked fast path sees a fully
   * constructed DAO. Without it, the double-checked locking below could hand out a reference
   * before the constructor's writes are visible.
   */
  private volatile AccreditationDao accreditationDao;

  private volatile EntityDao entityMetaDao;

  private volatile FeaturedCategoryTagDao featuredCategoryTagDao;

  private volatile com.caltavik.android.database.coaching.activity.LearnerActivityDao sessionReaderDao;

  private volatile com.caltavik.android.database.coaching.activity.LearnerActivityRecordDao sessionWriterDao;

  private volatile LearnerAccountDao entityDao;

  private volatile LearnerProfileDao submissionDao;

  private volatile LearningObjectDao topicDao;

  private volatile LearningObjectUserDataDao courseLevelDao;

  private volatile LevelDao mediaDao;

  private volatile LevelTopicDao recentSearchDao;

  private volatile MapConfigDao quizNodeDao;

  private volatile MediaParentRelationshipDao mediaUploadDao;

  private volatile com.caltavik.android.database.dao.mission.MissionDraftDao viewEntityMetaDao;

  private volatile com.caltavik.android.database.mission.submission.SubmissionStatusDao viewEntityMetaReaderDao;

  private volatile NotificationDao userActivityDao;

  private volatile OptionsDao learningObjectDao;

  private volatile QuizDao levelTopicDao;

  private volatile RecentSearchDao downloadStatusDao;

  private volatile SeriesDao seriesDao;

  private volatile SubmissionDao entityGamificationDao;

  private volatile SubmissionParentDao downloadDao;

  private volatile SyncDataDao learningObjectQuizDao;

  private volatile TagDao learningObjectUserDataDao;

  @Override
  public com.caltavik.android.database.coaching.activity.LearnerActivityDao getCoachingMissionDao(
      ) {
    // Fast path. Nothing in this class ever clears the field once it is set, so after the first
    // call the lock is never taken again.
    if (sessionReaderDao != null) {
      return sessionReaderDao;
    } else {
      // The lock is the database object itself, shared by every getter here. Two threads racing on
      // first use cannot both construct a DAO, and first-time creation of different DAOs is
      // serialized as well.
      synchronized(this) {
        // Re-check under the lock, because another thread may have stored an instance between the
        // unlocked read and getting the monitor.
        if(sessionReaderDao == null) {
          sessionReaderDao = new LearnerActivityDao_Impl(this);
        }
        // Returned from inside the lock so every caller gets the single stored instance, whichever
        // thread created it.
        return sessionReaderDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, cached in sessionWriterDao as a
   * LearnerActivityRecordDaoImpl.
   */
  @Override
  public com.caltavik.android.database.coaching.activity.LearnerActivityRecordDao getCoachingMissionSessionDao(
      ) {
    if (sessionWriterDao != null) {
      return sessionWriterDao;
    } else {
      synchronized(this) {
        if(sessionWriterDao == null) {
          sessionWriterDao = new LearnerActivityRecordDaoImpl(this);
        }
        return sessionWriterDao;
      }
    }
  }

  /**
   * Cached in entityDao, whose declared type is LearnerAccountDao.
   */
  @Override
  public LearnerAccountDao getPendingActionDao() {
    if (entityDao != null) {
      return entityDao;
    } else {
      synchronized(this) {
        if(entityDao == null) {
          entityDao = new LearnerAccountDaoImpl(this);
        }
        return entityDao;
      }
    }
  }

  /**
   * Cached in submissionDao, whose declared type is LearnerProfileDao.
   */
  @Override
  public LearnerProfileDao getDownloadQueueDao() {
    if (submissionDao != null) {
      return submissionDao;
    } else {
      synchronized(this) {
        if(submissionDao == null) {
          submissionDao = new LearnerProfileDaoImpl(this);
        }
        return submissionDao;
      }
    }
  }

  /**
   * Cached in topicDao, whose declared type is LearningObjectDao.
   */
  @Override
  public LearningObjectDao getSyncDao() {
    if (topicDao != null) {
      return topicDao;
    } else {
      synchronized(this) {
        if(topicDao == null) {
          topicDao = new LearningObjectDaoImpl(this);
        }
        return topicDao;
      }
    }
  }

  /**
   * Cached in courseLevelDao, whose declared type is LearningObjectUserDataDao.
   */
  @Override
  public LearningObjectUserDataDao getFeedDao() {
    if (courseLevelDao != null) {
      return courseLevelDao;
    } else {
      synchronized(this) {
        if(courseLevelDao == null) {
          courseLevelDao = new LearningObjectUserDataDaoImpl(this);
        }
        return courseLevelDao;
      }
    }
  }

  // Type converters required by each DAO, keyed by the DAO interface.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers share no state through it. Keys are unique:
    // putting the same DAO interface twice would keep only the later list without any error. The
    // order of the puts does not change the result.
    final HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    // DownloadDao lives in the downloader package, yet its converters are registered here
    // alongside this database's own DAOs.
    _dependenciesMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _dependenciesMap.put(RecentSearchDao.class, RecentSearchDaoImpl.getRequiredConverters());
    _dependenciesMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _dependenciesMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _dependenciesMap.put(LearnerAccountDao.class, LearnerAccountDaoImpl.getRequiredConverters());
    _dependenciesMap.put(LearnerProfileDao.class, LearnerProfileDaoImpl.getRequiredConverters());
    _dependenciesMap.put(SeriesDao.class, SeriesDaoImpl.getRequiredDependencies());
    // From here on, the key interface and the class supplying its list do not always share a name.
    // For example, EntityVersionedDataDao takes EntityDaoImpl_Impl's list, EntityDao takes
    // EntityMetaDaoImpl's, and CoachingDao takes PendingActionDaoImpl's. Keep each pairing exactly
    // as written when editing.
    _dependenciesMap.put(EntityVersionedDataDao.class, EntityDaoImpl_Impl.getRequiredConverters());
    _dependenciesMap.put(EntityLearnerDao.class, EntityDaoImpl.getManagedClasses());
    _dependenciesMap.put(EntityParentDao.class, MissionDraftDao_Impl.getRequiredConverters());
    _dependenciesMap.put(GamificationEntityDao.class, GamificationDao.emptyClasses());
    _dependenciesMap.put(CourseDao.class, CourseDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CourseLevelDao.class, CourseLevelDaoImpl.getRequiredConverters());
    _dependenciesMap.put(MapConfigDao.class, MapConfigDaoImpl.getRequiredConverters());
    _dependenciesMap.put(LevelDao.class, LevelDaoImpl.getRequiredConverters());
    _dependenciesMap.put(LevelTopicDao.class, LevelTopicDaoImpl.getRequiredConverters());
    _dependenciesMap.put(TopicDao.class, TopicDaoImpl.getRequiredConverters());
    _dependenciesMap.put(TopicLearningObjectDao.class, TopicLearningObjectDaoImpl.getRequiredConverters());
    _dependenciesMap.put(LearningObjectDao.class, LearningObjectDaoImpl.emptyClassList());
    _dependenciesMap.put(LearningObjectUserDataDao.class, LearningObjectUserDataDaoImpl.getRequiredConverters());
    _dependenciesMap.put(QuizDao.class, QuizDaoImpl.getRequiredConverters());
    _dependenciesMap.put(OptionsDao.class, QuizOptionsDaoImpl.getRequiredConverters());
    _dependenciesMap.put(MediaDao.class, MediaDao_Impl.requiredConverters());
    _dependenciesMap.put(CoachingMissionNodeDao.class, CoachingMissionNodeDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionRlrDao.class, CoachingMissionRlrDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionFormDao.class, CoachingMissionFormDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionFormUserDao.class, CoachingMissionFormUserDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionSectionDao.class, CoachingMissionSectionDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionSectionUserDao.class, CoachingMissionSectionUserDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionEvalParamDao.class, CoachingMissionEvalParamDao_Impl.emptyClassList());
    _dependenciesMap.put(CoachingMissionEvalParamUserDao.class, CoachingMissionEvalParamUserDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionEntitySummaryDao.class, CoachingMissionEntitySummaryDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionSessionDao.class, CoachingMissionSessionDao_Impl.getRequiredConverters());
    _dependenciesMap.put(ReviewerSummaryDao.class, ReviewerSummaryDaoImpl.getRequiredConverters());
    _dependenciesMap.put(CoachingMissionReviewerSessionDao.class, CoachingMissionReviewerSessionSummaryDao_Impl.requiredConverters());
    // This key and LearnerActivityDao below are the same interfaces that
    // getCoachingMissionSessionDao and getCoachingMissionDao return.
    _dependenciesMap.put(LearnerActivityRecordDao.class, LearnerActivityRecordDaoImpl.getRequiredConverters());
    _dependenciesMap.put(UserActivityDao.class, UserActivityDaoImpl.getRequiredConverters());
    _dependenciesMap.put(ActivityMediaRelationshipDao.class, ActivityMediaRelationshipDaoImpl.getRequiredConverters());
    _dependenciesMap.put(LearnerActivityDao.class, LearnerActivityDao_Impl.requiredConverters());
    _dependenciesMap.put(MissionDraftDao.class, MissionDraftDaoImpl.getRequiredConverters());
    _dependenciesMap.put(UploadRequestDao.class, UploadRequestDaoImpl.getRequiredConverters());
    _dependenciesMap.put(EntityDao.class, EntityMetaDaoImpl.getDependencyClasses());
    _dependenciesMap.put(CoachingDao.class, PendingActionDaoImpl.getRequiredConverters());
    _dependenciesMap.put(SubmissionStatusDao.class, SubmissionStatusDaoImpl.getRequiredConverters());
    _dependenciesMap.put(MediaParentRelationshipDao.class, MediaParentRelationshipDaoImpl.getRequiredConverters());
    _dependenciesMap.put(SyncDataDao.class, SyncDataDaoImpl.getRequiredConverters());
    _dependenciesMap.put(SubmissionDao.class, SubmissionDaoImpl.getRequiredConverters());
    _dependenciesMap.put(TagDao.class, TagDaoImpl.getRequiredConverters());
    _dependenciesMap.put(TagResourceRelationshipDao.class, TagResourceRelationshipDaoImpl.getRequiredConverters());
    _dependenciesMap.put(SubmissionParentDao.class, SubmissionParentDaoImpl.getRequiredConverters());
    _dependenciesMap.put(FeaturedCategoryDao.class, FeaturedCategoryDaoImpl.getRequiredConverters());
    _dependenciesMap.put(FeaturedCategoryTagDao.class, FeaturedCategoryTagDaoImpl.getRequiredConverters());
    _dependenciesMap.put(FeaturedCategoryTagSeriesDao.class, FeaturedCategoryTagSeriesDaoImpl.getRequiredConverters());
    _dependenciesMap.put(AccreditationDao.class, AccreditationDaoImpl.getRequiredConverters());
    _dependenciesMap.put(AccreditationAggregateDao.class, AccreditationAggregateDaoImpl.getRequiredConverters());
    return _dependenciesMap;
  }

  /**
   * Cached in mediaDao, whose declared type is LevelDao.
   */
  @Override
  public LevelDao getMissionDraftDao() {
    if (mediaDao != null) {
      return mediaDao;
    } else {
      synchronized(this) {
        if(mediaDao == null) {
          mediaDao = new LevelDaoImpl(this);
        }
        return mediaDao;
      }
    }
  }

  /**
   * Cached in recentSearchDao, whose declared type is LevelTopicDao.
   */
  @Override
  public LevelTopicDao getTaskDao() {
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        if(recentSearchDao == null) {
          recentSearchDao = new LevelTopicDaoImpl(this);
        }
        return recentSearchDao;
      }
    }
  }

  /**
   * Cached in quizNodeDao, whose declared type is MapConfigDao.
   */
  @Override
  public MapConfigDao getWatchDao() {
    if (quizNodeDao != null) {
      return quizNodeDao;
    } else {
      synchronized(this) {
        if(quizNodeDao == null) {
          quizNodeDao = new MapConfigDaoImpl(this);
        }
        return quizNodeDao;
      }
    }
  }

  /**
   * Cached in mediaUploadDao, whose declared type is MediaParentRelationshipDao.
   */
  @Override
  public MediaParentRelationshipDao getBadgeDao() {
    if (mediaUploadDao != null) {
      return mediaUploadDao;
    } else {
      synchronized(this) {
        if(mediaUploadDao == null) {
          mediaUploadDao = new MediaParentRelationshipDaoImpl(this);
        }
        return mediaUploadDao;
      }
    }
  }

  /**
   * The return type is fully qualified, as is the implementation, which comes from the
   * mission.submission package rather than the dao.mission package of the interface.
   */
  @Override
  public com.caltavik.android.database.dao.mission.MissionDraftDao getViewStatsDao(
      ) {
    if (viewEntityMetaDao != null) {
      return viewEntityMetaDao;
    } else {
      synchronized(this) {
        if(viewEntityMetaDao == null) {
          viewEntityMetaDao = new com.caltavik.android.database.mission.submission.MissionDraftDaoImpl(this);
        }
        return viewEntityMetaDao;
      }
    }
  }

  /**
   * Cached in viewEntityMetaReaderDao, built as a SubmissionStatusDaoImpl.
   */
  @Override
  public com.caltavik.android.database.mission.submission.SubmissionStatusDao getViewDao(
      ) {
    if (viewEntityMetaReaderDao != null) {
      return viewEntityMetaReaderDao;
    } else {
      synchronized(this) {
        if(viewEntityMetaReaderDao == null) {
          viewEntityMetaReaderDao = new SubmissionStatusDaoImpl(this);
        }
        return viewEntityMetaReaderDao;
      }
    }
  }

  /**
   * Cached in userActivityDao, whose declared type is NotificationDao.
   */
  @Override
  public NotificationDao getMetaDao() {
    if (userActivityDao != null) {
      return userActivityDao;
    } else {
      synchronized(this) {
        if(userActivityDao == null) {
          userActivityDao = new NotificationDao_Impl(this);
        }
        return userActivityDao;
      }
    }
  }

  /**
   * Cached in learningObjectDao, whose declared type is OptionsDao. The instance is a
   * QuizOptionsDaoImpl, the same class whose converters are registered for OptionsDao.
   */
  @Override
  public OptionsDao getSettingDao() {
    if (learningObjectDao != null) {
      return learningObjectDao;
    } else {
      synchronized(this) {
        if(learningObjectDao == null) {
          learningObjectDao = new QuizOptionsDaoImpl(this);
        }
        return learningObjectDao;
      }
    }
  }

  /**
   * Cached in levelTopicDao, whose declared type is QuizDao.
   */
  @Override
  public QuizDao getPlaylistDao() {
    if (levelTopicDao != null) {
      return levelTopicDao;
    } else {
      synchronized(this) {
        if(levelTopicDao == null) {
          levelTopicDao = new QuizDaoImpl(this);
        }
        return levelTopicDao;
      }
    }
  }

  /**
   * Cached in downloadStatusDao, whose declared type is RecentSearchDao.
   */
  @Override
  public RecentSearchDao getLoggingDao() {
    if (downloadStatusDao != null) {
      return downloadStatusDao;
    } else {
      synchronized(this) {
        if(downloadStatusDao == null) {
          downloadStatusDao = new RecentSearchDaoImpl(this);
        }
        return downloadStatusDao;
      }
    }
  }

  @Override
  public SeriesDao getSubmissionSyncDao() {
    if (seriesDao != null) {
      return seriesDao;
    } else {
      synchronized(this) {
        if(seriesDao == null) {
          seriesDao = new SeriesDaoImpl(this);
        }
        return seriesDao;
      }
    }
  }

  /**
   * Cached in entityGamificationDao, whose declared type is SubmissionDao.
   */
  @Override
  public SubmissionDao getPreferenceDao() {
    if (entityGamificationDao != null) {
      return entityGamificationDao;
    } else {
      synchronized(this) {
        if(entityGamificationDao == null) {
          entityGamificationDao = new SubmissionDaoImpl(this);
        }
        return entityGamificationDao;
      }
    }
  }

  /**
   * Cached in downloadDao, whose declared type is SubmissionParentDao. It is not the downloader's
   * DownloadDao.
   */
  @Override
  public SubmissionParentDao getCacheDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new SubmissionParentDaoImpl(this);
        }
        return downloadDao;
      }
    }
  }

  /**
   * Cached in learningObjectQuizDao, whose declared type is SyncDataDao.
   */
  @Override
  public SyncDataDao getMigrationDao() {
    if (learningObjectQuizDao != null) {
      return learningObjectQuizDao;
    } else {
      synchronized(this) {
        if(learningObjectQuizDao == null) {
          learningObjectQuizDao = new SyncDataDaoImpl(this);
        }
        return learningObjectQuizDao;
      }
    }
  }
}
