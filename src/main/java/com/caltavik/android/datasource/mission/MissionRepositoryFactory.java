/*
 * Builds CoachingMissionRepository instances for Dagger from twenty-three injected providers. Most
 * of them are DAOs for mission forms, drafts, sections, evaluation parameters, sessions, reviewer
 * data, media, learners, users, activities and submission status; the rest supply a UserSession, a
 * SeriesLocalDataSource and a Gson. The constructor only stores the providers. get() reads each
 * provider once and passes the results to newInstance, which forwards them to the
 * CoachingMissionRepository constructor. The constructor, create and newInstance all use one fixed
 * parameter order, and that order, not the field names, decides which dependency reaches which
 * repository parameter.
 */
package com.caltavik.android.datasource.mission;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.EntityLearnerDao;
import com.caltavik.android.database.dao.EntityVersionedDataDao;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.coaching.activity.LearnerActivityDao;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao;
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao;
import com.caltavik.android.database.mission.submission.MissionDraftDao;
import com.caltavik.android.database.mission.submission.SubmissionStatusDao;
import com.caltavik.android.datasource.SeriesLocalDataSource;

public final class MissionRepositoryFactory implements dagger.internal.Factory<CoachingMissionRepository> {
  /**
   * Feeds the repository's first parameter. Several fields here carry names unlike their types, so
   * when adding or moving a dependency, go by type and position rather than by field name.
   */
  private final javax.inject.Provider<CoachingMissionFormDao> missionDao;

  private final javax.inject.Provider<MissionDraftDao> submissionDao;

  private final javax.inject.Provider<CoachingMissionSectionDao> draftDao;

  private final javax.inject.Provider<CoachingMissionEvalParamDao> reviewDao;

  /**
   * formDao and learnerDao both hold CoachingMissionSessionDao providers, at the fifth and ninth
   * positions. Either would type-check in the other's slot, so only position keeps them apart when
   * you edit the argument lists.
   */
  private final javax.inject.Provider<CoachingMissionSessionDao> formDao;

  private final javax.inject.Provider<CoachingMissionEvalParamUserDao> sessionDao;

  private final javax.inject.Provider<CoachingMissionReviewerSessionDao> activityDao;

  private final javax.inject.Provider<CoachingMissionRlrDao> userDao;

  /**
   * The second CoachingMissionSessionDao provider, ninth in every argument list; see formDao.
   */
  private final javax.inject.Provider<CoachingMissionSessionDao> learnerDao;

  private final javax.inject.Provider<CoachingMissionFormUserDao> mediaDao;

  private final javax.inject.Provider<CoachingMissionSectionUserDao> settingsDao;

  private final javax.inject.Provider<ReviewerSummaryDao> syncDao;

  private final javax.inject.Provider<CoachingMissionEntitySummaryDao> summaryDao;

  private final javax.inject.Provider<MediaDao> entityDao;

  private final javax.inject.Provider<EntityLearnerDao> databaseProvider;

  private final javax.inject.Provider<UserDao> configDao;

  /**
   * The UserSession provider, seventeenth in order, between the UserDao and EntityVersionedDataDao
   * providers.
   */
  private final javax.inject.Provider<UserSession> apiProvider;

  private final javax.inject.Provider<EntityVersionedDataDao> cacheProvider;

  private final javax.inject.Provider<LearnerActivityDao> planDao;

  /**
   * SeriesLocalDataSource is the only data source among these dependencies; it sits twentieth,
   * just before the Gson provider.
   */
  private final javax.inject.Provider<SeriesLocalDataSource> dataSourceProvider;

  private final javax.inject.Provider<com.google.gson.Gson> schedulerProvider;

  private final javax.inject.Provider<UserActivityDao> detailDao;

  private final javax.inject.Provider<SubmissionStatusDao> draftTableDao;

  /**
   * Stores all twenty-three providers without calling any of them, so building this factory never
   * asks a provider for its value; that work waits for get(). No argument is checked for null
   * here.
   */
  public MissionRepositoryFactory(javax.inject.Provider<CoachingMissionFormDao> missionDao,
      javax.inject.Provider<MissionDraftDao> submissionDao,
      javax.inject.Provider<CoachingMissionSectionDao> draftDao,
      javax.inject.Provider<CoachingMissionEvalParamDao> reviewDao,
      javax.inject.Provider<CoachingMissionSessionDao> formDao,
      javax.inject.Provider<CoachingMissionEvalParamUserDao> sessionDao,
      javax.inject.Provider<CoachingMissionReviewerSessionDao> activityDao,
      javax.inject.Provider<CoachingMissionRlrDao> userDao,
      javax.inject.Provider<CoachingMissionSessionDao> learnerDao,
      javax.inject.Provider<CoachingMissionFormUserDao> mediaDao,
      javax.inject.Provider<CoachingMissionSectionUserDao> settingsDao,
      javax.inject.Provider<ReviewerSummaryDao> syncDao,
      javax.inject.Provider<CoachingMissionEntitySummaryDao> summaryDao,
      javax.inject.Provider<MediaDao> entityDao, javax.inject.Provider<EntityLearnerDao> databaseProvider,
      javax.inject.Provider<UserDao> configDao, javax.inject.Provider<UserSession> apiProvider,
      javax.inject.Provider<EntityVersionedDataDao> cacheProvider,
      javax.inject.Provider<LearnerActivityDao> planDao,
      javax.inject.Provider<SeriesLocalDataSource> dataSourceProvider,
      javax.inject.Provider<com.google.gson.Gson> schedulerProvider, javax.inject.Provider<UserActivityDao> detailDao,
      javax.inject.Provider<SubmissionStatusDao> draftTableDao) {
    this.missionDao = missionDao;
    this.submissionDao = submissionDao;
    this.draftDao = draftDao;
    this.reviewDao = reviewDao;
    this.formDao = formDao;
    this.sessionDao = sessionDao;
    this.activityDao = activityDao;
    this.userDao = userDao;
    this.learnerDao = learnerDao;
    this.mediaDao = mediaDao;
    this.settingsDao = settingsDao;
    this.syncDao = syncDao;
    this.summaryDao = summaryDao;
    this.entityDao = entityDao;
    this.databaseProvider = databaseProvider;
    this.configDao = configDao;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.planDao = planDao;
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.detailDao = detailDao;
    this.draftTableDao = draftTableDao;
  }

