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

/**
 * Builds a CoachingMissionRepository from 23 dependencies. Field names do not describe their
 * types: missionDao holds CoachingMissionFormDao, entityDao holds MediaDao, and databaseProvider
 * holds EntityLearnerDao. Go by the type when wiring or reading.
 */
public final class MissionRepositoryFactory implements n.a.d<CoachingMissionRepository> {
  private final q.a.a<CoachingMissionFormDao> missionDao;

  private final q.a.a<MissionDraftDao> submissionDao;

  private final q.a.a<CoachingMissionSectionDao> draftDao;

  private final q.a.a<CoachingMissionEvalParamDao> reviewDao;

  /**
   * formDao and learnerDao are both CoachingMissionSessionDao, at positions 5 and 9. Exchanging
   * them compiles without complaint, so each must stay in its own slot.
   */
  private final q.a.a<CoachingMissionSessionDao> formDao;

  private final q.a.a<CoachingMissionEvalParamUserDao> sessionDao;

  private final q.a.a<CoachingMissionReviewerSessionDao> activityDao;

  private final q.a.a<CoachingMissionRlrDao> userDao;

  private final q.a.a<CoachingMissionSessionDao> learnerDao;

  private final q.a.a<CoachingMissionFormUserDao> mediaDao;

  private final q.a.a<CoachingMissionSectionUserDao> settingsDao;

  private final q.a.a<ReviewerSummaryDao> syncDao;

  private final q.a.a<CoachingMissionEntitySummaryDao> summaryDao;

  private final q.a.a<MediaDao> entityDao;

  private final q.a.a<EntityLearnerDao> databaseProvider;

  private final q.a.a<UserDao> configDao;

  private final q.a.a<UserSession> apiProvider;

  private final q.a.a<EntityVersionedDataDao> cacheProvider;

  private final q.a.a<LearnerActivityDao> planDao;

  private final q.a.a<SeriesLocalDataSource> dataSourceProvider;

  private final q.a.a<m.e.c.f> schedulerProvider;

  private final q.a.a<UserActivityDao> detailDao;

  private final q.a.a<SubmissionStatusDao> draftTableDao;

  /**
   * All four parameter lists are positional and must match exactly. These are this constructor,
   * create, newInstance and the CoachingMissionRepository constructor.
   */
  public MissionRepositoryFactory(q.a.a<CoachingMissionFormDao> missionDao,
      q.a.a<MissionDraftDao> submissionDao,
      q.a.a<CoachingMissionSectionDao> draftDao,
      q.a.a<CoachingMissionEvalParamDao> reviewDao,
      q.a.a<CoachingMissionSessionDao> formDao,
      q.a.a<CoachingMissionEvalParamUserDao> sessionDao,
      q.a.a<CoachingMissionReviewerSessionDao> activityDao,
      q.a.a<CoachingMissionRlrDao> userDao,
      q.a.a<CoachingMissionSessionDao> learnerDao,
      q.a.a<CoachingMissionFormUserDao> mediaDao,
      q.a.a<CoachingMissionSectionUserDao> settingsDao,
      q.a.a<ReviewerSummaryDao> syncDao,
      q.a.a<CoachingMissionEntitySummaryDao> summaryDao,
      q.a.a<MediaDao> entityDao, q.a.a<EntityLearnerDao> databaseProvider,
      q.a.a<UserDao> configDao, q.a.a<UserSession> apiProvider,
      q.a.a<EntityVersionedDataDao> cacheProvider,
      q.a.a<LearnerActivityDao> planDao,
      q.a.a<SeriesLocalDataSource> dataSourceProvider,
      q.a.a<m.e.c.f> schedulerProvider, q.a.a<UserActivityDao> detailDao,
      q.a.a<SubmissionStatusDao> draftTableDao) {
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

  public static MissionRepositoryFactory create(
      q.a.a<CoachingMissionFormDao> missionDao,
      q.a.a<MissionDraftDao> submissionDao,
      q.a.a<CoachingMissionSectionDao> draftDao,
      q.a.a<CoachingMissionEvalParamDao> reviewDao,
      q.a.a<CoachingMissionSessionDao> formDao,
      q.a.a<CoachingMissionEvalParamUserDao> sessionDao,
      q.a.a<CoachingMissionReviewerSessionDao> activityDao,
      q.a.a<CoachingMissionRlrDao> userDao,
      q.a.a<CoachingMissionSessionDao> learnerDao,
      q.a.a<CoachingMissionFormUserDao> mediaDao,
      q.a.a<CoachingMissionSectionUserDao> settingsDao,
      q.a.a<ReviewerSummaryDao> syncDao,
      q.a.a<CoachingMissionEntitySummaryDao> summaryDao,
      q.a.a<MediaDao> entityDao, q.a.a<EntityLearnerDao> databaseProvider,
      q.a.a<UserDao> configDao, q.a.a<UserSession> apiProvider,
      q.a.a<EntityVersionedDataDao> cacheProvider,
      q.a.a<LearnerActivityDao> planDao,
      q.a.a<SeriesLocalDataSource> dataSourceProvider,
      q.a.a<m.e.c.f> schedulerProvider, q.a.a<UserActivityDao> detailDao,
      q.a.a<SubmissionStatusDao> draftTableDao) {
    return new MissionRepositoryFactory(missionDao, submissionDao, draftDao, reviewDao, formDao, sessionDao, activityDao, userDao, learnerDao, mediaDao, settingsDao, syncDao, summaryDao, entityDao, databaseProvider, configDao, apiProvider, cacheProvider, planDao, dataSourceProvider, schedulerProvider, detailDao, draftTableDao);
  }

  /**
   * Passes every argument straight through in order. formDao and learnerDao share a type, so a
   * swap between them is not caught by type checking.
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
      SeriesLocalDataSource dataSourceProvider, m.e.c.f schedulerProvider,
      UserActivityDao detailDao, SubmissionStatusDao draftTableDao) {
    return new CoachingMissionRepository(missionDao, submissionDao, draftDao, reviewDao, formDao, sessionDao, activityDao, userDao, learnerDao, mediaDao, settingsDao, syncDao, summaryDao, entityDao, databaseProvider, configDao, apiProvider, cacheProvider, planDao, dataSourceProvider, schedulerProvider, detailDao, draftTableDao);
  }

  @Override
  public CoachingMissionRepository get() {
    // Each call runs get() on all 23 fields in constructor order and returns a new repository.
    // This class keeps no instance.
    return newInstance(missionDao.get(), submissionDao.get(), draftDao.get(), reviewDao.get(), formDao.get(), sessionDao.get(), activityDao.get(), userDao.get(), learnerDao.get(), mediaDao.get(), settingsDao.get(), syncDao.get(), summaryDao.get(), entityDao.get(), databaseProvider.get(), configDao.get(), apiProvider.get(), cacheProvider.get(), planDao.get(), dataSourceProvider.get(), schedulerProvider.get(), detailDao.get(), draftTableDao.get());
  }
}
