/*
 * Binds each DAO type the app injects to one getter on the MTDatabase passed in, so every DAO is
 * drawn from that single database object. Each method calls a different getter, and no two methods
 * share one. The methods hold no state, need no call order and do nothing beyond the parameter
 * check and one getter call; whether repeated calls yield the same DAO object rests on MTDatabase.
 * The Provide…DaoFactory classes in this package reach these methods through static proxy methods
 * that also reject a null result. The getter a method calls, not its name, decides what every
 * consumer of that DAO type receives.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.AccreditationAggregateDao;
import com.caltavik.android.database.dao.AccreditationDao;
import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.CourseDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.EntityLearnerDao;
import com.caltavik.android.database.dao.EntityParentDao;
import com.caltavik.android.database.dao.EntityVersionedDataDao;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao;
import com.caltavik.android.database.dao.GamificationEntityDao;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import com.caltavik.android.database.dao.LevelDao;
import com.caltavik.android.database.dao.MapConfigDao;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.NotificationDao;
import com.caltavik.android.database.dao.OptionsDao;
import com.caltavik.android.database.dao.QuizDao;
import com.caltavik.android.database.dao.RecentSearchDao;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.SubmissionDao;
import com.caltavik.android.database.dao.SubmissionParentDao;
import com.caltavik.android.database.dao.SyncDataDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import com.caltavik.android.database.dao.TopicDao;
import com.caltavik.android.database.dao.TopicLearningObjectDao;
import com.caltavik.android.database.dao.UploadRequestDao;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.coaching.activity.LearnerActivityDao;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao;
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao;
import com.caltavik.android.database.mission.submission.MissionDraftDao;
import com.caltavik.android.database.mission.submission.SubmissionStatusDao;
import com.caltavik.downloader.dao.DownloadDao;
import kotlin.jvm.internal.Intrinsics;

/**
 * A final class with final methods and no fields, so a binding can change only by editing the
 * getter call here, never by subclassing. It needs no constructor arguments, so it can be created
 * with the default constructor.
 */
public final class DatabaseDaoModule {
  /**
   * TopicDao consumers get the object from getGamificationDao(); that getter's return type must
   * stay assignable to TopicDao or this binding stops compiling.
   */
  public final TopicDao provideTopicDao(MTDatabase database) {
    // Every method passes its argument and the literal "database" to checkNotNullParameter before calling
    // the getter. Keep the literal in step with the parameter name if it is renamed.
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getGamificationDao();
  }