  /**
   * The static counterpart of the constructor, with an identical parameter order. A change to one
   * list must be repeated in the other, or same-typed providers such as formDao and learnerDao
   * could land in each other's slot without a compile error.
   */
  public static MissionRepositoryFactory create(
      javax.inject.Provider<CoachingMissionFormDao> missionDao,
      javax.inject.Provider<MissionDraftDao> submissionDao,
      javax.inject.Provider<CoachingMissionSectionDao> draftDao,
      javax.inject.Provider<CoachingMissionEvalParamDao> reviewDao,
      javax.inject.Provider<CoachingMissionSessionDao> formDao,
      javax.inject.Provider<CoachingMissionEvalParamUserDao> sessionDao,
      javax.inject.Provider<CoachingMissionReviewerSessionDao> activityDao,
      javax.inject.Provider<CoachingMissionRlrDao> userDao,
      javax.inject.Provider<CoachingMissionSessionDao> learnerDao,
      javax.inject.Provider<CoachingMissionFormUserDao> mediaDao,
      javax.inject.Provider<CoachingMissionSectionUserDao> settingsDao,
      javax.inject.Provider<ReviewerSummaryDao> syncDao,
      javax.inject.Provider<CoachingMissionEntitySummaryDao> summaryDao,
      javax.inject.Provider<MediaDao> entityDao, javax.inject.Provider<EntityLearnerDao> databaseProvider,
      javax.inject.Provider<UserDao> configDao, javax.inject.Provider<UserSession> apiProvider,
      javax.inject.Provider<EntityVersionedDataDao> cacheProvider,
      javax.inject.Provider<LearnerActivityDao> planDao,
      javax.inject.Provider<SeriesLocalDataSource> dataSourceProvider,
      javax.inject.Provider<com.google.gson.Gson> schedulerProvider, javax.inject.Provider<UserActivityDao> detailDao,
      javax.inject.Provider<SubmissionStatusDao> draftTableDao) {
    return new MissionRepositoryFactory(missionDao, submissionDao, draftDao, reviewDao, formDao, sessionDao, activityDao, userDao, learnerDao, mediaDao, settingsDao, syncDao, summaryDao, entityDao, databaseProvider, configDao, apiProvider, cacheProvider, planDao, dataSourceProvider, schedulerProvider, detailDao, draftTableDao);
  }

  /**
   * Builds the repository from resolved values and bypasses the providers. Callers must pass
   * arguments in the repository constructor's order, because the fifth and ninth both take
   * CoachingMissionSessionDao and are matched only by place.
   */
  public static CoachingMissionRepository newInstance(CoachingMissionFormDao missionDao,
      MissionDraftDao submissionDao, CoachingMissionSectionDao draftDao,
      CoachingMissionEvalParamDao reviewDao, CoachingMissionSessionDao formDao,
      CoachingMissionEvalParamUserDao sessionDao,
      CoachingMissionReviewerSessionDao activityDao, CoachingMissionRlrDao userDao,
      CoachingMissionSessionDao learnerDao, CoachingMissionFormUserDao mediaDao,
      CoachingMissionSectionUserDao settingsDao, ReviewerSummaryDao syncDao,
      CoachingMissionEntitySummaryDao summaryDao, MediaDao entityDao,
      EntityLearnerDao databaseProvider, UserDao configDao, UserSession apiProvider,
      EntityVersionedDataDao cacheProvider, LearnerActivityDao planDao,
      SeriesLocalDataSource dataSourceProvider, com.google.gson.Gson schedulerProvider,
      UserActivityDao detailDao, SubmissionStatusDao draftTableDao) {
    return new CoachingMissionRepository(missionDao, submissionDao, draftDao, reviewDao, formDao, sessionDao, activityDao, userDao, learnerDao, mediaDao, settingsDao, syncDao, summaryDao, entityDao, databaseProvider, configDao, apiProvider, cacheProvider, planDao, dataSourceProvider, schedulerProvider, detailDao, draftTableDao);
  }

  @Override
  public CoachingMissionRepository get() {
    // Calls get() on every provider in declaration order, from missionDao to draftTableDao, so all
    // twenty-three dependencies are resolved before the repository is built. If any provider
    // throws, the exception propagates, the later providers are not asked and no repository is
    // made. Each call returns a new CoachingMissionRepository.
    return newInstance(missionDao.get(), submissionDao.get(), draftDao.get(), reviewDao.get(), formDao.get(), sessionDao.get(), activityDao.get(), userDao.get(), learnerDao.get(), mediaDao.get(), settingsDao.get(), syncDao.get(), summaryDao.get(), entityDao.get(), databaseProvider.get(), configDao.get(), apiProvider.get(), cacheProvider.get(), planDao.get(), dataSourceProvider.get(), schedulerProvider.get(), detailDao.get(), draftTableDao.get());
  }
}
