/*
 * Dagger factory that builds a SubmissionRepository from five providers: the submission, media and
 * parent DAOs, a coaching mission session DAO and the user session. get pulls one value from each
 * provider and passes them, in constructor order, to newInstance, which calls the
 * SubmissionRepository constructor with no further setup.
 */
package com.caltavik.android.datasource.submission;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.SubmissionDao;
import com.caltavik.android.database.dao.SubmissionParentDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalUploadDataSourceFactory implements Factory<SubmissionRepository> {
  private final Provider<SubmissionDao> submissionDao;

  private final Provider<MediaDao> mediaDao;

  private final Provider<SubmissionParentDao> missionDao;

  private final Provider<CoachingMissionSessionDao> uploadDao;

  private final Provider<UserSession> userContext;

  public LocalUploadDataSourceFactory(Provider<SubmissionDao> submissionDao,
      Provider<MediaDao> mediaDao, Provider<SubmissionParentDao> missionDao,
      Provider<CoachingMissionSessionDao> uploadDao, Provider<UserSession> userContext) {
    this.submissionDao = submissionDao;
    this.mediaDao = mediaDao;
    this.missionDao = missionDao;
    this.uploadDao = uploadDao;
    this.userContext = userContext;
  }

  @Override
  public SubmissionRepository get() {
    return newInstance(submissionDao.get(), mediaDao.get(), missionDao.get(), uploadDao.get(), userContext.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LocalUploadDataSourceFactory create(Provider<SubmissionDao> submissionDao,
      Provider<MediaDao> mediaDao, Provider<SubmissionParentDao> missionDao,
      Provider<CoachingMissionSessionDao> uploadDao, Provider<UserSession> userContext) {
    return new LocalUploadDataSourceFactory(submissionDao, mediaDao, missionDao, uploadDao, userContext);
  }

  /**
   * All five parameters have distinct types, so a wrong argument order here fails to compile
   * instead of silently swapping collaborators.
   */
  public static SubmissionRepository newInstance(SubmissionDao submissionDao, MediaDao mediaDao,
      SubmissionParentDao missionDao, CoachingMissionSessionDao uploadDao,
      UserSession userContext) {
    return new SubmissionRepository(submissionDao, mediaDao, missionDao, uploadDao, userContext);
  }
}