  public final TopicLearningObjectDao provideTopicLearningObjectDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getParentEntityDao();
  }

  /**
   * Getter names do not follow the provided types: getMediaDao() supplies UploadRequestDao here,
   * while MediaDao is bound further down to getLearningObjectDao().
   */
  public final UploadRequestDao provideUploadRequestDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMediaDao();
  }

  public final UserActivityDao provideUserActivityDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMissionDao();
  }

  /**
   * ProvideAccreditationAggregateDaoFactory calls this on every get(). The getter used is
   * getSeriesDao(), while SeriesDao itself is bound to getSubmissionSyncDao(), so changing either
   * getter affects a different injected type.
   */
  public final AccreditationAggregateDao provideAccreditationAggregateDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSeriesDao();
  }

  /**
   * Backs ProvideAccreditationDaoFactory. Only the parameter is checked here, so a null from
   * getSessionDao() is caught by that factory's proxy, not by this method.
   */
  public final AccreditationDao provideAccreditationDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSessionDao();
  }

  public final CoachingMissionSessionDao provideCoachingMissionSessionDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getAttemptDao();
  }

  public final CoachingMissionEntitySummaryDao provideCoachingMissionEntitySummaryDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getAttemptStateDao();
  }

  /**
   * CoachingMissionEvalParamDao is served by getSubmissionDao(); SubmissionDao itself comes from
   * getPreferenceDao().
   */
  public final CoachingMissionEvalParamDao provideCoachingMissionEvalParamDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSubmissionDao();
  }

  public final CoachingMissionEvalParamUserDao provideCoachingMissionEvalParamUserDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSubmissionStateDao();
  }

  public final CoachingMissionFormDao provideCoachingMissionFormDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getDraftDao();
  }

  public final CoachingMissionFormUserDao provideCoachingMissionFormUserDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getDraftStateDao();
  }

  /**
   * getEntityDao() feeds CoachingMissionRlrDao, while EntityDao is bound to getMediaLoDao().
   */
  public final CoachingMissionRlrDao provideCoachingMissionRlrDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getEntityDao();
  }

  public final CoachingMissionReviewerSessionDao provideCoachingMissionReviewerSessionDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getFeedbackDao();
  }

  public final ReviewerSummaryDao provideReviewerSummaryDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getFeedbackStateDao();
  }

  /**
   * This section DAO and the section user DAO below come from different getters, so the two
   * bindings hold separate objects unless MTDatabase returns one object from both.
   */
  public final CoachingMissionSectionDao provideCoachingMissionSectionDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getCoachingMissionSectionDao();
  }

  public final CoachingMissionSectionUserDao provideCoachingMissionSectionUserDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getTagResourceDao();
  }

  /**
   * The UserDao bound here is the one imported from the dao.coaching package, served by
   * getMissionSummaryDao().
   */
  public final UserDao provideUserDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMissionSummaryDao();
  }

  /**
   * CourseDao comes from getFeaturedCategoryDao(), while FeaturedCategoryDao is bound to
   * getCoachingSessionDao().
   */
  public final CourseDao provideCourseDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getFeaturedCategoryDao();
  }

  /**
   * DownloadDao belongs to the downloader package, yet it is served from the same MTDatabase as
   * every other DAO here.
   */
  public final DownloadDao provideDownloadDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getDownloadDao();
  }

  public final EntityDao provideEntityDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMediaLoDao();
  }

  public final EntityLearnerDao provideEntityLearnerDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getDownloadStatusDao();
  }

  public final EntityVersionedDataDao provideEntityVersionedDataDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getCertificateDao();
  }

  /**
   * getNotificationDao() supplies EntityParentDao; NotificationDao itself is bound to
   * getMetaDao().
   */
  public final EntityParentDao provideEntityParentDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getNotificationDao();
  }

  public final CoachingDao provideCoachingDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getCoachingDao();
  }

  public final FeaturedCategoryDao provideFeaturedCategoryDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getCoachingSessionDao();
  }

  /**
   * getLearnerAccountDao() feeds FeaturedCategoryTagSeriesDao, while LearnerAccountDao comes from
   * getPendingActionDao().
   */
  public final FeaturedCategoryTagSeriesDao provideFeaturedCategoryTagSeriesDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getLearnerAccountDao();
  }

  /**
   * ProvideGamificationEntityDaoFactory routes through this method, so injected
   * GamificationEntityDao objects come from getLearnerDao().
   */
  public final GamificationEntityDao provideGamificationEntityDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getLearnerDao();
  }

  /**
   * Used by ProvideLearnerActivityDaoFactory; LearnerActivityDao consumers receive the result of
   * getCoachingMissionDao().
   */
  public final LearnerActivityDao provideLearnerActivityDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getCoachingMissionDao();
  }

  /**
   * Behind ProvideLearnerAccountDaoFactory; swapping the getter here changes the LearnerAccountDao
   * that every consumer served through that factory receives.
   */
  public final LearnerAccountDao provideLearnerAccountDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getPendingActionDao();
  }

  /**
   * ProvideLearnerProfileDaoFactory delegates here; a null from getDownloadQueueDao() is rejected
   * by that factory's proxy, not by this method.
   */
  public final LearnerProfileDao provideLearnerProfileDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getDownloadQueueDao();
  }

  /**
   * ProvideLearningObjectDaoFactory delegates here, so LearningObjectDao injections resolve to
   * getSyncDao().
   */
  public final LearningObjectDao provideLearningObjectDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSyncDao();
  }

  /**
   * Reached through ProvideLearningObjectUserDataDaoFactory; here the getter's name and the return
   * type agree.
   */
  public final LearningObjectUserDataDao provideLearningObjectUserDataDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getLearningObjectUserDataDao();
  }

  /**
   * LevelDao comes from getMissionDraftDao(), while MissionDraftDao is bound to getViewStatsDao().
   */
  public final LevelDao provideLevelDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMissionDraftDao();
  }

  public final MapConfigDao provideMapConfigDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getWatchDao();
  }

  /**
   * MediaDao is bound to getLearningObjectDao(), while LearningObjectDao comes from getSyncDao();
   * match bindings by the getter called, not by name.
   */
  public final MediaDao provideMediaDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getLearningObjectDao();
  }

  public final MissionDraftDao provideMissionDraftDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getViewStatsDao();
  }

  public final SubmissionStatusDao provideSubmissionStatusDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getViewDao();
  }

  public final NotificationDao provideNotificationDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMetaDao();
  }

  public final OptionsDao provideOptionsDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSettingDao();
  }

  public final QuizDao provideQuizDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getPlaylistDao();
  }

  public final RecentSearchDao provideRecentSearchDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getLoggingDao();
  }

  public final SeriesDao provideSeriesDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getSubmissionSyncDao();
  }

  public final SubmissionDao provideSubmissionDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getPreferenceDao();
  }

  public final SubmissionParentDao provideSubmissionParentDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getCacheDao();
  }

  public final SyncDataDao provideSyncDataDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getMigrationDao();
  }

  public final TagResourceRelationshipDao provideTagResourceRelationshipDao(MTDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database.getUserDataDao();
  }
}
