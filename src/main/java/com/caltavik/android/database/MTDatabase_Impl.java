/*
 * Serves the app's Room database. It hands out DAO objects, empties or rebuilds the SQLite schema,
 * and checks that an existing file still has the exact shape the entities expect. The DAO getters
 * build each implementation once, passing this database in, and cache it in a volatile field under
 * a lock on this object. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and
 * validates the 58 tables, their indices and the VIEW_ENTITY_META view. createInvalidationTracker
 * tells Room which tables exist and which of them feed the view. clearAllTables empties the same
 * 58 tables in one transaction, then checkpoints and vacuums the file.
 */
package com.caltavik.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caltavik.android.database.coaching.activity.ActivityMediaRelationshipDao;
import com.caltavik.android.database.coaching.activity.ActivityMediaRelationshipDaoImpl;
import com.caltavik.android.database.coaching.activity.LearnerActivityDao;
import com.caltavik.android.database.coaching.activity.LearnerActivityDaoImpl;
import com.caltavik.android.database.coaching.activity.LearnerActivityRecordDao;
import com.caltavik.android.database.coaching.activity.LearnerActivityRecordDaoImpl;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import com.caltavik.android.database.coaching.activity.UserActivityDaoImpl;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao_Impl;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDaoImpl;
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao;
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDaoImpl;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDaoImpl;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDaoImpl;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDaoImpl;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDaoImpl;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDaoImpl;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDaoImpl;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDaoImpl;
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
import com.caltavik.android.database.dao.EntityVersionedDataDaoImpl;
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
import com.caltavik.android.database.dao.NotificationDao;
import com.caltavik.android.database.dao.NotificationDaoImpl;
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
import com.caltavik.android.database.mission.submission.MissionDraftDao;
import com.caltavik.android.database.mission.submission.MissionDraftDaoImpl;
import com.caltavik.android.database.mission.submission.SubmissionStatusDao;
import com.caltavik.android.database.mission.submission.SubmissionStatusDaoImpl;
import com.caltavik.downloader.dao.DownloadDao;
import com.caltavik.downloader.dao.DownloadDaoImpl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final subclass of MTDatabase that answers the DAO accessors it overrides and implements the
 * schema hooks Room calls while opening the file. The unchecked and deprecation warnings are
 * silenced for the whole class, so code added here will not show those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MTDatabase_Impl extends MTDatabase {
    // Cached DAO instances, filled on first request and then reused for the life of this database
    // object. They are volatile so that a thread which reads a non-null value outside the lock
    // also sees a fully built object. Some fields back more than one getter, so those getters
    // return the very same instance.
    private volatile AccreditationAggregateDao accreditationAggregateDao;
    private volatile AccreditationDao accreditationDao;
    private volatile ActivityMediaRelationshipDao activityMediaRelationshipDao;
    // Holds a PendingActionDaoImpl, the class getCoachingDao builds for the CoachingDao type.
    private volatile CoachingDao coachingDao;
    private volatile CoachingMissionEntitySummaryDao coachingMissionEntitySummaryDao;
    private volatile CoachingMissionEvalParamDao coachingMissionEvalParamDao;
    private volatile CoachingMissionEvalParamUserDao coachingMissionEvalParamUserDao;
    private volatile CoachingMissionFormDao coachingMissionFormDao;
    private volatile CoachingMissionFormUserDao coachingMissionFormUserDao;
    private volatile CoachingMissionNodeDao coachingMissionNodeDao;
    private volatile CoachingMissionReviewerSessionDao coachingMissionReviewerSessionDao;
    private volatile CoachingMissionRlrDao coachingMissionRlrDao;
    private volatile CoachingMissionSectionDao coachingMissionSectionDao;
    private volatile CoachingMissionSectionUserDao coachingMissionSectionUserDao;
    private volatile CoachingMissionSessionDao coachingMissionSessionDao;
    private volatile CourseDao courseDao;
    private volatile CourseLevelDao courseLevelDao;
    private volatile DownloadDao downloadDao;
    // Holds an EntityMetaDaoImpl, built by getMediaLoDao.
    private volatile EntityDao entityDao;
    // Holds an EntityDaoImpl, built by getDownloadStatusDao; despite the similar names, this field
    // and entityDao hold different classes.
    private volatile EntityLearnerDao entityLearnerDao;
    // Shared by getNotificationDao, getEntityCleanupDao and getSeriesEntityDao. Whichever of the
    // three runs first creates the instance, and the other two then return that same object.
    private volatile EntityParentDao entityParentDao;
    private volatile EntityVersionedDataDao entityVersionedDataDao;
    // Shared by getCoachingSessionDao and getCategoryDao, so both hand out one
    // FeaturedCategoryDaoImpl.
    private volatile FeaturedCategoryDao featuredCategoryDao;
    private volatile FeaturedCategoryTagDao featuredCategoryTagDao;
    private volatile FeaturedCategoryTagSeriesDao featuredCategoryTagSeriesDao;
    // Holds a GamificationDao instance, which getLearnerDao builds for the GamificationEntityDao
    // type.
    private volatile GamificationEntityDao gamificationEntityDao;
    private volatile LearnerAccountDao learnerAccountDao;
    private volatile LearnerActivityDao learnerActivityDao;
    private volatile LearnerActivityRecordDao learnerActivityRecordDao;
    private volatile LearnerProfileDao learnerProfileDao;
    private volatile LearningObjectDao learningObjectDao;
    // Shared by getFeedDao and getLearningObjectUserDataDao; the first of them to run builds the
    // LearningObjectUserDataDaoImpl that both return.
    private volatile LearningObjectUserDataDao learningObjectUserDataDao;
    private volatile LevelDao levelDao;
    private volatile LevelTopicDao levelTopicDao;
    private volatile MapConfigDao mapConfigDao;
    private volatile MediaDao mediaDao;
    private volatile MediaParentRelationshipDao mediaParentRelationshipDao;
    private volatile MissionDraftDao missionDraftDao;
    private volatile NotificationDao notificationDao;
    // Filled with a QuizOptionsDaoImpl by getSettingDao.
    private volatile OptionsDao optionsDao;
    private volatile QuizDao quizDao;
    private volatile RecentSearchDao recentSearchDao;
    private volatile ReviewerSummaryDao reviewerSummaryDao;
    // Backs three getters: getSubmissionSyncDao, getSeriesCleanupDao and getMilestoneDao. All
    // three return one SeriesDaoImpl, so state kept inside that object is seen through each of
    // them.
    private volatile SeriesDao seriesDao;
    private volatile SubmissionDao submissionDao;
    private volatile SubmissionParentDao submissionParentDao;
    private volatile SubmissionStatusDao submissionStatusDao;
    private volatile SyncDataDao syncDataDao;
    private volatile TagDao tagDao;
    private volatile TagResourceRelationshipDao tagResourceRelationshipDao;
    private volatile TopicDao topicDao;
    private volatile TopicLearningObjectDao topicLearningObjectDao;
    private volatile UploadRequestDao uploadRequestDao;
    private volatile UserActivityDao userActivityDao;
    private volatile UserDao userDao;

    // Returns the TagDao, built as a TagDaoImpl on the first call. The unlocked read is the fast
    // path once the field is set. On a miss the method locks this database and checks again,
    // because two threads can both see null before either enters the block. Without the second
    // check both would construct an implementation, and one caller would keep a DAO the field no
    // longer holds.
    @Override
    public TagDao getStaticEntityDao() {
        // After the first successful call this single volatile read is the whole cost of the
        // getter.
        if (tagDao != null) {
            return tagDao;
        }
        // Every getter in this class locks the same monitor, this, so first-time construction of
        // unrelated DAOs is serialised as well. The lock is only reached while a field is still
        // null.
        synchronized (this) {
            if (tagDao == null) {
                // The implementation receives this database. If its constructor throws, the field
                // stays null and the exception reaches the caller, so the next call simply tries
                // again.
                tagDao = new TagDaoImpl(this);
            }
            // Returning from inside the block reads the field while still holding the lock, so the
            // caller gets whichever instance won, either the one just built or one another thread
            // set a moment earlier.
            return tagDao;
        }
    }

    // Returns the TagResourceRelationshipDao, created lazily as a TagResourceRelationshipDaoImpl.
    // No other getter touches this field, so repeated calls return one object that callers may
    // keep.
    @Override
    public TagResourceRelationshipDao getUserDataDao() {
        if (tagResourceRelationshipDao != null) {
            return tagResourceRelationshipDao;
        }
        synchronized (this) {
            if (tagResourceRelationshipDao == null) {
                tagResourceRelationshipDao = new TagResourceRelationshipDaoImpl(this);
            }
            return tagResourceRelationshipDao;
        }
    }

    @Override
    public MediaDao getLearningObjectDao() {
        if (mediaDao != null) {
            return mediaDao;
        }
        synchronized (this) {
            if (mediaDao == null) {
                // Built with this database as its only argument, like every implementation created
                // in this class.
                mediaDao = new MediaDao_Impl(this);
            }
            return mediaDao;
        }
    }

    // Returns the TopicDao, built once as a TopicDaoImpl. The double check inside the lock keeps
    // two racing first calls from producing two instances.
    @Override
    public TopicDao getGamificationDao() {
        if (topicDao != null) {
            return topicDao;
        }
        synchronized (this) {
            if (topicDao == null) {
                topicDao = new TopicDaoImpl(this);
            }
            return topicDao;
        }
    }

    // Returns the TopicLearningObjectDao, cached in topicLearningObjectDao after the first call
    // creates a TopicLearningObjectDaoImpl.
    @Override
    public TopicLearningObjectDao getParentEntityDao() {
        if (topicLearningObjectDao != null) {
            return topicLearningObjectDao;
        }
        synchronized (this) {
            if (topicLearningObjectDao == null) {
                topicLearningObjectDao = new TopicLearningObjectDaoImpl(this);
            }
            return topicLearningObjectDao;
        }
    }

    // Returns the AccreditationAggregateDao, created once as an AccreditationAggregateDaoImpl.
    // Until the first call no instance exists, so the cost of building it falls on whichever
    // thread asks first.
    @Override
    public AccreditationAggregateDao getSeriesDao() {
        if (accreditationAggregateDao != null) {
            return accreditationAggregateDao;
        }
        synchronized (this) {
            if (accreditationAggregateDao == null) {
                accreditationAggregateDao = new AccreditationAggregateDaoImpl(this);
            }
            return accreditationAggregateDao;
        }
    }

    // Returns the UploadRequestDao, lazily built as an UploadRequestDaoImpl and kept in
    // uploadRequestDao for later calls.
    @Override
    public UploadRequestDao getMediaDao() {
        if (uploadRequestDao != null) {
            return uploadRequestDao;
        }
        synchronized (this) {
            if (uploadRequestDao == null) {
                uploadRequestDao = new UploadRequestDaoImpl(this);
            }
            return uploadRequestDao;
        }
    }

    // Returns the AccreditationDao, built as an AccreditationDaoImpl on first use. A failure in
    // its constructor leaves the cache empty, so a later call retries the construction.
    @Override
    public AccreditationDao getSessionDao() {
        if (accreditationDao != null) {
            return accreditationDao;
        }
        synchronized (this) {
            if (accreditationDao == null) {
                accreditationDao = new AccreditationDaoImpl(this);
            }
            return accreditationDao;
        }
    }

    // Returns the UserActivityDao, created once as a UserActivityDaoImpl and cached in
    // userActivityDao.
    @Override
    public UserActivityDao getMissionDao() {
        if (userActivityDao != null) {
            return userActivityDao;
        }
        synchronized (this) {
            if (userActivityDao == null) {
                userActivityDao = new UserActivityDaoImpl(this);
            }
            return userActivityDao;
        }
    }

    // Returns the ActivityMediaRelationshipDao. The first caller builds an
    // ActivityMediaRelationshipDaoImpl under the shared lock, and later callers read the volatile
    // field without locking.
    @Override
    public ActivityMediaRelationshipDao getEntityLearnerDao() {
        if (activityMediaRelationshipDao != null) {
            return activityMediaRelationshipDao;
        }
        synchronized (this) {
            if (activityMediaRelationshipDao == null) {
                activityMediaRelationshipDao = new ActivityMediaRelationshipDaoImpl(this);
            }
            return activityMediaRelationshipDao;
        }
    }

    // Returns the UserDao, a UserDaoImpl built on the first request and returned unchanged
    // afterwards.
    @Override
    public UserDao getMissionSummaryDao() {
        if (userDao != null) {
            return userDao;
        }
        synchronized (this) {
            if (userDao == null) {
                userDao = new UserDaoImpl(this);
            }
            return userDao;
        }
    }

    // Returns the CoachingMissionSessionDao, lazily created as a CoachingMissionSessionDaoImpl;
    // the field is written once and never cleared by this class.
    @Override
    public CoachingMissionSessionDao getAttemptDao() {
        if (coachingMissionSessionDao != null) {
            return coachingMissionSessionDao;
        }
        synchronized (this) {
            if (coachingMissionSessionDao == null) {
                coachingMissionSessionDao = new CoachingMissionSessionDaoImpl(this);
            }
            return coachingMissionSessionDao;
        }
    }

    // Returns the CoachingMissionEntitySummaryDao, built once as a
    // CoachingMissionEntitySummaryDaoImpl.
    @Override
    public CoachingMissionEntitySummaryDao getAttemptStateDao() {
        if (coachingMissionEntitySummaryDao != null) {
            return coachingMissionEntitySummaryDao;
        }
        synchronized (this) {
            if (coachingMissionEntitySummaryDao == null) {
                coachingMissionEntitySummaryDao = new CoachingMissionEntitySummaryDaoImpl(this);
            }
            return coachingMissionEntitySummaryDao;
        }
    }

    // Returns the CoachingMissionEvalParamDao. Its implementation is
    // CoachingMissionEvalParamDao_Impl, spelled with an underscore like MediaDao_Impl.
    @Override
    public CoachingMissionEvalParamDao getSubmissionDao() {
        if (coachingMissionEvalParamDao != null) {
            return coachingMissionEvalParamDao;
        }
        synchronized (this) {
            if (coachingMissionEvalParamDao == null) {
                coachingMissionEvalParamDao = new CoachingMissionEvalParamDao_Impl(this);
            }
            return coachingMissionEvalParamDao;
        }
    }

    // Returns the CoachingMissionEvalParamUserDao, created on first use as a
    // CoachingMissionEvalParamUserDaoImpl and cached for the rest of this database's life.
    @Override
    public CoachingMissionEvalParamUserDao getSubmissionStateDao() {
        if (coachingMissionEvalParamUserDao != null) {
            return coachingMissionEvalParamUserDao;
        }
        synchronized (this) {
            if (coachingMissionEvalParamUserDao == null) {
                coachingMissionEvalParamUserDao = new CoachingMissionEvalParamUserDaoImpl(this);
            }
            return coachingMissionEvalParamUserDao;
        }
    }

    // Returns the CoachingMissionFormDao, built once as a CoachingMissionFormDaoImpl. A second
    // caller racing the first waits on the lock, then finds the field set and returns it.
    @Override
    public CoachingMissionFormDao getDraftDao() {
        if (coachingMissionFormDao != null) {
            return coachingMissionFormDao;
        }
        synchronized (this) {
            if (coachingMissionFormDao == null) {
                coachingMissionFormDao = new CoachingMissionFormDaoImpl(this);
            }
            return coachingMissionFormDao;
        }
    }

    // Returns the CoachingMissionFormUserDao, cached in coachingMissionFormUserDao after a
    // CoachingMissionFormUserDaoImpl is built.
    @Override
    public CoachingMissionFormUserDao getDraftStateDao() {
        if (coachingMissionFormUserDao != null) {
            return coachingMissionFormUserDao;
        }
        synchronized (this) {
            if (coachingMissionFormUserDao == null) {
                coachingMissionFormUserDao = new CoachingMissionFormUserDaoImpl(this);
            }
            return coachingMissionFormUserDao;
        }
    }

    // Returns the CoachingMissionNodeDao, lazily created as a CoachingMissionNodeDaoImpl.
    @Override
    public CoachingMissionNodeDao getMissionActivityDao() {
        if (coachingMissionNodeDao != null) {
            return coachingMissionNodeDao;
        }
        synchronized (this) {
            if (coachingMissionNodeDao == null) {
                coachingMissionNodeDao = new CoachingMissionNodeDaoImpl(this);
            }
            return coachingMissionNodeDao;
        }
    }

    // Returns the CoachingMissionRlrDao, built once as a CoachingMissionRlrDaoImpl and reused on
    // later calls.
    @Override
    public CoachingMissionRlrDao getEntityDao() {
        if (coachingMissionRlrDao != null) {
            return coachingMissionRlrDao;
        }
        synchronized (this) {
            if (coachingMissionRlrDao == null) {
                coachingMissionRlrDao = new CoachingMissionRlrDaoImpl(this);
            }
            return coachingMissionRlrDao;
        }
    }

    // Returns the CoachingMissionReviewerSessionDao, created on first request as a
    // CoachingMissionReviewerSessionDaoImpl under the lock on this database.
    @Override
    public CoachingMissionReviewerSessionDao getFeedbackDao() {
        if (coachingMissionReviewerSessionDao != null) {
            return coachingMissionReviewerSessionDao;
        }
        synchronized (this) {
            if (coachingMissionReviewerSessionDao == null) {
                coachingMissionReviewerSessionDao = new CoachingMissionReviewerSessionDaoImpl(this);
            }
            return coachingMissionReviewerSessionDao;
        }
    }

    // Returns the ReviewerSummaryDao, built once as a ReviewerSummaryDaoImpl. Its field has no
    // other reader, so the instance is private to this getter.
    @Override
    public ReviewerSummaryDao getFeedbackStateDao() {
        if (reviewerSummaryDao != null) {
            return reviewerSummaryDao;
        }
        synchronized (this) {
            if (reviewerSummaryDao == null) {
                reviewerSummaryDao = new ReviewerSummaryDaoImpl(this);
            }
            return reviewerSummaryDao;
        }
    }

    // Returns the CoachingMissionSectionDao, lazily built as a CoachingMissionSectionDaoImpl.
    @Override
    public CoachingMissionSectionDao getCoachingMissionSectionDao() {
        if (coachingMissionSectionDao != null) {
            return coachingMissionSectionDao;
        }
        synchronized (this) {
            if (coachingMissionSectionDao == null) {
                coachingMissionSectionDao = new CoachingMissionSectionDaoImpl(this);
            }
            return coachingMissionSectionDao;
        }
    }

    // Returns the CoachingMissionSectionUserDao, created once as a
    // CoachingMissionSectionUserDaoImpl and kept in coachingMissionSectionUserDao.
    @Override
    public CoachingMissionSectionUserDao getTagResourceDao() {
        if (coachingMissionSectionUserDao != null) {
            return coachingMissionSectionUserDao;
        }
        synchronized (this) {
            if (coachingMissionSectionUserDao == null) {
                coachingMissionSectionUserDao = new CoachingMissionSectionUserDaoImpl(this);
            }
            return coachingMissionSectionUserDao;
        }
    }

    // Returns the CourseDao, built once as a CourseDaoImpl. It is cached in courseDao, not in
    // featuredCategoryDao, so it has no link to the featured-category getters.
    @Override
    public CourseDao getFeaturedCategoryDao() {
        if (courseDao != null) {
            return courseDao;
        }
        synchronized (this) {
            if (courseDao == null) {
                courseDao = new CourseDaoImpl(this);
            }
            return courseDao;
        }
    }

    // Returns the CourseLevelDao, created on first use as a CourseLevelDaoImpl.
    @Override
    public CourseLevelDao getFeaturedCategoryTagDao() {
        if (courseLevelDao != null) {
            return courseLevelDao;
        }
        synchronized (this) {
            if (courseLevelDao == null) {
                courseLevelDao = new CourseLevelDaoImpl(this);
            }
            return courseLevelDao;
        }
    }

    // Returns the DownloadDao, built as a DownloadDaoImpl. That class comes from the downloader
    // package, yet it runs against this database like the others because it receives this
    // instance.
    @Override
    public DownloadDao getDownloadDao() {
        if (downloadDao != null) {
            return downloadDao;
        }
        synchronized (this) {
            if (downloadDao == null) {
                downloadDao = new DownloadDaoImpl(this);
            }
            return downloadDao;
        }
    }

    // Returns the EntityDao, which is filled with an EntityMetaDaoImpl rather than the
    // EntityDaoImpl used by getDownloadStatusDao.
    @Override
    public EntityDao getMediaLoDao() {
        if (entityDao != null) {
            return entityDao;
        }
        synchronized (this) {
            if (entityDao == null) {
                entityDao = new EntityMetaDaoImpl(this);
            }
            return entityDao;
        }
    }

    // Returns the EntityLearnerDao, which is built as an EntityDaoImpl and cached in
    // entityLearnerDao.
    @Override
    public EntityLearnerDao getDownloadStatusDao() {
        if (entityLearnerDao != null) {
            return entityLearnerDao;
        }
        synchronized (this) {
            if (entityLearnerDao == null) {
                entityLearnerDao = new EntityDaoImpl(this);
            }
            return entityLearnerDao;
        }
    }

    // Returns the EntityVersionedDataDao, created once as an EntityVersionedDataDaoImpl.
    @Override
    public EntityVersionedDataDao getCertificateDao() {
        if (entityVersionedDataDao != null) {
            return entityVersionedDataDao;
        }
        synchronized (this) {
            if (entityVersionedDataDao == null) {
                entityVersionedDataDao = new EntityVersionedDataDaoImpl(this);
            }
            return entityVersionedDataDao;
        }
    }

    // Returns the EntityParentDao, built from the MissionDraftDao class in the dao package. This
    // field is shared with getEntityCleanupDao and getSeriesEntityDao, so all three return one
    // object.
    @Override
    public EntityParentDao getNotificationDao() {
        if (entityParentDao != null) {
            return entityParentDao;
        }
        synchronized (this) {
            if (entityParentDao == null) {
                // The class name is written in full because the imported MissionDraftDao refers to
                // the mission.submission package. The short name would resolve to that interface
                // and not to this class.
                entityParentDao = new com.caltavik.android.database.dao.MissionDraftDao(this);
            }
            return entityParentDao;
        }
    }

    // Returns the CoachingDao, which is implemented by PendingActionDaoImpl and built on the first
    // call.
    @Override
    public CoachingDao getCoachingDao() {
        if (coachingDao != null) {
            return coachingDao;
        }
        synchronized (this) {
            if (coachingDao == null) {
                // Replacing the class created here changes what getCoachingDao returns; no other
                // getter writes coachingDao.
                coachingDao = new PendingActionDaoImpl(this);
            }
            return coachingDao;
        }
    }

    // Returns the FeaturedCategoryDao. getCategoryDao reads the same field, so if either getter
    // ran first, this one returns the instance it built.
    @Override
    public FeaturedCategoryDao getCoachingSessionDao() {
        if (featuredCategoryDao != null) {
            return featuredCategoryDao;
        }
        synchronized (this) {
            if (featuredCategoryDao == null) {
                featuredCategoryDao = new FeaturedCategoryDaoImpl(this);
            }
            return featuredCategoryDao;
        }
    }

    // Returns the FeaturedCategoryTagDao, created once as a FeaturedCategoryTagDaoImpl.
    @Override
    public FeaturedCategoryTagDao getSeriesMetaDao() {
        if (featuredCategoryTagDao != null) {
            return featuredCategoryTagDao;
        }
        synchronized (this) {
            if (featuredCategoryTagDao == null) {
                featuredCategoryTagDao = new FeaturedCategoryTagDaoImpl(this);
            }
            return featuredCategoryTagDao;
        }
    }

    // Returns the FeaturedCategoryTagSeriesDao, built as a FeaturedCategoryTagSeriesDaoImpl and
    // cached for later calls.
    @Override
    public FeaturedCategoryTagSeriesDao getLearnerAccountDao() {
        if (featuredCategoryTagSeriesDao != null) {
            return featuredCategoryTagSeriesDao;
        }
        synchronized (this) {
            if (featuredCategoryTagSeriesDao == null) {
                featuredCategoryTagSeriesDao = new FeaturedCategoryTagSeriesDaoImpl(this);
            }
            return featuredCategoryTagSeriesDao;
        }
    }

    // Returns the GamificationEntityDao, whose instance is the GamificationDao class constructed
    // with this database.
    @Override
    public GamificationEntityDao getLearnerDao() {
        if (gamificationEntityDao != null) {
            return gamificationEntityDao;
        }
        synchronized (this) {
            if (gamificationEntityDao == null) {
                // GamificationDao is imported alongside GamificationEntityDao, and here it serves
                // as the concrete class stored in the field.
                gamificationEntityDao = new GamificationDao(this);
            }
            return gamificationEntityDao;
        }
    }

    // Returns the LearnerActivityDao, created on first use as a LearnerActivityDaoImpl.
    @Override
    public LearnerActivityDao getCoachingMissionDao() {
        if (learnerActivityDao != null) {
            return learnerActivityDao;
        }
        synchronized (this) {
            if (learnerActivityDao == null) {
                learnerActivityDao = new LearnerActivityDaoImpl(this);
            }
            return learnerActivityDao;
        }
    }

    // Returns the LearnerActivityRecordDao, lazily built as a LearnerActivityRecordDaoImpl and
    // kept in learnerActivityRecordDao.
    @Override
    public LearnerActivityRecordDao getCoachingMissionSessionDao() {
        if (learnerActivityRecordDao != null) {
            return learnerActivityRecordDao;
        }
        synchronized (this) {
            if (learnerActivityRecordDao == null) {
                learnerActivityRecordDao = new LearnerActivityRecordDaoImpl(this);
            }
            return learnerActivityRecordDao;
        }
    }

    // Returns the LearnerAccountDao, built once as a LearnerAccountDaoImpl. If two threads race,
    // only the one that finds the field still null inside the lock constructs it.
    @Override
    public LearnerAccountDao getPendingActionDao() {
        if (learnerAccountDao != null) {
            return learnerAccountDao;
        }
        synchronized (this) {
            if (learnerAccountDao == null) {
                learnerAccountDao = new LearnerAccountDaoImpl(this);
            }
            return learnerAccountDao;
        }
    }

    // Returns the LearnerProfileDao, created on first request as a LearnerProfileDaoImpl.
    @Override
    public LearnerProfileDao getDownloadQueueDao() {
        if (learnerProfileDao != null) {
            return learnerProfileDao;
        }
        synchronized (this) {
            if (learnerProfileDao == null) {
                learnerProfileDao = new LearnerProfileDaoImpl(this);
            }
            return learnerProfileDao;
        }
    }

    // Returns the LearningObjectDao, built once as a LearningObjectDaoImpl and cached in
    // learningObjectDao.
    @Override
    public LearningObjectDao getSyncDao() {
        if (learningObjectDao != null) {
            return learningObjectDao;
        }
        synchronized (this) {
            if (learningObjectDao == null) {
                learningObjectDao = new LearningObjectDaoImpl(this);
            }
            return learningObjectDao;
        }
    }

    // Returns the LearningObjectUserDataDao. This field is also read by
    // getLearningObjectUserDataDao, so both getters hand out one LearningObjectUserDataDaoImpl.
    @Override
    public LearningObjectUserDataDao getFeedDao() {
        if (learningObjectUserDataDao != null) {
            return learningObjectUserDataDao;
        }
        synchronized (this) {
            if (learningObjectUserDataDao == null) {
                learningObjectUserDataDao = new LearningObjectUserDataDaoImpl(this);
            }
            return learningObjectUserDataDao;
        }
    }

    // Returns the LevelDao, lazily created as a LevelDaoImpl.
    @Override
    public LevelDao getMissionDraftDao() {
        if (levelDao != null) {
            return levelDao;
        }
        synchronized (this) {
            if (levelDao == null) {
                levelDao = new LevelDaoImpl(this);
            }
            return levelDao;
        }
    }

    // Returns the LevelTopicDao, built on first use as a LevelTopicDaoImpl and reused afterwards.
    @Override
    public LevelTopicDao getTaskDao() {
        if (levelTopicDao != null) {
            return levelTopicDao;
        }
        synchronized (this) {
            if (levelTopicDao == null) {
                levelTopicDao = new LevelTopicDaoImpl(this);
            }
            return levelTopicDao;
        }
    }

    // Returns the MapConfigDao, created once as a MapConfigDaoImpl.
    @Override
    public MapConfigDao getWatchDao() {
        if (mapConfigDao != null) {
            return mapConfigDao;
        }
        synchronized (this) {
            if (mapConfigDao == null) {
                mapConfigDao = new MapConfigDaoImpl(this);
            }
            return mapConfigDao;
        }
    }

    // Returns the MediaParentRelationshipDao, built on the first call as a
    // MediaParentRelationshipDaoImpl.
    @Override
    public MediaParentRelationshipDao getBadgeDao() {
        if (mediaParentRelationshipDao != null) {
            return mediaParentRelationshipDao;
        }
        synchronized (this) {
            if (mediaParentRelationshipDao == null) {
                mediaParentRelationshipDao = new MediaParentRelationshipDaoImpl(this);
            }
            return mediaParentRelationshipDao;
        }
    }

    // Returns the imported MissionDraftDao from the mission.submission package, built as a
    // MissionDraftDaoImpl. It is not the same type as the dao-package MissionDraftDao used for
    // entityParentDao.
    @Override
    public MissionDraftDao getViewStatsDao() {
        if (missionDraftDao != null) {
            return missionDraftDao;
        }
        synchronized (this) {
            if (missionDraftDao == null) {
                missionDraftDao = new MissionDraftDaoImpl(this);
            }
            return missionDraftDao;
        }
    }

    // Returns the SubmissionStatusDao, created once as a SubmissionStatusDaoImpl and cached in
    // submissionStatusDao.
    @Override
    public SubmissionStatusDao getViewDao() {
        if (submissionStatusDao != null) {
            return submissionStatusDao;
        }
        synchronized (this) {
            if (submissionStatusDao == null) {
                submissionStatusDao = new SubmissionStatusDaoImpl(this);
            }
            return submissionStatusDao;
        }
    }

    // Returns the NotificationDao, built as a NotificationDaoImpl. It is held in notificationDao,
    // which is separate from the entityParentDao field behind getNotificationDao.
    @Override
    public NotificationDao getMetaDao() {
        if (notificationDao != null) {
            return notificationDao;
        }
        synchronized (this) {
            if (notificationDao == null) {
                notificationDao = new NotificationDaoImpl(this);
            }
            return notificationDao;
        }
    }

    // Returns the OptionsDao, which is filled with a QuizOptionsDaoImpl on the first call.
    @Override
    public OptionsDao getSettingDao() {
        if (optionsDao != null) {
            return optionsDao;
        }
        synchronized (this) {
            if (optionsDao == null) {
                optionsDao = new QuizOptionsDaoImpl(this);
            }
            return optionsDao;
        }
    }

    // Returns the QuizDao, created once as a QuizDaoImpl.
    @Override
    public QuizDao getPlaylistDao() {
        if (quizDao != null) {
            return quizDao;
        }
        synchronized (this) {
            if (quizDao == null) {
                quizDao = new QuizDaoImpl(this);
            }
            return quizDao;
        }
    }

    // Returns the RecentSearchDao, lazily built as a RecentSearchDaoImpl.
    @Override
    public RecentSearchDao getLoggingDao() {
        if (recentSearchDao != null) {
            return recentSearchDao;
        }
        synchronized (this) {
            if (recentSearchDao == null) {
                recentSearchDao = new RecentSearchDaoImpl(this);
            }
            return recentSearchDao;
        }
    }

    // Returns the SeriesDao. The field is shared with getSeriesCleanupDao and getMilestoneDao, so
    // the first of the three to run creates the SeriesDaoImpl they all return.
    @Override
    public SeriesDao getSubmissionSyncDao() {
        if (seriesDao != null) {
            return seriesDao;
        }
        synchronized (this) {
            if (seriesDao == null) {
                seriesDao = new SeriesDaoImpl(this);
            }
            return seriesDao;
        }
    }

    // Returns the SubmissionDao, built once as a SubmissionDaoImpl.
    @Override
    public SubmissionDao getPreferenceDao() {
        if (submissionDao != null) {
            return submissionDao;
        }
        synchronized (this) {
            if (submissionDao == null) {
                submissionDao = new SubmissionDaoImpl(this);
            }
            return submissionDao;
        }
    }

    // Returns the SubmissionParentDao, created on first use as a SubmissionParentDaoImpl and
    // cached in submissionParentDao.
    @Override
    public SubmissionParentDao getCacheDao() {
        if (submissionParentDao != null) {
            return submissionParentDao;
        }
        synchronized (this) {
            if (submissionParentDao == null) {
                submissionParentDao = new SubmissionParentDaoImpl(this);
            }
            return submissionParentDao;
        }
    }

    // Returns the SyncDataDao, built once as a SyncDataDaoImpl.
    @Override
    public SyncDataDao getMigrationDao() {
        if (syncDataDao != null) {
            return syncDataDao;
        }
        synchronized (this) {
            if (syncDataDao == null) {
                syncDataDao = new SyncDataDaoImpl(this);
            }
            return syncDataDao;
        }
    }

    // Returns the shared SeriesDao. If getSubmissionSyncDao or getMilestoneDao already ran, the
    // fast path hands back their instance without locking.
    @Override
    public SeriesDao getSeriesCleanupDao() {
        if (seriesDao != null) {
            return seriesDao;
        }
        synchronized (this) {
            if (seriesDao == null) {
                seriesDao = new SeriesDaoImpl(this);
            }
            return seriesDao;
        }
    }

    // Returns the shared EntityParentDao, creating the dao-package MissionDraftDao only if neither
    // getNotificationDao nor getSeriesEntityDao has done so yet.
    @Override
    public EntityParentDao getEntityCleanupDao() {
        if (entityParentDao != null) {
            return entityParentDao;
        }
        synchronized (this) {
            if (entityParentDao == null) {
                entityParentDao = new com.caltavik.android.database.dao.MissionDraftDao(this);
            }
            return entityParentDao;
        }
    }

    // Returns the LearningObjectUserDataDao held in the field that getFeedDao also fills, so the
    // two getters cannot diverge.
    @Override
    public LearningObjectUserDataDao getLearningObjectUserDataDao() {
        if (learningObjectUserDataDao != null) {
            return learningObjectUserDataDao;
        }
        synchronized (this) {
            if (learningObjectUserDataDao == null) {
                learningObjectUserDataDao = new LearningObjectUserDataDaoImpl(this);
            }
            return learningObjectUserDataDao;
        }
    }

    // Third getter over entityParentDao. Its construction code repeats the other two, so a change
    // to the implementation class must be made in all three places or the result would depend on
    // which getter ran first.
    @Override
    public EntityParentDao getSeriesEntityDao() {
        if (entityParentDao != null) {
            return entityParentDao;
        }
        synchronized (this) {
            if (entityParentDao == null) {
                entityParentDao = new com.caltavik.android.database.dao.MissionDraftDao(this);
            }
            return entityParentDao;
        }
    }

    // Third getter over seriesDao. As with the other two, whichever of them runs first chooses the
    // instance, so their construction lines must stay identical.
    @Override
    public SeriesDao getMilestoneDao() {
        if (seriesDao != null) {
            return seriesDao;
        }
        synchronized (this) {
            if (seriesDao == null) {
                seriesDao = new SeriesDaoImpl(this);
            }
            return seriesDao;
        }
    }

    // Second getter over featuredCategoryDao, paired with getCoachingSessionDao; the same
    // FeaturedCategoryDaoImpl comes back from both.
    @Override
    public FeaturedCategoryDao getCategoryDao() {
        if (featuredCategoryDao != null) {
            return featuredCategoryDao;
        }
        synchronized (this) {
            if (featuredCategoryDao == null) {
                featuredCategoryDao = new FeaturedCategoryDaoImpl(this);
            }
            return featuredCategoryDao;
        }
    }

    // Empties the 58 application tables in one transaction, then compacts the file. The rows go
    // together or not at all: if a DELETE throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the batch back, yet the finally block still runs the checkpoint and the
    // VACUUM attempt. Table definitions, indices and VIEW_ENTITY_META survive; the view simply
    // yields no rows afterwards because its base tables are empty.
    @Override
    public void clearAllTables() {
        // Rejects a call from the main thread, because deleting this many tables and vacuuming can
        // block for a long time. Room lets the call through only when main-thread queries were
        // allowed when the database was built.
        super.assertNotMainThread();
        // The writable connection is obtained before try. If opening fails, the finally block
        // never runs, so endTransaction is not called without a matching begin.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses the database's own beginTransaction rather than one on _db, so Room's
            // invalidation bookkeeping runs and observers learn about the emptied tables once the
            // transaction ends.
            super.beginTransaction();
            // The DELETE order follows the table list given to the invalidation tracker. No table
            // declares a foreign key (every expected foreign-key set in the validator is empty),
            // so the order carries no constraint meaning. A table added to the schema needs its
            // own line here, or its rows would survive a clear.
            _db.execSQL("DELETE FROM `learner_account`");
            // learner_profile uses AUTOINCREMENT, and DELETE does not reset SQLite's sequence
            // counter. After ids 1 to 5 were used and cleared, the next inserted profile gets id
            // 6.
            _db.execSQL("DELETE FROM `learner_profile`");
            _db.execSQL("DELETE FROM `mt_series`");
            _db.execSQL("DELETE FROM `mt_series_milestone`");
            _db.execSQL("DELETE FROM `mt_entity_versioned_data`");
            _db.execSQL("DELETE FROM `mt_entity_parent`");
            _db.execSQL("DELETE FROM `mt_entity_pending_actions`");
            _db.execSQL("DELETE FROM `mt_learning_object_meta`");
            _db.execSQL("DELETE FROM `mt_learning_object_topic`");
            _db.execSQL("DELETE FROM `mt_learning_object_level`");
            // The download table belongs to the downloader package, but it is cleared with the
            // rest because it lives in this file.
            _db.execSQL("DELETE FROM `download`");
            _db.execSQL("DELETE FROM `mt_level_topic`");
            _db.execSQL("DELETE FROM `mt_topic_learning_object`");
            _db.execSQL("DELETE FROM `mt_courses`");
            _db.execSQL("DELETE FROM `mt_map`");
            _db.execSQL("DELETE FROM `mt_course_level`");
            _db.execSQL("DELETE FROM `mt_learning_object_quiz`");
            _db.execSQL("DELETE FROM `mt_quiz_options`");
            _db.execSQL("DELETE FROM `mt_learning_object_user_data`");
            _db.execSQL("DELETE FROM `mt_entity_gamification`");
            _db.execSQL("DELETE FROM `mt_media`");
            _db.execSQL("DELETE FROM `mt_recent_search`");
            _db.execSQL("DELETE FROM `mt_notification`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_node`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_form`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_form_user`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_section`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_section_user`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_eval_param`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_eval_param_user`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_entity_summary`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_entity_session_summary`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_reviewer_summary`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_reviewer_learner_relationship`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_reviewer_session_summary`");
            _db.execSQL("DELETE FROM `mt_table_user`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_activity`");
            _db.execSQL("DELETE FROM `mt_mission_draft`");
            _db.execSQL("DELETE FROM `mt_coaching_mission_activity_record`");
            _db.execSQL("DELETE FROM `mt_activity_media_relationship`");
            _db.execSQL("DELETE FROM `mt_user_activity`");
            _db.execSQL("DELETE FROM `mt_supported_document`");
            _db.execSQL("DELETE FROM `mt_upload_request`");
            _db.execSQL("DELETE FROM `mt_learning_object_meta_catalog_content`");
            _db.execSQL("DELETE FROM `mt_mission_submission_status_data`");
            _db.execSQL("DELETE FROM `mt_media_parent_relationship`");
            _db.execSQL("DELETE FROM `mt_sync_data`");
            _db.execSQL("DELETE FROM `mt_submission`");
            _db.execSQL("DELETE FROM `mt_entity_learner`");
            _db.execSQL("DELETE FROM `mt_entity_static`");
            _db.execSQL("DELETE FROM `mt_tag`");
            _db.execSQL("DELETE FROM `mt_tag_resource_relationship`");
            _db.execSQL("DELETE FROM `mt_submission_parent`");
            _db.execSQL("DELETE FROM `mt_featured_category`");
            _db.execSQL("DELETE FROM `mt_featured_category_tag`");
            _db.execSQL("DELETE FROM `mt_featured_category_tag_series_rel`");
            _db.execSQL("DELETE FROM `mt_accreditation_aggregate`");
            _db.execSQL("DELETE FROM `mt_accreditation`");
            // Reached only after the last DELETE succeeds; this is what turns endTransaction into
            // a commit instead of a rollback.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back. If clearAllTables runs inside an outer transaction, this only
            // closes the inner level, and the deletions are committed or discarded with the outer
            // one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the file is only rebuilt when no
            // transaction remains open, for example when clearAllTables was the outermost caller.
            // Under an outer transaction the freed pages are left for SQLite to reuse.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Gives Room the set of tables it may watch for changes. The tracker attaches its change
    // recording to exactly these names, so a table left out of the list would change without
    // notifying queries that observe it.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No full-text tables exist, so there are no shadow content tables to map back to their
        // owners; the map stays empty.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Maps a view name to the base tables it reads, so a write to any of those tables also
        // counts as a change to the view. One entry is expected, for the single view in the
        // schema.
        HashMap<String, Set<String>> viewTables = new HashMap<>(1);
        // Tables the "view_entity_meta" view reads from
        HashSet<String> viewEntityMetaTables = new HashSet<>(10);
        viewEntityMetaTables.add("mt_entity_learner");
        viewEntityMetaTables.add("learner_account");
        viewEntityMetaTables.add("mt_entity_static");
        viewEntityMetaTables.add("mt_entity_parent");
        viewEntityMetaTables.add("mt_series");
        viewEntityMetaTables.add("mt_entity_versioned_data");
        viewEntityMetaTables.add("mt_media");
        viewEntityMetaTables.add("mt_entity_gamification");
        viewEntityMetaTables.add("mt_coaching_mission_entity_summary");
        viewEntityMetaTables.add("mt_coaching_mission_entity_session_summary");
        // These ten tables match the joins in the view's SELECT one for one. A table joined into
        // the view later must be added here too, or observers of the view would miss writes to it.
        viewTables.put("view_entity_meta", viewEntityMetaTables);
        // The 58 names must match the CREATE statements and the DELETE list in clearAllTables. The
        // view is not in this list; it is reached through viewTables, which expands it into its
        // base tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "learner_account", "learner_profile", "mt_series", "mt_series_milestone",
                "mt_entity_versioned_data", "mt_entity_parent", "mt_entity_pending_actions", "mt_learning_object_meta",
                "mt_learning_object_topic", "mt_learning_object_level", "download", "mt_level_topic",
                "mt_topic_learning_object", "mt_courses", "mt_map", "mt_course_level", "mt_learning_object_quiz",
                "mt_quiz_options", "mt_learning_object_user_data", "mt_entity_gamification", "mt_media",
                "mt_recent_search", "mt_notification", "mt_coaching_mission_node", "mt_coaching_mission_form",
                "mt_coaching_mission_form_user", "mt_coaching_mission_section", "mt_coaching_mission_section_user",
                "mt_coaching_mission_eval_param", "mt_coaching_mission_eval_param_user",
                "mt_coaching_mission_entity_summary", "mt_coaching_mission_entity_session_summary",
                "mt_coaching_mission_reviewer_summary", "mt_coaching_mission_reviewer_learner_relationship",
                "mt_coaching_mission_reviewer_session_summary", "mt_table_user", "mt_coaching_mission_activity",
                "mt_mission_draft", "mt_coaching_mission_activity_record", "mt_activity_media_relationship",
                "mt_user_activity", "mt_supported_document", "mt_upload_request",
                "mt_learning_object_meta_catalog_content", "mt_mission_submission_status_data",
                "mt_media_parent_relationship", "mt_sync_data", "mt_submission", "mt_entity_learner",
                "mt_entity_static", "mt_tag", "mt_tag_resource_relationship", "mt_submission_parent",
                "mt_featured_category", "mt_featured_category_tag", "mt_featured_category_tag_series_rel",
                "mt_accreditation_aggregate", "mt_accreditation");
    }

  // Builds the SQLite open helper for this database. The RoomOpenHelper delegate below decides on
  // each open whether to create, migrate or validate the schema, and the platform helper made at
  // the end forwards its lifecycle calls to that delegate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 66 is the schema version handed to Room. RoomOpenHelper compares it with the file's stored
    // version to choose between creation, migration and plain validation. It has to rise whenever
    // a table, an index or the view changes, together with the hash arguments at the end of this
    // call.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(66) {
      // Runs on a new file and again after dropAllTables during a destructive migration. The
      // types, NOT NULL flags, defaults, key orders and index names written here are exactly what
      // the validator demands on later opens, so the two places must change together.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per learnerId. All nineteen columns are NOT NULL with no default, so an insert
        // must supply every value. The view joins this table on learnerId, which keeps out entity
        // rows for learners that have no account row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learner_account` (`learnerId` TEXT NOT NULL, `roles` TEXT NOT NULL, `email` TEXT NOT NULL, `companyScore` INTEGER NOT NULL, `kScore` INTEGER NOT NULL, `managers` TEXT NOT NULL, `permissions` TEXT NOT NULL, `company` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `accessTokenExpiry` INTEGER NOT NULL, `refreshToken` TEXT NOT NULL, `refreshTokenExpiry` INTEGER NOT NULL, `deviceVersion` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `sessionKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `current` TEXT NOT NULL, `prev` TEXT NOT NULL, PRIMARY KEY(`learnerId`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns rising ids that are not
        // reused after deletes. learnerId is a plain NOT NULL column, not a key, so the schema
        // itself allows more than one profile per learner.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learner_profile` (`profileFields` TEXT NOT NULL, `managerFields` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `learnerId` TEXT NOT NULL, `name` TEXT NOT NULL, `profilePic` TEXT, `certifications` TEXT NOT NULL, `dashboardPageSettings` TEXT NOT NULL)");
        // Keyed by seriesId. pinned, isDirty, isDummy and the three entity counts default to 0 and
        // thumbUrl to an empty string, so inserts that omit them still pass NOT NULL. The explicit
        // DEFAULT null on name is text the validator has to mirror.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_series` (`entityElementSyncTime` INTEGER NOT NULL, `entityUserElementSyncTime` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `name` TEXT DEFAULT null, `desc` TEXT, `thumbUrl` TEXT DEFAULT '', `visibility` TEXT, `sectionsDefaultView` TEXT, `sequentialUnlockingEnabled` INTEGER, `elementsCount` INTEGER, `inviteType` TEXT, `addedOn` INTEGER, `currentState` TEXT, `lastUpdatedTime` INTEGER, `pinned` INTEGER NOT NULL DEFAULT 0, `firstIncompleteModuleDisplayOrder` INTEGER, `isDirty` INTEGER NOT NULL DEFAULT 0, `entityCount` INTEGER NOT NULL DEFAULT 0, `completedEntityCount` INTEGER NOT NULL DEFAULT 0, `inProgressEntityCount` INTEGER NOT NULL DEFAULT 0, `isDummy` INTEGER NOT NULL DEFAULT 0, `syncTime` INTEGER, `mtelements` TEXT, `averageRating` REAL, `totalRatings` INTEGER, `ratingByUser` INTEGER, `isRatingEnabled` INTEGER, PRIMARY KEY(`seriesId`))");
        // Keyed by milestoneId alone. seriesId is a NOT NULL column with no index, so finding the
        // milestones of one series scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_series_milestone` (`syncTime` INTEGER NOT NULL, `milestoneId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `name` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `moduleIds` TEXT NOT NULL, PRIMARY KEY(`milestoneId`))");
        // The key is entityId plus dataversion, not entityVersion, so one entity can hold one row
        // per data version. The view picks a row by matching settingversion to the learner's
        // entityVersion instead; a row whose settingversion is null never matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_versioned_data` (`entityId` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `settingid` TEXT, `settingversion` INTEGER, `settingtype` INTEGER, `settingcontentScoring` INTEGER, `settingcompetetiveness` INTEGER, `settingcertificate` TEXT, `settingsocialLevel` INTEGER, `settingrandomize` INTEGER, `settingtimeLimit` INTEGER, `settingbadges` TEXT, `settingwrongAttemptPenalty` INTEGER, `settingwrongAttemptPenaltyType` TEXT, `settingcertificateCutoffBadgeIndex` INTEGER, `settingcertificateScore` INTEGER, `settingcertificateExpiry` INTEGER, `settingdisplayTopMissions` TEXT, `settingpptUploadByAdmin` INTEGER, `settingautoRedo` INTEGER, `settingscoringCriteria` INTEGER, `settingcompletionCriteria` TEXT, `settingpassingCutoff` TEXT, `settingrefMediaIds` TEXT, `dataid` TEXT NOT NULL, `dataversion` INTEGER NOT NULL, `dataplayableId` TEXT NOT NULL, `datamaxScore` INTEGER NOT NULL, PRIMARY KEY(`entityId`, `dataversion`))");
        // Non-unique index on entityId, which is also the leading key column. The validator checks
        // it by this exact name, so renaming it here alone breaks validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_entity_versioned_data_entityId` ON `mt_entity_versioned_data` (`entityId`)");
        // Links an entity to a series; the composite key lets one entity sit under several series.
        // The view inner-joins this table, so an entity with no row here is left out, and an
        // entity under two series appears twice. isLocked defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_parent` (`seriesId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `isLocked` INTEGER NOT NULL DEFAULT 0, `displayOrder` INTEGER NOT NULL, `dueOn` INTEGER, `invitedOn` INTEGER, `exist` INTEGER NOT NULL, PRIMARY KEY(`seriesId`, `entityId`))");
        // The key is entityId plus actionType, so an entity can hold at most one pending action of
        // each type. A second action of the same type for that entity must replace the first or it
        // fails the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_pending_actions` (`entityId` TEXT NOT NULL, `actionType` TEXT NOT NULL, `actionOrder` INTEGER NOT NULL, `actionTimeStamp` INTEGER NOT NULL, `actionPayload` TEXT NOT NULL, `actionStatus` TEXT NOT NULL, `errorPayload` TEXT NOT NULL, PRIMARY KEY(`entityId`, `actionType`))");
        // Keyed by id. The NOT NULL columns without defaults (entityId, levelId, topicId,
        // evaluationType and the flag and score integers) must all be supplied on insert, while
        // the download, media and catalog fields may stay null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_learning_object_meta` (`isDirty` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `isPublished` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `version` INTEGER, `nextLearningObject` TEXT, `entityId` TEXT NOT NULL, `levelId` TEXT NOT NULL, `topicId` TEXT NOT NULL, `unlockStrategy` INTEGER NOT NULL, `evaluationType` TEXT NOT NULL, `displayIndex` INTEGER, `allowSkip` INTEGER, `showFacto` INTEGER NOT NULL, `contentScoring` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `showResults` INTEGER NOT NULL, `downloadProgress` INTEGER, `downloadStatus` TEXT, `downloadId` TEXT, `isStar` INTEGER, `textHint` TEXT, `editFeedBackAfterSubmit` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, `embedEntityType` INTEGER, `embedEntityId` TEXT, `catalogSourceType` TEXT, `catalogSourceId` TEXT, `mapId` TEXT, `refMediaIds` TEXT, `staticNodeId` TEXT, `mediaLoPreference` TEXT, `assetId` TEXT, `assetVersion` TEXT, `subType` INTEGER, `mediaId` TEXT, `mediaTitle` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id; every other column is nullable. The child lists (children,
        // completedChildIds, activeChildIds, lockedChildIds, orderedChildIds) are stored as TEXT,
        // so their structure is whatever the entity's converters write.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_learning_object_topic` (`id` TEXT NOT NULL, `staticTopicId` TEXT, `children` TEXT, `version` INTEGER, `entityId` TEXT, `unlockStrategy` INTEGER, `evaluationType` TEXT, `name` TEXT, `desc` TEXT, `randomize` INTEGER, `posX` INTEGER, `posY` INTEGER, `displayIndex` INTEGER, `published` INTEGER, `staticRefMediaIds` TEXT, `syncTime` INTEGER, `userTopicId` TEXT, `state` TEXT, `reattemptVersion` INTEGER, `completedChildIds` TEXT, `activeChildIds` TEXT, `lockedChildIds` TEXT, `orderedChildIds` TEXT, `refMediaIds` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id, with every other column nullable. The column map_type uses an underscore
        // while mapId does not, and the validator must repeat both spellings exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_learning_object_level` (`id` TEXT NOT NULL, `type` INTEGER, `staticLevelId` TEXT, `isPublished` INTEGER, `children` TEXT, `version` INTEGER, `entityId` TEXT, `unlockStrategy` INTEGER, `evaluationType` TEXT, `name` TEXT, `desc` TEXT, `mapId` TEXT, `searchTextAnalyzed` TEXT, `map_type` TEXT, `published` INTEGER, `displayIndex` INTEGER, `staticRefMediaIds` TEXT, `syncTime` INTEGER, `groupId` TEXT, `state` TEXT, `reattemptVersion` INTEGER, `userLevelId` TEXT, `completedChildIds` TEXT, `activeChildIds` TEXT, `lockedChildIds` TEXT, `refMediaIds` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id. Byte counts and the start, end and last-modified times are NOT NULL
        // integers, while status, URLs and the error flags may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` TEXT NOT NULL, `parentId` TEXT, `file_path` TEXT NOT NULL, `dir_path` TEXT NOT NULL, `remote_url` TEXT, `local_url` TEXT, `total_bytes` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `status` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `last_modified_at` INTEGER NOT NULL, `deeplink_url` TEXT, `internalDownload` INTEGER NOT NULL, `isServerError` INTEGER, `isConnectionError` INTEGER, `message` TEXT, PRIMARY KEY(`id`))");
        // The key lists topicId before levelId although levelId is declared first. Key order comes
        // from the PRIMARY KEY clause, so the validator records topicId at position 1 and levelId
        // at 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_level_topic` (`levelId` TEXT NOT NULL, `topicId` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, `entityId` TEXT NOT NULL, PRIMARY KEY(`topicId`, `levelId`))");
        // One row per topic and content id pair. entityId and syncTime are NOT NULL, so a link
        // cannot be stored without them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_topic_learning_object` (`topicId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `lockedState` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, `entityId` TEXT NOT NULL, PRIMARY KEY(`topicId`, `contentId`))");
        // Keyed by id; every other column is nullable, including the starttime and completiontime
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_courses` (`id` TEXT NOT NULL, `type` INTEGER, `staticId` TEXT, `isPublished` INTEGER, `children` TEXT, `version` INTEGER, `entityId` TEXT, `unlockStrategy` INTEGER, `evaluationType` TEXT, `published` INTEGER, `staticRefMedia` TEXT, `syncTime` INTEGER, `typeName` TEXT, `groupId` TEXT, `state` TEXT, `reattemptVersion` INTEGER, `userCourseId` TEXT, `childrenType` TEXT, `completedChildIds` TEXT, `activeChildIds` TEXT, `lockedChildIds` TEXT, `starttime` INTEGER, `completiontime` INTEGER, `refMedia` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id. mapType is the only other NOT NULL column; the background and stop CSS
        // fields are flattened into prefixed columns that may stay null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_map` (`id` TEXT NOT NULL, `path` TEXT, `stops` TEXT, `mapType` INTEGER NOT NULL, `backgroundobjprocessed_path` TEXT, `backgroundobjwidth` INTEGER, `backgroundobjheight` INTEGER, `stopCSSwidth` INTEGER, `stopCSSheight` INTEGER, `stopCSSbackground` TEXT, `stopCSSposition` TEXT, PRIMARY KEY(`id`))");
        // One row per course and level pair, in declared order: courseId is key position 1 and
        // levelId is 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_course_level` (`courseId` TEXT NOT NULL, `levelId` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, `entityId` TEXT NOT NULL, PRIMARY KEY(`courseId`, `levelId`))");
        // Keyed by id; every other column is nullable, so a quiz row can be stored with nothing
        // but its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_learning_object_quiz` (`id` TEXT NOT NULL, `options` TEXT, `quesText` TEXT, `numWrong` INTEGER, `numLifelines` INTEGER, `editedMaxWrong` INTEGER, `textHint` TEXT, `defaultMaxWrong` INTEGER, `exactAnswer` TEXT, `isIncludeVariant` INTEGER, `variantAnswers` TEXT, `accuracy` INTEGER, `answer` TEXT, `wrongAttemptPenalty` INTEGER, `shuffleList` TEXT, `mapPositions` TEXT, `mapHeight` INTEGER, `mapWidth` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by lo_id plus option_id. Column names such as option, left and top collide with
        // SQL words, and the backticks around each name keep SQLite from parsing them as keywords.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_quiz_options` (`lo_id` TEXT NOT NULL, `option_id` INTEGER NOT NULL, `option` TEXT, `isCorrect` INTEGER, `isSelected` INTEGER, `optionOrder` INTEGER, `que` TEXT, `ans` TEXT, `imgId` TEXT, `text` TEXT, `isTrue` INTEGER, `answer` TEXT, `id` TEXT, `expiry` INTEGER, `processed_path` TEXT, `left` INTEGER, `top` INTEGER, `subType` INTEGER, `mediaId` TEXT, `mediaTitle` TEXT, PRIMARY KEY(`lo_id`, `option_id`))");
        // Keyed by id. isDirty, updatedTime and syncTime are NOT NULL integers, as are the score,
        // counter and flag columns. The attempt lists and answers are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_learning_object_user_data` (`lifelineAnswers` TEXT, `isDirty` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, `syncTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `entityId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `type` TEXT NOT NULL, `completionState` TEXT, `state` TEXT NOT NULL, `reattemptVersion` INTEGER NOT NULL, `score` INTEGER NOT NULL, `lifelinesUsed` INTEGER NOT NULL, `hintUsed` INTEGER NOT NULL, `likeDislikeState` TEXT NOT NULL, `visitLater` INTEGER NOT NULL, `attempted` INTEGER NOT NULL, `visited` INTEGER NOT NULL, `size` INTEGER NOT NULL, `answer` TEXT, `startTime` INTEGER NOT NULL, `completionTime` INTEGER NOT NULL, `correctAnswers` TEXT, `wrongAnswers` TEXT, `lifelineEliminations` TEXT, `selectedOption` TEXT, `optionCounts` TEXT, `allAttemptsInt` TEXT, `wrongAttemptsInt` TEXT, `correctAttemptsInt` TEXT, `wrongAttemptsString` TEXT, `correctAttemptsString` TEXT, `allAttemptsLabel` TEXT, `wrongAttemptsLabel` TEXT, `correctAttemptsLabel` TEXT, `keyboardKeysList` TEXT, `wrongAttempts` TEXT, `correctAttempt` TEXT, `currentAttempt` TEXT, `lastAttempt` TEXT, `playSequence` TEXT, `refMediaIds` TEXT, `submittedText` TEXT, `starred` INTEGER NOT NULL, `embedLoStatus` TEXT, PRIMARY KEY(`id`))");
        // One gamification row per entityId. The view reads it only for entities whose type is 2,
        // 3, 5, 7, 8 or 14; for other types the joined columns come back null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_gamification` (`isDirty` INTEGER NOT NULL, `entityId` TEXT NOT NULL, `version` INTEGER NOT NULL, `reattemptVersion` INTEGER NOT NULL, `graceReattempts` INTEGER NOT NULL, `playableObjectId` TEXT NOT NULL, `playableObjectType` TEXT NOT NULL, `status` TEXT NOT NULL, `totalCorrect` INTEGER NOT NULL, `totalPartialCorrect` INTEGER NOT NULL, `totalSkipped` INTEGER NOT NULL, `totalWrong` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `currentBadgeIdx` INTEGER NOT NULL, `currentBadgeAchievedOn` INTEGER NOT NULL, `certificateReceived` INTEGER NOT NULL, `certificateUrl` TEXT, `certificateExpiringOn` INTEGER, `totalLifelines` INTEGER NOT NULL, `totalUsedLifelines` INTEGER NOT NULL, `active` INTEGER NOT NULL, `startedOn` INTEGER NOT NULL, `completedOn` INTEGER NOT NULL, `lastActivityOn` INTEGER NOT NULL, `percentageCompletion` REAL NOT NULL, `timeoutTime` INTEGER NOT NULL, `totalLearningObjects` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `invitedOn` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, `refMedia` TEXT, `nextChallengeInfo` TEXT, `allChallengeHistory` TEXT, `dirtUpdateTimeStamp` INTEGER NOT NULL, `completionStatus` TEXT, PRIMARY KEY(`entityId`))");
        // Keyed by id. Beyond id, type, title, size and contentParts, every column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_media` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `size` INTEGER NOT NULL, `contentParts` INTEGER NOT NULL, `parentMediaId` TEXT, `originalPath` TEXT, `processedPath` TEXT, `processedPathMid` TEXT, `processedPathHigh` TEXT, `processedPathMap` TEXT, `albumMedia` TEXT, `mp3Path` TEXT, `streamPath` TEXT, `encodingMediaId` TEXT, `transcodingSource` TEXT, `contentPartsInMillis` INTEGER, `mp4Path` TEXT, `mp4PathList` TEXT, `thumbPath` TEXT, `hlsPath` TEXT, `docUrl` TEXT, `docThumbUrl` TEXT, `localPath` TEXT, `htmlsrc` TEXT, `webUrl` TEXT, `thumb` TEXT, `archiveType` TEXT, `cmi` TEXT, `isScormEngine` INTEGER, `previewUrl` TEXT, `embedUrl` TEXT, `voiceOverData` TEXT, `vttSubtitlePath` TEXT, `customSubtitleList` TEXT, `transcriptionList` TEXT, `downloadProgress` INTEGER, `downloadStatus` TEXT, `responsivePDFStatus` TEXT, `responsivePDFUrl` TEXT, `responsivePDFCloudFrontPolicy` TEXT, `responsivePDFCloudFrontSignature` TEXT, `responsivePDFCloudFrontKey` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the query text itself, so storing the same search twice targets one row and
        // must replace it rather than insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_recent_search` (`searchColumnType` INTEGER, `searchQuery` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `userType` TEXT NOT NULL, PRIMARY KEY(`searchQuery`))");
        // Keyed by id. alert, type, subType, customData and isDirty must be present; entityId,
        // seriesId and createdAt may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_notification` (`id` TEXT NOT NULL, `alert` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `entityId` TEXT, `seriesId` TEXT, `createdAt` INTEGER, `notificationState` TEXT, `customData` TEXT NOT NULL, `isDirty` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per parent id and child pair, so a node with three children occupies three rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_node` (`id` TEXT NOT NULL, `child` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `child`))");
        // Keyed by id. Every column is NOT NULL, including both child lists, so an empty list
        // still has to be stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_form` (`id` TEXT NOT NULL, `children` TEXT NOT NULL, `optionalChildren` TEXT NOT NULL, `type` INTEGER NOT NULL, `entityId` TEXT NOT NULL, `maxScore` INTEGER NOT NULL, `version` INTEGER NOT NULL, `showSection` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The four-part key id, entityVersion, sessionNumber, userId gives each user one row per
        // form, entity version and session. reviewerId is nullable and not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_form_user` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `children` TEXT NOT NULL, `optionalChildren` TEXT NOT NULL, `entityId` TEXT NOT NULL, `maxScore` INTEGER NOT NULL, `score` INTEGER NOT NULL, `entityVersion` INTEGER NOT NULL, `sessionNumber` INTEGER NOT NULL, `reviewerId` TEXT, PRIMARY KEY(`id`, `entityVersion`, `sessionNumber`, `userId`))");
        // Keyed by id. The remaining columns fall into user_ and static_ groups and are all
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_section` (`id` TEXT NOT NULL, `user_type` INTEGER, `user_id` TEXT, `user_children` TEXT, `user_gameId` TEXT, `user_maxScore` INTEGER, `user_parentId` TEXT, `user_order` INTEGER, `user_staticNode` TEXT, `user_showSection` INTEGER, `static_type` INTEGER, `static_id` TEXT, `static_name` TEXT, `static_desc` TEXT, `static_staticVersion` INTEGER, PRIMARY KEY(`id`))");
        // Key order is id, entityVersion, sessionNo, userId, matching the key positions 1 to 4
        // recorded by the validator.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_section_user` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `children` TEXT NOT NULL, `entityId` TEXT NOT NULL, `maxScore` INTEGER NOT NULL, `entityVersion` INTEGER NOT NULL, `sessionNo` INTEGER NOT NULL, `score` INTEGER NOT NULL, `reviewerId` TEXT, PRIMARY KEY(`id`, `entityVersion`, `sessionNo`, `userId`))");
        // Keyed by id. The user_ and static_ columns are all nullable, so a row can be stored with
        // either half empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_eval_param` (`id` TEXT NOT NULL, `user_type` INTEGER, `user_id` TEXT, `user_low` INTEGER, `user_high` INTEGER, `user_children` TEXT, `user_gameId` TEXT, `user_mandatory` INTEGER, `user_allowNA` INTEGER, `user_maxScore` INTEGER, `user_parentId` TEXT, `user_order` INTEGER, `user_options` TEXT, `user_staticNode` TEXT, `user_isScoring` INTEGER, `static_type` INTEGER, `static_id` TEXT, `static_name` TEXT, `static_desc` TEXT, `static_staticVersion` INTEGER, `static_allowRemediations` INTEGER, `static_allowComments` INTEGER, `static_guidanceEnabled` INTEGER, `static_guidanceDesc` TEXT, `static_keywords` TEXT, `static_guidance` TEXT, `static_remediations` TEXT, `static_allowNA` INTEGER, PRIMARY KEY(`id`))");
        // The five-part key begins with userId, entityId and sessionNo and ends with id, then
        // reviewerId. This keeps one evaluation per parameter, reviewer and session for a user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_eval_param_user` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `reviewerId` TEXT NOT NULL, `sessionNo` INTEGER NOT NULL, `entityVersion` INTEGER NOT NULL, `type` TEXT NOT NULL, `score` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `reviewerEvaluationVo` TEXT, `draftReviewerEvaluationVo` TEXT, `static_type` INTEGER, `static_id` TEXT, PRIMARY KEY(`userId`, `entityId`, `sessionNo`, `id`, `reviewerId`))");
        // One summary per user and entity; sessionNo records which session the view uses to reach
        // the session summary table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_entity_summary` (`userId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `sessionNo` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userId`, `entityId`))");
        // Non-unique index on the same two columns as the primary key; it must exist under this
        // exact name for validation to pass.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_coaching_mission_entity_summary_userId_entityId` ON `mt_coaching_mission_entity_summary` (`userId`, `entityId`)");
        // The key is userId, sessionNo, entityId in that order. The view reads the row whose
        // sessionNo equals the one stored in the entity summary for the same user and entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_entity_session_summary` (`certificate` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `entityId` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `freeze` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `percentage` INTEGER, `completedOn` INTEGER, `score` INTEGER NOT NULL, `sessionNo` INTEGER NOT NULL, `type` TEXT NOT NULL, `userId` TEXT NOT NULL, `submittedOn` INTEGER, `certificatepath` TEXT, `certificateexpiryTime` INTEGER, `refUsernodeId` TEXT, `refUsertype` TEXT, `current` TEXT, `prev` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`, `sessionNo`, `entityId`))");
        // Index over the three key columns, in key order; the validator expects exactly this
        // column list.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_coaching_mission_entity_session_summary_userId_sessionNo_entityId` ON `mt_coaching_mission_entity_session_summary` (`userId`, `sessionNo`, `entityId`)");
        // One row per user, entity and reviewer; closedOn is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_reviewer_summary` (`userId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `sessionNo` INTEGER NOT NULL, `type` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `entityState` TEXT NOT NULL, `closingCriteriaSessionCount` INTEGER NOT NULL, `closedOn` INTEGER, `lastCompletedSessionNo` INTEGER NOT NULL, `reviewerId` TEXT NOT NULL, PRIMARY KEY(`userId`, `entityId`, `reviewerId`))");
        // Index repeating the three key columns, checked by name and column order during
        // validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_coaching_mission_reviewer_summary_userId_entityId_reviewerId` ON `mt_coaching_mission_reviewer_summary` (`userId`, `entityId`, `reviewerId`)");
        // The key is userId, entityId, reviewerId, although reviewerId is declared before
        // entityId, so reviewerId sits at key position 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_reviewer_learner_relationship` (`userId` TEXT NOT NULL, `reviewerId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `reviewerIndex` INTEGER NOT NULL, `state` TEXT, `entityState` TEXT, `canClose` INTEGER NOT NULL, `closedOn` INTEGER NOT NULL, `lastCompletedSession` INTEGER NOT NULL, `currentSession` INTEGER NOT NULL, `assignedOn` INTEGER NOT NULL, `version` INTEGER NOT NULL, `closingCriteriaSessionCount` INTEGER NOT NULL, `removedOn` INTEGER NOT NULL, `entityType` INTEGER, PRIMARY KEY(`userId`, `entityId`, `reviewerId`))");
        // Index on the same three columns in key order, which the validator checks under this
        // name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_coaching_mission_reviewer_learner_relationship_userId_entityId_reviewerId` ON `mt_coaching_mission_reviewer_learner_relationship` (`userId`, `entityId`, `reviewerId`)");
        // The key is userId, entityId, sessionNo, reviewerId; type is declared first but is not
        // part of it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_reviewer_session_summary` (`type` TEXT NOT NULL, `userId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `sessionNo` INTEGER NOT NULL, `entityVersion` INTEGER NOT NULL, `reviewerId` TEXT NOT NULL, `reviewerState` TEXT NOT NULL, `reviewedOn` INTEGER, `score` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `scheduledFrom` INTEGER, `scheduledOn` INTEGER, `scheduledUntil` INTEGER, `remediations` TEXT, `reviewDuration` INTEGER, `learnerApproval` TEXT, `agenda` TEXT, `consideredForScoring` INTEGER, `reviewDocid` TEXT, `reviewDoctitle` TEXT, `reviewDoctype` INTEGER, PRIMARY KEY(`userId`, `entityId`, `sessionNo`, `reviewerId`))");
        // Four-column index mirroring the key; its long name has to match the validator character
        // for character.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_coaching_mission_reviewer_session_summary_userId_entityId_sessionNo_reviewerId` ON `mt_coaching_mission_reviewer_session_summary` (`userId`, `entityId`, `sessionNo`, `reviewerId`)");
        // Keyed by id. Every column is NOT NULL, so email and pic need at least an empty string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_table_user` (`id` TEXT NOT NULL, `user_name` TEXT NOT NULL, `email` TEXT NOT NULL, `pic` TEXT NOT NULL, `currentState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Index on id, which is already the primary key; the validator still expects it by name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_table_user_id` ON `mt_table_user` (`id`)");
        // The key is ID, gameId, version, so one activity ID can exist in several games and
        // versions. The upper-case ID column is quoted and must be spelled the same way in the
        // validator.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_activity` (`ID` TEXT NOT NULL, `version` INTEGER NOT NULL, `children` TEXT NOT NULL, `type` INTEGER NOT NULL, `gameId` TEXT NOT NULL, `isPublished` INTEGER NOT NULL, `published` INTEGER NOT NULL, `publishedBefore` INTEGER NOT NULL, `unlockStrategy` INTEGER NOT NULL, `evaluationType` TEXT NOT NULL, `hasUnpublishedChanges` INTEGER NOT NULL, `pptUploadByAdmin` INTEGER NOT NULL, `pptMediaId` TEXT, `documentList` TEXT, `staticNodeid` TEXT NOT NULL, `staticNodedesc` TEXT, `staticNodename` TEXT, `staticNodestaticVersion` INTEGER NOT NULL, `staticNodetype` INTEGER NOT NULL, `staticNodeupdatedAt` INTEGER NOT NULL, `staticNodetargetLength` INTEGER NOT NULL, `staticNodecompareSubmissionLength` INTEGER, `staticNodecompareSpeechPace` INTEGER, `staticNodecompareFillerWords` INTEGER, `staticNodekeywordsToInclude` TEXT, `staticNodewordsToAvoid` TEXT, `staticNodetargetRange_low` TEXT, `staticNodetargetRange_high` TEXT, `documentUploadCriteria_type` TEXT, `documentUploadCriteria_min` INTEGER, `documentUploadCriteria_max` INTEGER, PRIMARY KEY(`ID`, `gameId`, `version`))");
        // Non-unique index on gameId, the second key column, which cannot use the primary key
        // index on its own.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_coaching_mission_activity_gameId` ON `mt_coaching_mission_activity` (`gameId`)");
        // Keyed by id. The column orderr is spelled with a doubled r, and hh, mm and ss are
        // separate NOT NULL integers that have to be written as stated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_mission_draft` (`id` TEXT NOT NULL, `missionId` TEXT NOT NULL, `title` TEXT NOT NULL, `orderr` INTEGER NOT NULL, `hh` INTEGER NOT NULL, `mm` INTEGER NOT NULL, `ss` INTEGER NOT NULL, `date` INTEGER NOT NULL, `pptPath` TEXT NOT NULL, `updatedPptPath` TEXT, `audioUrl` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `isVideoBrowsed` INTEGER NOT NULL, `recordedPPTTimeMap` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `missionType` TEXT NOT NULL, `position` INTEGER NOT NULL, `pptUploadedByAdmin` INTEGER NOT NULL, `pptMediaId` TEXT NOT NULL, `attachmentMedias` TEXT, `htmlText` TEXT, PRIMARY KEY(`id`))");
        // The key is id plus sessionNo, so one record id can repeat across sessions; entityVersion
        // is nullable here, unlike the related tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_coaching_mission_activity_record` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `entityVersion` INTEGER, `sessionNo` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `draftOrder` INTEGER NOT NULL, PRIMARY KEY(`id`, `sessionNo`))");
        // A pure link table. The key lists activityRecordId first, although mediaId is declared
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_activity_media_relationship` (`mediaId` TEXT NOT NULL, `activityRecordId` TEXT NOT NULL, PRIMARY KEY(`activityRecordId`, `mediaId`))");
        // The key order is entityId, id, sessionNo, userId, while the columns are declared with id
        // first; the validator records entityId at position 1 and id at 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_user_activity` (`id` TEXT NOT NULL, `type` TEXT, `entityId` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `sessionNo` INTEGER NOT NULL, `activityRecordId` TEXT, `submittedOn` INTEGER, `userId` TEXT NOT NULL, PRIMARY KEY(`entityId`, `id`, `sessionNo`, `userId`))");
        // The three-part key id, mediaId, parentId lets the same document id appear under several
        // media and parents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_supported_document` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `mediaId` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`, `mediaId`, `parentId`))");
        // Keyed by the column key, which is backtick-quoted like every other name here. isRunning
        // and state are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_upload_request` (`key` TEXT NOT NULL, `jobId` TEXT, `filePath` TEXT NOT NULL, `isRunning` INTEGER NOT NULL, `state` TEXT NOT NULL, `s3Path` TEXT, `mediaId` TEXT, `transferId` INTEGER, PRIMARY KEY(`key`))");
        // Keyed by id. Every column is NOT NULL, so catalog rows need all text fields, at least as
        // empty strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_learning_object_meta_catalog_content` (`id` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `catalogType` TEXT NOT NULL, `publishedAt` INTEGER NOT NULL, `level` TEXT NOT NULL, `topics` TEXT NOT NULL, `subjects` TEXT NOT NULL, `cname` TEXT NOT NULL, `libraries` TEXT NOT NULL, `webLaunchUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `hasMedia` INTEGER NOT NULL, `source` TEXT NOT NULL, `title` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `locale` TEXT NOT NULL, `orgId` TEXT NOT NULL, `skills` TEXT NOT NULL, `urn` TEXT NOT NULL, `ssoLaunchUrl` TEXT NOT NULL, `timeToComplete` INTEGER NOT NULL, `authors` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One status per id; both columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_mission_submission_status_data` (`id` TEXT NOT NULL, `submissionStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A link table whose key is mediaId then parentId, in declared order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_media_parent_relationship` (`mediaId` TEXT NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`mediaId`, `parentId`))");
        // One row per id; tag is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_sync_data` (`id` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `tag` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id, the column declared last. The upload progress fields are nullable, while
        // userId, entityId, entityVersion, fileLocalPath, state and createdAt are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_submission` (`userId` TEXT NOT NULL, `entityId` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `fileLocalPath` TEXT NOT NULL, `transferId` INTEGER, `sessionNumber` INTEGER, `mediaId` TEXT, `mediaType` TEXT, `mediaName` TEXT, `s3Path` TEXT, `totalBytes` INTEGER, `uploadedBytes` INTEGER, `state` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is entityId plus learnerId. entityType defaults to the text UNKNOWN and locked
        // to 0. The view drops rows whose currentState is DEACTIVATED, and because the column is
        // NOT NULL that test never meets a null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_learner` (`entityId` TEXT NOT NULL, `learnerEntityId` TEXT, `learnerId` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `entityType` TEXT NOT NULL DEFAULT 'UNKNOWN', `currentState` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `dueOn` INTEGER NOT NULL, `dueDateAction` TEXT, `dueDate` INTEGER, `locked` INTEGER NOT NULL DEFAULT 0, `sessionState` TEXT, `moduleRelevance` TEXT, `entityUserESignStatus_isESigned` INTEGER, `entityUserESignStatus_eSignedOn` INTEGER, `entityUserESignStatus_eSignCertificateUrl` TEXT, PRIMARY KEY(`entityId`, `learnerId`))");
        // Keyed by entityId. thumbUrl defaults to an empty string; the nested due-date,
        // notification and submission settings are flattened into prefixed nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_static` (`entityId` TEXT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT, `type` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `isthumObjDerived` INTEGER NOT NULL, `hideScoreAndCertificate` INTEGER NOT NULL, `canReattempt` INTEGER NOT NULL, `numberOfAllowedReattempts` INTEGER NOT NULL, `allowMediaDownload` INTEGER NOT NULL, `canReviewAfterEnd` INTEGER, `initialLifeLines` INTEGER NOT NULL, `lifelineAwardCount` INTEGER NOT NULL, `isHallofFame` INTEGER NOT NULL, `leaderboardType` TEXT, `defaultSkipAllowed` INTEGER NOT NULL, `defaultLifeLineEnabled` INTEGER NOT NULL, `defaultWrongAttemptLevel` TEXT, `mediaId` TEXT, `defaultMediaId` TEXT, `refMediaIds` TEXT, `lastPublishedVersion` INTEGER, `coachingSessionsType` TEXT, `showCoachingFormToLearner` INTEGER, `showOverallScoreToLearner` INTEGER, `allowLearnerApprove` INTEGER, `reviewerSettings` TEXT, `canReviewerEditReview` INTEGER, `learnerSettings` TEXT, `eSignEnabled` INTEGER, `pollConfirmBeforeSubmit` INTEGER, `questionsPerSet` INTEGER, `hasPendingLearningObjectSync` INTEGER NOT NULL, `thumbUrl` TEXT DEFAULT '', `revealAnswerLevel` TEXT, `reCertificationEnabled` INTEGER, `smartSettings` TEXT, `introductionVideoContentParts` INTEGER, `objectType` TEXT NOT NULL, `numDaysForDueDate` INTEGER NOT NULL, `startTime` INTEGER, `expiryTime` INTEGER, `lockState` INTEGER, `path` TEXT NOT NULL, `tag` TEXT NOT NULL, `isDiscussion` INTEGER NOT NULL, `isMessages` INTEGER NOT NULL, `hideCertificate` INTEGER, `learnerDueDate_dueDateType` TEXT, `learnerDueDate_value` INTEGER, `learnerDueDate_dueDateExpiryAction` TEXT, `learnerDueDate_enabled` INTEGER, `reviewerDueDate_dueDateType` TEXT, `reviewerDueDate_value` INTEGER, `reviewerDueDate_dueDateExpiryAction` TEXT, `reviewerDueDate_enabled` INTEGER, `topSubmissionSettingsenabled` INTEGER, `topSubmissionSettingsdisplayCriteria` TEXT, `duedueDateType` TEXT, `duevalue` INTEGER, `duedueDateExpiryAction` TEXT, `recertificationNotificationPeriod_value` INTEGER, `recertificationNotificationPeriod_unitType` TEXT, PRIMARY KEY(`entityId`))");
        // Index on entityId, which already is the primary key; required by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_entity_static_entityId` ON `mt_entity_static` (`entityId`)");
        // Keyed by id; all five columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_tag` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tagType` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is resourceId plus tagId. The id column is NOT NULL but plays no part in the
        // key, so two rows may share an id if their pair differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_tag_resource_relationship` (`id` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceType` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`resourceId`, `tagId`))");
        // One row per entity and session number; both are key columns and both are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_submission_parent` (`entityId` TEXT NOT NULL, `sessionNumber` INTEGER NOT NULL, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`entityId`, `sessionNumber`))");
        // Keyed by id; sortingOrder is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_featured_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `syncTime` INTEGER NOT NULL, `sortingOrder` TEXT, PRIMARY KEY(`id`))");
        // The key is id plus categoryId, so a tag id can recur under different categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_featured_category_tag` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `tagName` TEXT NOT NULL, `image` TEXT, `url` TEXT, `syncTime` INTEGER NOT NULL, `displayOrder` INTEGER, PRIMARY KEY(`id`, `categoryId`))");
        // Index on categoryId, the second key column, which lets a lookup by category avoid a full
        // scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mt_featured_category_tag_categoryId` ON `mt_featured_category_tag` (`categoryId`)");
        // The key is id plus tagID; the capital D in tagID must be kept identical in the
        // validator.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_featured_category_tag_series_rel` (`id` TEXT NOT NULL, `tagID` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`, `tagID`))");
        // One row per candidateEvaluationState, so the table holds at most one count for each
        // state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_accreditation_aggregate` (`candidateEvaluationState` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`candidateEvaluationState`))");
        // Keyed by id; dueDate is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mt_accreditation` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `name` TEXT NOT NULL, `dueDate` INTEGER, `evaluationState` TEXT NOT NULL, `syncTime` INTEGER NOT NULL, `eligibleOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The view joins a learner's entities with their static data, parent series and versioned
        // settings. Gamification fields are joined only for entity types 2, 3, 5, 7, 8 and 14,
        // coaching summaries only for types 9 to 13. Example: a type-9 entity whose entity summary
        // holds sessionNo 2 gets null gamification columns, and its missionCoaching values come
        // from the session-summary row for session 2. Unlike the tables it has no IF NOT EXISTS,
        // so it relies on the view being absent. Its text must equal the validator's copy exactly.
        _db.execSQL("CREATE VIEW `VIEW_ENTITY_META` AS SELECT  se.name AS seriesName,  se.addedOn as seriesAddedOn,  se.inviteType as seriesInviteType,  se.visibility as seriesVisibility,  se.sequentialUnlockingEnabled,  ep.seriesId,  ep.displayOrder,  el.learnerId,  es.entityId,  el.addedOn,  el.currentState,  el.entityVersion,  el.sessionState,  ep.isLocked,  el.entityUserESignStatus_isESigned,  el.entityUserESignStatus_eSignedOn,  el.entityUserESignStatus_eSignCertificateUrl,  el.moduleRelevance,  es.name,  es.type,  es.smartSettings,  es.learnerSettings,  es.hasPendingLearningObjectSync,  el.dueDate,  es.duedueDateExpiryAction AS dueDateAction,  es.learnerDueDate_value,  es.learnerDueDate_enabled,  es.learnerDueDate_dueDateExpiryAction,  es.learnerDueDate_dueDateType,  es.lastPublishedVersion,  es.eSignEnabled,  es.thumbUrl,  es.desc,  es.canReattempt,  es.isHallOfFame,  es.numberOfAllowedReattempts,  es.allowMediaDownload,  es.revealAnswerLevel,  es.reCertificationEnabled,  es.recertificationNotificationPeriod_value,  es.recertificationNotificationPeriod_unitType,  es.introductionVideoContentParts,  es.questionsPerSet,   ev.settingtimeLimit,  ev.settingtype,  ev.settingcertificate,  ev.settingpassingCutoff ,  ev.settingwrongAttemptPenalty ,  ev.settingwrongAttemptPenaltyType ,  ev.settingcertificateScore,  ev.settingcontentScoring,  ev.settingrandomize,  ev.settingbadges,  ev.settingrefMediaIds,  eg.certificateReceived,  eg.certificateUrl,  eg.totalScore,  ev.datamaxScore as maxScore,  eg.lastActivityOn,  eg.invitedOn,  eg.completedOn,  eg.status,  eg.percentageCompletion,  eg.currentBadgeIdx,  eg.completedOn,  eg.graceReattempts,  eg.timeoutTime,  eg.completionStatus,  eg.certificateExpiringOn,  eg.reattemptVersion,  eg.invitedOn,   eg.totalLearningObjects,   me.processedPathMid,  me.processedPathMap,  cmess.entityVersion AS missionEntityVersion,  cmess.current AS sessionCurrentState,  cmess.maxScore AS missionCoachingMaxScore,  cmess.score AS missionCoachingUserScore,  cmess.completedOn AS missionCoachingCompletedOn,  cmess.submittedOn AS missionCoachingSubmittedOn,  cmess.certificatePath AS missionCoachingCertificatePath,  cmess.certificateexpiryTime AS missionCoachingCertificateExpiryTime,  cmess.certificate AS missionCoachingCertificateEnabled,  cmess.percentage AS missionCoachingScorePercentage,   cmes.sessionNo AS missionSessionNo   FROM  mt_entity_learner el  INNER JOIN learner_account la On el.learnerId = la.learnerId  INNER JOIN mt_entity_static es ON es.entityId = el.entityId  INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId  LEFT JOIN mt_series se ON ep.seriesId = se.seriesId  LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId AND ev.settingversion = el.entityVersion  LEFT JOIN mt_media me ON es.mediaId = me.id  LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId AND es.type IN (2, 3, 5, 7, 8, 14)  LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId AND cmes.userId = la.learnerId AND es.type IN (9, 10, 11, 12, 13)  LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId AND cmes.sessionNo = cmess.sessionNo AND cmess.userId = la.learnerId  WHERE  el.currentState != 'DEACTIVATED'  ORDER BY  ep.displayOrder DESC");
        // Room's bookkeeping table. It is created here with the schema so that the identity hash
        // can be stored next to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single row, keyed 42, holding the identity hash. RoomOpenHelper reads it on
        // later opens and compares it with the hash passed below to tell whether the file still
        // matches this schema. OR REPLACE keeps the table at one row when creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '790508b34fe840024063cf537c6a6e32')");
      }

      // Used by destructive migration: drops every table and the view, then tells registered
      // callbacks. IF EXISTS lets it run against a file that lacks some of them, such as one made
      // by an older schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order mirrors creation. With no foreign keys declared, SQLite does not care
        // about order here.
        _db.execSQL("DROP TABLE IF EXISTS `learner_account`");
        _db.execSQL("DROP TABLE IF EXISTS `learner_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_series`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_series_milestone`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_entity_versioned_data`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_entity_parent`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_entity_pending_actions`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_learning_object_meta`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_learning_object_topic`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_learning_object_level`");
        _db.execSQL("DROP TABLE IF EXISTS `download`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_level_topic`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_topic_learning_object`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_courses`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_map`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_course_level`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_learning_object_quiz`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_quiz_options`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_learning_object_user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_entity_gamification`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_media`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_recent_search`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_node`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_form`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_form_user`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_section`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_section_user`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_eval_param`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_eval_param_user`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_entity_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_entity_session_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_reviewer_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_reviewer_learner_relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_reviewer_session_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_table_user`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_mission_draft`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_coaching_mission_activity_record`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_activity_media_relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_user_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_supported_document`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_upload_request`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_learning_object_meta_catalog_content`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_mission_submission_status_data`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_media_parent_relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_sync_data`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_submission`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_entity_learner`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_entity_static`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_tag_resource_relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_submission_parent`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_featured_category`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_featured_category_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_featured_category_tag_series_rel`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_accreditation_aggregate`");
        _db.execSQL("DROP TABLE IF EXISTS `mt_accreditation`");
        // The view is dropped last, after its base tables. SQLite allows that because a view is
        // only checked when it is queried.
        _db.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");
        // mCallbacks is null when no callback was added to the builder, hence the guard. The
        // indexed loop reads the list size once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables exist on a new file. It only forwards the event to registered
      // callbacks, so callbacks can seed data into the fresh schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after creation or migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts and before callbacks run, because both
        // may issue queries through this database.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection. Callbacks come after it, so writes
        // they make are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to happen before migrations for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, drops any triggers Room keeps for full-text content sync. This schema
      // declares no full-text tables, so only such leftovers in the file are affected.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the live schema with the one the entities expect, one table at a time, in the
      // same order as createAllTables. It stops at the first mismatch and returns a failed result
      // naming that table and its entity class. RoomOpenHelper turns a failed result into an
      // exception, so the database does not open. The first 44 tables are checked here and the
      // last 14 plus the view in validateRemainingSchema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 19 matches the number of columns put into the map below.
        final HashMap<String, TableInfo.Column> _columnsLearnerAccount = new HashMap<String, TableInfo.Column>(19);
        // Arguments are the column name, declared type, NOT NULL flag, 1-based position in the
        // primary key (0 when the column is not part of it) and the DEFAULT text, or null for
        // none. learnerId is the only key column, hence 1; every other column here has 0.
        _columnsLearnerAccount.put("learnerId", new TableInfo.Column("learnerId", "TEXT", true, 1, null, 1));
        _columnsLearnerAccount.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("companyScore", new TableInfo.Column("companyScore", "INTEGER", true, 0, null, 1));
        _columnsLearnerAccount.put("kScore", new TableInfo.Column("kScore", "INTEGER", true, 0, null, 1));
        _columnsLearnerAccount.put("managers", new TableInfo.Column("managers", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("permissions", new TableInfo.Column("permissions", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("accessTokenExpiry", new TableInfo.Column("accessTokenExpiry", "INTEGER", true, 0, null, 1));
        _columnsLearnerAccount.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("refreshTokenExpiry", new TableInfo.Column("refreshTokenExpiry", "INTEGER", true, 0, null, 1));
        _columnsLearnerAccount.put("deviceVersion", new TableInfo.Column("deviceVersion", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsLearnerAccount.put("current", new TableInfo.Column("current", "TEXT", true, 0, null, 1));
        _columnsLearnerAccount.put("prev", new TableInfo.Column("prev", "TEXT", true, 0, null, 1));
        // No foreign keys and no indices are expected, so both sets start empty. An index added in
        // createAllTables would need an entry here as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnerAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnerAccount = new HashSet<TableInfo.Index>(0);
        // The expected description is built from the column map, the empty foreign-key set and the
        // index set, under the table's name.
        final TableInfo _infoLearnerAccount = new TableInfo("learner_account", _columnsLearnerAccount, _foreignKeysLearnerAccount, _indicesLearnerAccount);
        // Reads the actual columns, keys and indices from the open file. On a table that does not
        // exist it yields a description with no columns, which then differs from the expected one.
        final TableInfo _existingLearnerAccount = TableInfo.read(_db, "learner_account");
        // A difference in a column's type, nullability or key position makes equals fail. The
        // method then returns at once, so later tables go unchecked and the message names only
        // this one.
        if (! _infoLearnerAccount.equals(_existingLearnerAccount)) {
          // The message carries the table name, the entity class in parentheses, and both
          // descriptions, so a failed open shows exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "learner_account(com.caltavik.android.database.entities.user.LearnerAccount).\n"
                  + " Expected:\n" + _infoLearnerAccount + "\n"
                  + " Found:\n" + _existingLearnerAccount);
        }
        // learner_profile has eight columns and no indices.
        final HashMap<String, TableInfo.Column> _columnsLearnerProfile = new HashMap<String, TableInfo.Column>(8);
        _columnsLearnerProfile.put("profileFields", new TableInfo.Column("profileFields", "TEXT", true, 0, null, 1));
        _columnsLearnerProfile.put("managerFields", new TableInfo.Column("managerFields", "TEXT", true, 0, null, 1));
        // id is INTEGER at key position 1. AUTOINCREMENT is not among the compared properties, so
        // only the type and key order are checked for it.
        _columnsLearnerProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLearnerProfile.put("learnerId", new TableInfo.Column("learnerId", "TEXT", true, 0, null, 1));
        _columnsLearnerProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLearnerProfile.put("profilePic", new TableInfo.Column("profilePic", "TEXT", false, 0, null, 1));
        _columnsLearnerProfile.put("certifications", new TableInfo.Column("certifications", "TEXT", true, 0, null, 1));
        _columnsLearnerProfile.put("dashboardPageSettings", new TableInfo.Column("dashboardPageSettings", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnerProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnerProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnerProfile = new TableInfo("learner_profile", _columnsLearnerProfile, _foreignKeysLearnerProfile, _indicesLearnerProfile);
        final TableInfo _existingLearnerProfile = TableInfo.read(_db, "learner_profile");
        if (! _infoLearnerProfile.equals(_existingLearnerProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "learner_profile(com.caltavik.android.database.entities.user.LearnerProfile).\n"
                  + " Expected:\n" + _infoLearnerProfile + "\n"
                  + " Found:\n" + _existingLearnerProfile);
        }
        // mt_series: 27 columns, several with defaults that must be given in their SQL spelling.
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(27);
        _columnsSeries.put("entityElementSyncTime", new TableInfo.Column("entityElementSyncTime", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("entityUserElementSyncTime", new TableInfo.Column("entityUserElementSyncTime", "INTEGER", true, 0, null, 1));
        _columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "TEXT", true, 1, null, 1));
        // The default is the text null, written as it appears in the DEFAULT clause. It is not the
        // Java null used for columns that have no DEFAULT clause at all.
        _columnsSeries.put("name", new TableInfo.Column("name", "TEXT", false, 0, "null", 1));
        _columnsSeries.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        // The default for thumbUrl is written with its SQL quotes, matching DEFAULT '' in
        // createAllTables.
        _columnsSeries.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, "''", 1));
        _columnsSeries.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, 1));
        _columnsSeries.put("sectionsDefaultView", new TableInfo.Column("sectionsDefaultView", "TEXT", false, 0, null, 1));
        _columnsSeries.put("sequentialUnlockingEnabled", new TableInfo.Column("sequentialUnlockingEnabled", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("elementsCount", new TableInfo.Column("elementsCount", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("inviteType", new TableInfo.Column("inviteType", "TEXT", false, 0, null, 1));
        _columnsSeries.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, 1));
        _columnsSeries.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", false, 0, null, 1));
        // Defaults such as 0 are also given as text, exactly as in the CREATE statement.
        _columnsSeries.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, "0", 1));
        _columnsSeries.put("firstIncompleteModuleDisplayOrder", new TableInfo.Column("firstIncompleteModuleDisplayOrder", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, "0", 1));
        _columnsSeries.put("entityCount", new TableInfo.Column("entityCount", "INTEGER", true, 0, "0", 1));
        _columnsSeries.put("completedEntityCount", new TableInfo.Column("completedEntityCount", "INTEGER", true, 0, "0", 1));
        _columnsSeries.put("inProgressEntityCount", new TableInfo.Column("inProgressEntityCount", "INTEGER", true, 0, "0", 1));
        _columnsSeries.put("isDummy", new TableInfo.Column("isDummy", "INTEGER", true, 0, "0", 1));
        _columnsSeries.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("mtelements", new TableInfo.Column("mtelements", "TEXT", false, 0, null, 1));
        _columnsSeries.put("averageRating", new TableInfo.Column("averageRating", "REAL", false, 0, null, 1));
        _columnsSeries.put("totalRatings", new TableInfo.Column("totalRatings", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("ratingByUser", new TableInfo.Column("ratingByUser", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("isRatingEnabled", new TableInfo.Column("isRatingEnabled", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeries = new TableInfo("mt_series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(_db, "mt_series");
        if (! _infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_series(com.caltavik.android.database.entities.series.Series).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        // mt_series_milestone: milestoneId is the sole key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsSeriesMilestone = new HashMap<String, TableInfo.Column>(6);
        _columnsSeriesMilestone.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsSeriesMilestone.put("milestoneId", new TableInfo.Column("milestoneId", "TEXT", true, 1, null, 1));
        _columnsSeriesMilestone.put("seriesId", new TableInfo.Column("seriesId", "TEXT", true, 0, null, 1));
        _columnsSeriesMilestone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSeriesMilestone.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsSeriesMilestone.put("moduleIds", new TableInfo.Column("moduleIds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesMilestone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesMilestone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesMilestone = new TableInfo("mt_series_milestone", _columnsSeriesMilestone, _foreignKeysSeriesMilestone, _indicesSeriesMilestone);
        final TableInfo _existingSeriesMilestone = TableInfo.read(_db, "mt_series_milestone");
        if (! _infoSeriesMilestone.equals(_existingSeriesMilestone)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_series_milestone(com.caltavik.android.database.entities.series.SeriesMilestone).\n"
                  + " Expected:\n" + _infoSeriesMilestone + "\n"
                  + " Found:\n" + _existingSeriesMilestone);
        }
        // mt_entity_versioned_data: 28 columns and one expected index.
        final HashMap<String, TableInfo.Column> _columnsEntityVersionedData = new HashMap<String, TableInfo.Column>(28);
        _columnsEntityVersionedData.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        _columnsEntityVersionedData.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsEntityVersionedData.put("settingid", new TableInfo.Column("settingid", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingversion", new TableInfo.Column("settingversion", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingtype", new TableInfo.Column("settingtype", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingcontentScoring", new TableInfo.Column("settingcontentScoring", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingcompetetiveness", new TableInfo.Column("settingcompetetiveness", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingcertificate", new TableInfo.Column("settingcertificate", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingsocialLevel", new TableInfo.Column("settingsocialLevel", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingrandomize", new TableInfo.Column("settingrandomize", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingtimeLimit", new TableInfo.Column("settingtimeLimit", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingbadges", new TableInfo.Column("settingbadges", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingwrongAttemptPenalty", new TableInfo.Column("settingwrongAttemptPenalty", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingwrongAttemptPenaltyType", new TableInfo.Column("settingwrongAttemptPenaltyType", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingcertificateCutoffBadgeIndex", new TableInfo.Column("settingcertificateCutoffBadgeIndex", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingcertificateScore", new TableInfo.Column("settingcertificateScore", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingcertificateExpiry", new TableInfo.Column("settingcertificateExpiry", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingdisplayTopMissions", new TableInfo.Column("settingdisplayTopMissions", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingpptUploadByAdmin", new TableInfo.Column("settingpptUploadByAdmin", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingautoRedo", new TableInfo.Column("settingautoRedo", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingscoringCriteria", new TableInfo.Column("settingscoringCriteria", "INTEGER", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingcompletionCriteria", new TableInfo.Column("settingcompletionCriteria", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingpassingCutoff", new TableInfo.Column("settingpassingCutoff", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("settingrefMediaIds", new TableInfo.Column("settingrefMediaIds", "TEXT", false, 0, null, 1));
        _columnsEntityVersionedData.put("dataid", new TableInfo.Column("dataid", "TEXT", true, 0, null, 1));
        // Position 2 in the key, matching PRIMARY KEY(entityId, dataversion).
        _columnsEntityVersionedData.put("dataversion", new TableInfo.Column("dataversion", "INTEGER", true, 2, null, 1));
        _columnsEntityVersionedData.put("dataplayableId", new TableInfo.Column("dataplayableId", "TEXT", true, 0, null, 1));
        _columnsEntityVersionedData.put("datamaxScore", new TableInfo.Column("datamaxScore", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityVersionedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityVersionedData = new HashSet<TableInfo.Index>(1);
        // The index is expected as non-unique over entityId alone; a unique index or an extra
        // column would fail the comparison.
        _indicesEntityVersionedData.add(new TableInfo.Index("index_mt_entity_versioned_data_entityId", false, Arrays.asList("entityId")));
        final TableInfo _infoEntityVersionedData = new TableInfo("mt_entity_versioned_data", _columnsEntityVersionedData, _foreignKeysEntityVersionedData, _indicesEntityVersionedData);
        final TableInfo _existingEntityVersionedData = TableInfo.read(_db, "mt_entity_versioned_data");
        if (! _infoEntityVersionedData.equals(_existingEntityVersionedData)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_entity_versioned_data(com.caltavik.android.database.entities.base.EntityVersionedData).\n"
                  + " Expected:\n" + _infoEntityVersionedData + "\n"
                  + " Found:\n" + _existingEntityVersionedData);
        }
        // mt_entity_parent: key positions 1 and 2 for seriesId and entityId.
        final HashMap<String, TableInfo.Column> _columnsEntityParent = new HashMap<String, TableInfo.Column>(7);
        _columnsEntityParent.put("seriesId", new TableInfo.Column("seriesId", "TEXT", true, 1, null, 1));
        _columnsEntityParent.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 2, null, 1));
        // isLocked carries the default 0 as text, mirroring DEFAULT 0.
        _columnsEntityParent.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, "0", 1));
        _columnsEntityParent.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsEntityParent.put("dueOn", new TableInfo.Column("dueOn", "INTEGER", false, 0, null, 1));
        _columnsEntityParent.put("invitedOn", new TableInfo.Column("invitedOn", "INTEGER", false, 0, null, 1));
        _columnsEntityParent.put("exist", new TableInfo.Column("exist", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityParent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityParent = new TableInfo("mt_entity_parent", _columnsEntityParent, _foreignKeysEntityParent, _indicesEntityParent);
        final TableInfo _existingEntityParent = TableInfo.read(_db, "mt_entity_parent");
        if (! _infoEntityParent.equals(_existingEntityParent)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_entity_parent(com.caltavik.android.database.entities.base.EntityParent).\n"
                  + " Expected:\n" + _infoEntityParent + "\n"
                  + " Found:\n" + _existingEntityParent);
        }
        // mt_entity_pending_actions: entityId and actionType form the two-column key.
        final HashMap<String, TableInfo.Column> _columnsEntityPendingActions = new HashMap<String, TableInfo.Column>(7);
        _columnsEntityPendingActions.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        _columnsEntityPendingActions.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 2, null, 1));
        _columnsEntityPendingActions.put("actionOrder", new TableInfo.Column("actionOrder", "INTEGER", true, 0, null, 1));
        _columnsEntityPendingActions.put("actionTimeStamp", new TableInfo.Column("actionTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsEntityPendingActions.put("actionPayload", new TableInfo.Column("actionPayload", "TEXT", true, 0, null, 1));
        _columnsEntityPendingActions.put("actionStatus", new TableInfo.Column("actionStatus", "TEXT", true, 0, null, 1));
        _columnsEntityPendingActions.put("errorPayload", new TableInfo.Column("errorPayload", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityPendingActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityPendingActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityPendingActions = new TableInfo("mt_entity_pending_actions", _columnsEntityPendingActions, _foreignKeysEntityPendingActions, _indicesEntityPendingActions);
        final TableInfo _existingEntityPendingActions = TableInfo.read(_db, "mt_entity_pending_actions");
        if (! _infoEntityPendingActions.equals(_existingEntityPendingActions)) {
          // The message names an entity class outside the database entities package, since that
          // class is what maps this table.
          return new RoomOpenHelper.ValidationResult(false, "mt_entity_pending_actions(com.caltavik.android.parser.dwo.module.base.EntityPendingAction).\n"
                  + " Expected:\n" + _infoEntityPendingActions + "\n"
                  + " Found:\n" + _existingEntityPendingActions);
        }
        // mt_learning_object_meta: only id is a key column; the other columns all have position 0.
        final HashMap<String, TableInfo.Column> _columnsLearningObjectMeta = new HashMap<String, TableInfo.Column>(39);
        _columnsLearningObjectMeta.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLearningObjectMeta.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectMeta.put("nextLearningObject", new TableInfo.Column("nextLearningObject", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMeta.put("levelId", new TableInfo.Column("levelId", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMeta.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMeta.put("unlockStrategy", new TableInfo.Column("unlockStrategy", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("evaluationType", new TableInfo.Column("evaluationType", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMeta.put("displayIndex", new TableInfo.Column("displayIndex", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectMeta.put("allowSkip", new TableInfo.Column("allowSkip", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectMeta.put("showFacto", new TableInfo.Column("showFacto", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("contentScoring", new TableInfo.Column("contentScoring", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("showResults", new TableInfo.Column("showResults", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectMeta.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("downloadId", new TableInfo.Column("downloadId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("isStar", new TableInfo.Column("isStar", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectMeta.put("textHint", new TableInfo.Column("textHint", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("editFeedBackAfterSubmit", new TableInfo.Column("editFeedBackAfterSubmit", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMeta.put("embedEntityType", new TableInfo.Column("embedEntityType", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectMeta.put("embedEntityId", new TableInfo.Column("embedEntityId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("catalogSourceType", new TableInfo.Column("catalogSourceType", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("catalogSourceId", new TableInfo.Column("catalogSourceId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("mapId", new TableInfo.Column("mapId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("refMediaIds", new TableInfo.Column("refMediaIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("staticNodeId", new TableInfo.Column("staticNodeId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("mediaLoPreference", new TableInfo.Column("mediaLoPreference", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("assetVersion", new TableInfo.Column("assetVersion", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("subType", new TableInfo.Column("subType", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectMeta.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectMeta.put("mediaTitle", new TableInfo.Column("mediaTitle", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningObjectMeta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningObjectMeta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningObjectMeta = new TableInfo("mt_learning_object_meta", _columnsLearningObjectMeta, _foreignKeysLearningObjectMeta, _indicesLearningObjectMeta);
        final TableInfo _existingLearningObjectMeta = TableInfo.read(_db, "mt_learning_object_meta");
        if (! _infoLearningObjectMeta.equals(_existingLearningObjectMeta)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_learning_object_meta(com.caltavik.android.database.entities.content.LearningObject).\n"
                  + " Expected:\n" + _infoLearningObjectMeta + "\n"
                  + " Found:\n" + _existingLearningObjectMeta);
        }
        // mt_learning_object_topic: id at key position 1, every other column nullable, as created.
        final HashMap<String, TableInfo.Column> _columnsLearningObjectTopic = new HashMap<String, TableInfo.Column>(24);
        _columnsLearningObjectTopic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLearningObjectTopic.put("staticTopicId", new TableInfo.Column("staticTopicId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("unlockStrategy", new TableInfo.Column("unlockStrategy", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("evaluationType", new TableInfo.Column("evaluationType", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("randomize", new TableInfo.Column("randomize", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("posX", new TableInfo.Column("posX", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("posY", new TableInfo.Column("posY", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("displayIndex", new TableInfo.Column("displayIndex", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("staticRefMediaIds", new TableInfo.Column("staticRefMediaIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("userTopicId", new TableInfo.Column("userTopicId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("reattemptVersion", new TableInfo.Column("reattemptVersion", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectTopic.put("completedChildIds", new TableInfo.Column("completedChildIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("activeChildIds", new TableInfo.Column("activeChildIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("lockedChildIds", new TableInfo.Column("lockedChildIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("orderedChildIds", new TableInfo.Column("orderedChildIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectTopic.put("refMediaIds", new TableInfo.Column("refMediaIds", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningObjectTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningObjectTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningObjectTopic = new TableInfo("mt_learning_object_topic", _columnsLearningObjectTopic, _foreignKeysLearningObjectTopic, _indicesLearningObjectTopic);
        final TableInfo _existingLearningObjectTopic = TableInfo.read(_db, "mt_learning_object_topic");
        if (! _infoLearningObjectTopic.equals(_existingLearningObjectTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_learning_object_topic(com.caltavik.android.database.entities.content.course.Topic).\n"
                  + " Expected:\n" + _infoLearningObjectTopic + "\n"
                  + " Found:\n" + _existingLearningObjectTopic);
        }
        // mt_learning_object_level: the validator must keep map_type with its underscore, as
        // created.
        final HashMap<String, TableInfo.Column> _columnsLearningObjectLevel = new HashMap<String, TableInfo.Column>(26);
        _columnsLearningObjectLevel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLearningObjectLevel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("staticLevelId", new TableInfo.Column("staticLevelId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("unlockStrategy", new TableInfo.Column("unlockStrategy", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("evaluationType", new TableInfo.Column("evaluationType", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("mapId", new TableInfo.Column("mapId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("searchTextAnalyzed", new TableInfo.Column("searchTextAnalyzed", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("map_type", new TableInfo.Column("map_type", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("displayIndex", new TableInfo.Column("displayIndex", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("staticRefMediaIds", new TableInfo.Column("staticRefMediaIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("reattemptVersion", new TableInfo.Column("reattemptVersion", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectLevel.put("userLevelId", new TableInfo.Column("userLevelId", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("completedChildIds", new TableInfo.Column("completedChildIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("activeChildIds", new TableInfo.Column("activeChildIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("lockedChildIds", new TableInfo.Column("lockedChildIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectLevel.put("refMediaIds", new TableInfo.Column("refMediaIds", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningObjectLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningObjectLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningObjectLevel = new TableInfo("mt_learning_object_level", _columnsLearningObjectLevel, _foreignKeysLearningObjectLevel, _indicesLearningObjectLevel);
        final TableInfo _existingLearningObjectLevel = TableInfo.read(_db, "mt_learning_object_level");
        if (! _infoLearningObjectLevel.equals(_existingLearningObjectLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_learning_object_level(com.caltavik.android.database.entities.content.course.Level).\n"
                  + " Expected:\n" + _infoLearningObjectLevel + "\n"
                  + " Found:\n" + _existingLearningObjectLevel);
        }
        // download: its entity class lives in the downloader package, but the table is checked
        // here with the rest.
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(17);
        _columnsDownload.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDownload.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsDownload.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
        _columnsDownload.put("dir_path", new TableInfo.Column("dir_path", "TEXT", true, 0, null, 1));
        _columnsDownload.put("remote_url", new TableInfo.Column("remote_url", "TEXT", false, 0, null, 1));
        _columnsDownload.put("local_url", new TableInfo.Column("local_url", "TEXT", false, 0, null, 1));
        _columnsDownload.put("total_bytes", new TableInfo.Column("total_bytes", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("downloaded_bytes", new TableInfo.Column("downloaded_bytes", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsDownload.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("last_modified_at", new TableInfo.Column("last_modified_at", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("deeplink_url", new TableInfo.Column("deeplink_url", "TEXT", false, 0, null, 1));
        _columnsDownload.put("internalDownload", new TableInfo.Column("internalDownload", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("isServerError", new TableInfo.Column("isServerError", "INTEGER", false, 0, null, 1));
        _columnsDownload.put("isConnectionError", new TableInfo.Column("isConnectionError", "INTEGER", false, 0, null, 1));
        _columnsDownload.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "download");
        if (! _infoDownload.equals(_existingDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "download(com.caltavik.downloader.database.Download).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        // mt_level_topic: key positions follow the PRIMARY KEY clause, not the declaration order.
        final HashMap<String, TableInfo.Column> _columnsLevelTopic = new HashMap<String, TableInfo.Column>(6);
        // levelId is position 2 because the key clause names topicId first; swapping these numbers
        // would fail validation against the created table.
        _columnsLevelTopic.put("levelId", new TableInfo.Column("levelId", "TEXT", true, 2, null, 1));
        _columnsLevelTopic.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1, null, 1));
        _columnsLevelTopic.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsLevelTopic.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        _columnsLevelTopic.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsLevelTopic.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelTopic = new TableInfo("mt_level_topic", _columnsLevelTopic, _foreignKeysLevelTopic, _indicesLevelTopic);
        final TableInfo _existingLevelTopic = TableInfo.read(_db, "mt_level_topic");
        if (! _infoLevelTopic.equals(_existingLevelTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_level_topic(com.caltavik.android.database.entities.content.course.LevelTopic).\n"
                  + " Expected:\n" + _infoLevelTopic + "\n"
                  + " Found:\n" + _existingLevelTopic);
        }
        // mt_topic_learning_object: topicId is key position 1 and contentId is 2.
        final HashMap<String, TableInfo.Column> _columnsTopicLearningObject = new HashMap<String, TableInfo.Column>(5);
        _columnsTopicLearningObject.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1, null, 1));
        _columnsTopicLearningObject.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 2, null, 1));
        _columnsTopicLearningObject.put("lockedState", new TableInfo.Column("lockedState", "INTEGER", true, 0, null, 1));
        _columnsTopicLearningObject.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsTopicLearningObject.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicLearningObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicLearningObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicLearningObject = new TableInfo("mt_topic_learning_object", _columnsTopicLearningObject, _foreignKeysTopicLearningObject, _indicesTopicLearningObject);
        final TableInfo _existingTopicLearningObject = TableInfo.read(_db, "mt_topic_learning_object");
        if (! _infoTopicLearningObject.equals(_existingTopicLearningObject)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_topic_learning_object(com.caltavik.android.database.entities.content.course.TopicLearningObject).\n"
                  + " Expected:\n" + _infoTopicLearningObject + "\n"
                  + " Found:\n" + _existingTopicLearningObject);
        }
        // mt_courses: id is the key column, and every other column is expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsCourses = new HashMap<String, TableInfo.Column>(24);
        _columnsCourses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCourses.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("staticId", new TableInfo.Column("staticId", "TEXT", false, 0, null, 1));
        _columnsCourses.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, 1));
        _columnsCourses.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, 1));
        _columnsCourses.put("unlockStrategy", new TableInfo.Column("unlockStrategy", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("evaluationType", new TableInfo.Column("evaluationType", "TEXT", false, 0, null, 1));
        _columnsCourses.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("staticRefMedia", new TableInfo.Column("staticRefMedia", "TEXT", false, 0, null, 1));
        _columnsCourses.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, 1));
        _columnsCourses.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsCourses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsCourses.put("reattemptVersion", new TableInfo.Column("reattemptVersion", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("userCourseId", new TableInfo.Column("userCourseId", "TEXT", false, 0, null, 1));
        _columnsCourses.put("childrenType", new TableInfo.Column("childrenType", "TEXT", false, 0, null, 1));
        _columnsCourses.put("completedChildIds", new TableInfo.Column("completedChildIds", "TEXT", false, 0, null, 1));
        _columnsCourses.put("activeChildIds", new TableInfo.Column("activeChildIds", "TEXT", false, 0, null, 1));
        _columnsCourses.put("lockedChildIds", new TableInfo.Column("lockedChildIds", "TEXT", false, 0, null, 1));
        _columnsCourses.put("starttime", new TableInfo.Column("starttime", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("completiontime", new TableInfo.Column("completiontime", "INTEGER", false, 0, null, 1));
        _columnsCourses.put("refMedia", new TableInfo.Column("refMedia", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourses = new TableInfo("mt_courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final TableInfo _existingCourses = TableInfo.read(_db, "mt_courses");
        if (! _infoCourses.equals(_existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_courses(com.caltavik.android.database.entities.courses.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        // mt_map: id and mapType are the NOT NULL columns; the prefixed background and stop CSS
        // columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsMapTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMapTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMapTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsMapTable.put("stops", new TableInfo.Column("stops", "TEXT", false, 0, null, 1));
        _columnsMapTable.put("mapType", new TableInfo.Column("mapType", "INTEGER", true, 0, null, 1));
        _columnsMapTable.put("backgroundobjprocessed_path", new TableInfo.Column("backgroundobjprocessed_path", "TEXT", false, 0, null, 1));
        _columnsMapTable.put("backgroundobjwidth", new TableInfo.Column("backgroundobjwidth", "INTEGER", false, 0, null, 1));
        _columnsMapTable.put("backgroundobjheight", new TableInfo.Column("backgroundobjheight", "INTEGER", false, 0, null, 1));
        _columnsMapTable.put("stopCSSwidth", new TableInfo.Column("stopCSSwidth", "INTEGER", false, 0, null, 1));
        _columnsMapTable.put("stopCSSheight", new TableInfo.Column("stopCSSheight", "INTEGER", false, 0, null, 1));
        _columnsMapTable.put("stopCSSbackground", new TableInfo.Column("stopCSSbackground", "TEXT", false, 0, null, 1));
        _columnsMapTable.put("stopCSSposition", new TableInfo.Column("stopCSSposition", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapTable = new TableInfo("mt_map", _columnsMapTable, _foreignKeysMapTable, _indicesMapTable);
        final TableInfo _existingMapTable = TableInfo.read(_db, "mt_map");
        if (! _infoMapTable.equals(_existingMapTable)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_map(com.caltavik.android.database.entities.content.course.MapConfig).\n"
                  + " Expected:\n" + _infoMapTable + "\n"
                  + " Found:\n" + _existingMapTable);
        }
        // mt_course_level: the two key columns come in declared order.
        final HashMap<String, TableInfo.Column> _columnsCourseLevel = new HashMap<String, TableInfo.Column>(6);
        _columnsCourseLevel.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, 1));
        _columnsCourseLevel.put("levelId", new TableInfo.Column("levelId", "TEXT", true, 2, null, 1));
        _columnsCourseLevel.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsCourseLevel.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        _columnsCourseLevel.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsCourseLevel.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseLevel = new TableInfo("mt_course_level", _columnsCourseLevel, _foreignKeysCourseLevel, _indicesCourseLevel);
        final TableInfo _existingCourseLevel = TableInfo.read(_db, "mt_course_level");
        if (! _infoCourseLevel.equals(_existingCourseLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_course_level(com.caltavik.android.database.entities.content.course.CourseLevel).\n"
                  + " Expected:\n" + _infoCourseLevel + "\n"
                  + " Found:\n" + _existingCourseLevel);
        }
        // mt_learning_object_quiz: id is the only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsLearningObjectQuiz = new HashMap<String, TableInfo.Column>(18);
        _columnsLearningObjectQuiz.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLearningObjectQuiz.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("quesText", new TableInfo.Column("quesText", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("numWrong", new TableInfo.Column("numWrong", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("numLifelines", new TableInfo.Column("numLifelines", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("editedMaxWrong", new TableInfo.Column("editedMaxWrong", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("textHint", new TableInfo.Column("textHint", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("defaultMaxWrong", new TableInfo.Column("defaultMaxWrong", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("exactAnswer", new TableInfo.Column("exactAnswer", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("isIncludeVariant", new TableInfo.Column("isIncludeVariant", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("variantAnswers", new TableInfo.Column("variantAnswers", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("accuracy", new TableInfo.Column("accuracy", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("wrongAttemptPenalty", new TableInfo.Column("wrongAttemptPenalty", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("shuffleList", new TableInfo.Column("shuffleList", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("mapPositions", new TableInfo.Column("mapPositions", "TEXT", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("mapHeight", new TableInfo.Column("mapHeight", "INTEGER", false, 0, null, 1));
        _columnsLearningObjectQuiz.put("mapWidth", new TableInfo.Column("mapWidth", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningObjectQuiz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningObjectQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningObjectQuiz = new TableInfo("mt_learning_object_quiz", _columnsLearningObjectQuiz, _foreignKeysLearningObjectQuiz, _indicesLearningObjectQuiz);
        final TableInfo _existingLearningObjectQuiz = TableInfo.read(_db, "mt_learning_object_quiz");
        if (! _infoLearningObjectQuiz.equals(_existingLearningObjectQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_learning_object_quiz(com.caltavik.android.database.entities.content.quiz.Quiz).\n"
                  + " Expected:\n" + _infoLearningObjectQuiz + "\n"
                  + " Found:\n" + _existingLearningObjectQuiz);
        }
        // mt_quiz_options: lo_id and option_id form the key; the keyword-like names option, left
        // and top are compared as plain names.
        final HashMap<String, TableInfo.Column> _columnsQuizOptions = new HashMap<String, TableInfo.Column>(20);
        _columnsQuizOptions.put("lo_id", new TableInfo.Column("lo_id", "TEXT", true, 1, null, 1));
        _columnsQuizOptions.put("option_id", new TableInfo.Column("option_id", "INTEGER", true, 2, null, 1));
        _columnsQuizOptions.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("optionOrder", new TableInfo.Column("optionOrder", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("que", new TableInfo.Column("que", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("ans", new TableInfo.Column("ans", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("imgId", new TableInfo.Column("imgId", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("isTrue", new TableInfo.Column("isTrue", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("expiry", new TableInfo.Column("expiry", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("processed_path", new TableInfo.Column("processed_path", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("left", new TableInfo.Column("left", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("top", new TableInfo.Column("top", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("subType", new TableInfo.Column("subType", "INTEGER", false, 0, null, 1));
        _columnsQuizOptions.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
        _columnsQuizOptions.put("mediaTitle", new TableInfo.Column("mediaTitle", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizOptions = new TableInfo("mt_quiz_options", _columnsQuizOptions, _foreignKeysQuizOptions, _indicesQuizOptions);
        final TableInfo _existingQuizOptions = TableInfo.read(_db, "mt_quiz_options");
        if (! _infoQuizOptions.equals(_existingQuizOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_quiz_options(com.caltavik.android.database.entities.content.quiz.Options).\n"
                  + " Expected:\n" + _infoQuizOptions + "\n"
                  + " Found:\n" + _existingQuizOptions);
        }
        // mt_learning_object_user_data: 45 columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsLearningObjectUserData = new HashMap<String, TableInfo.Column>(45);
        _columnsLearningObjectUserData.put("lifelineAnswers", new TableInfo.Column("lifelineAnswers", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLearningObjectUserData.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        _columnsLearningObjectUserData.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
        _columnsLearningObjectUserData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsLearningObjectUserData.put("completionState", new TableInfo.Column("completionState", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsLearningObjectUserData.put("reattemptVersion", new TableInfo.Column("reattemptVersion", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("lifelinesUsed", new TableInfo.Column("lifelinesUsed", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("hintUsed", new TableInfo.Column("hintUsed", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("likeDislikeState", new TableInfo.Column("likeDislikeState", "TEXT", true, 0, null, 1));
        _columnsLearningObjectUserData.put("visitLater", new TableInfo.Column("visitLater", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("attempted", new TableInfo.Column("attempted", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("visited", new TableInfo.Column("visited", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("completionTime", new TableInfo.Column("completionTime", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("correctAnswers", new TableInfo.Column("correctAnswers", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("wrongAnswers", new TableInfo.Column("wrongAnswers", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("lifelineEliminations", new TableInfo.Column("lifelineEliminations", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("selectedOption", new TableInfo.Column("selectedOption", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("optionCounts", new TableInfo.Column("optionCounts", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("allAttemptsInt", new TableInfo.Column("allAttemptsInt", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("wrongAttemptsInt", new TableInfo.Column("wrongAttemptsInt", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("correctAttemptsInt", new TableInfo.Column("correctAttemptsInt", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("wrongAttemptsString", new TableInfo.Column("wrongAttemptsString", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("correctAttemptsString", new TableInfo.Column("correctAttemptsString", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("allAttemptsLabel", new TableInfo.Column("allAttemptsLabel", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("wrongAttemptsLabel", new TableInfo.Column("wrongAttemptsLabel", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("correctAttemptsLabel", new TableInfo.Column("correctAttemptsLabel", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("keyboardKeysList", new TableInfo.Column("keyboardKeysList", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("wrongAttempts", new TableInfo.Column("wrongAttempts", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("correctAttempt", new TableInfo.Column("correctAttempt", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("currentAttempt", new TableInfo.Column("currentAttempt", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("lastAttempt", new TableInfo.Column("lastAttempt", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("playSequence", new TableInfo.Column("playSequence", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("refMediaIds", new TableInfo.Column("refMediaIds", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("submittedText", new TableInfo.Column("submittedText", "TEXT", false, 0, null, 1));
        _columnsLearningObjectUserData.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectUserData.put("embedLoStatus", new TableInfo.Column("embedLoStatus", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningObjectUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningObjectUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningObjectUserData = new TableInfo("mt_learning_object_user_data", _columnsLearningObjectUserData, _foreignKeysLearningObjectUserData, _indicesLearningObjectUserData);
        final TableInfo _existingLearningObjectUserData = TableInfo.read(_db, "mt_learning_object_user_data");
        if (! _infoLearningObjectUserData.equals(_existingLearningObjectUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_learning_object_user_data(com.caltavik.android.database.entities.content.LearningObjectUserData).\n"
                  + " Expected:\n" + _infoLearningObjectUserData + "\n"
                  + " Found:\n" + _existingLearningObjectUserData);
        }
        // mt_entity_gamification: entityId is the key, and percentageCompletion is the one REAL
        // column.
        final HashMap<String, TableInfo.Column> _columnsEntityGamification = new HashMap<String, TableInfo.Column>(36);
        _columnsEntityGamification.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        _columnsEntityGamification.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("reattemptVersion", new TableInfo.Column("reattemptVersion", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("graceReattempts", new TableInfo.Column("graceReattempts", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("playableObjectId", new TableInfo.Column("playableObjectId", "TEXT", true, 0, null, 1));
        _columnsEntityGamification.put("playableObjectType", new TableInfo.Column("playableObjectType", "TEXT", true, 0, null, 1));
        _columnsEntityGamification.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsEntityGamification.put("totalCorrect", new TableInfo.Column("totalCorrect", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("totalPartialCorrect", new TableInfo.Column("totalPartialCorrect", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("totalSkipped", new TableInfo.Column("totalSkipped", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("totalWrong", new TableInfo.Column("totalWrong", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("totalAttempts", new TableInfo.Column("totalAttempts", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("totalScore", new TableInfo.Column("totalScore", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("currentBadgeIdx", new TableInfo.Column("currentBadgeIdx", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("currentBadgeAchievedOn", new TableInfo.Column("currentBadgeAchievedOn", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("certificateReceived", new TableInfo.Column("certificateReceived", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("certificateUrl", new TableInfo.Column("certificateUrl", "TEXT", false, 0, null, 1));
        _columnsEntityGamification.put("certificateExpiringOn", new TableInfo.Column("certificateExpiringOn", "INTEGER", false, 0, null, 1));
        _columnsEntityGamification.put("totalLifelines", new TableInfo.Column("totalLifelines", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("totalUsedLifelines", new TableInfo.Column("totalUsedLifelines", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("startedOn", new TableInfo.Column("startedOn", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("completedOn", new TableInfo.Column("completedOn", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("lastActivityOn", new TableInfo.Column("lastActivityOn", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("percentageCompletion", new TableInfo.Column("percentageCompletion", "REAL", true, 0, null, 1));
        _columnsEntityGamification.put("timeoutTime", new TableInfo.Column("timeoutTime", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("totalLearningObjects", new TableInfo.Column("totalLearningObjects", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("invitedOn", new TableInfo.Column("invitedOn", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("refMedia", new TableInfo.Column("refMedia", "TEXT", false, 0, null, 1));
        _columnsEntityGamification.put("nextChallengeInfo", new TableInfo.Column("nextChallengeInfo", "TEXT", false, 0, null, 1));
        _columnsEntityGamification.put("allChallengeHistory", new TableInfo.Column("allChallengeHistory", "TEXT", false, 0, null, 1));
        _columnsEntityGamification.put("dirtUpdateTimeStamp", new TableInfo.Column("dirtUpdateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsEntityGamification.put("completionStatus", new TableInfo.Column("completionStatus", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityGamification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityGamification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityGamification = new TableInfo("mt_entity_gamification", _columnsEntityGamification, _foreignKeysEntityGamification, _indicesEntityGamification);
        final TableInfo _existingEntityGamification = TableInfo.read(_db, "mt_entity_gamification");
        if (! _infoEntityGamification.equals(_existingEntityGamification)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_entity_gamification(com.caltavik.android.database.entities.module.GamificationEntity).\n"
                  + " Expected:\n" + _infoEntityGamification + "\n"
                  + " Found:\n" + _existingEntityGamification);
        }
        // mt_media: id is the key column; most other columns are nullable TEXT paths and URLs.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(43);
        _columnsMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMedia.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("contentParts", new TableInfo.Column("contentParts", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("parentMediaId", new TableInfo.Column("parentMediaId", "TEXT", false, 0, null, 1));
        _columnsMedia.put("originalPath", new TableInfo.Column("originalPath", "TEXT", false, 0, null, 1));
        _columnsMedia.put("processedPath", new TableInfo.Column("processedPath", "TEXT", false, 0, null, 1));
        _columnsMedia.put("processedPathMid", new TableInfo.Column("processedPathMid", "TEXT", false, 0, null, 1));
        _columnsMedia.put("processedPathHigh", new TableInfo.Column("processedPathHigh", "TEXT", false, 0, null, 1));
        _columnsMedia.put("processedPathMap", new TableInfo.Column("processedPathMap", "TEXT", false, 0, null, 1));
        _columnsMedia.put("albumMedia", new TableInfo.Column("albumMedia", "TEXT", false, 0, null, 1));
        _columnsMedia.put("mp3Path", new TableInfo.Column("mp3Path", "TEXT", false, 0, null, 1));
        _columnsMedia.put("streamPath", new TableInfo.Column("streamPath", "TEXT", false, 0, null, 1));
        _columnsMedia.put("encodingMediaId", new TableInfo.Column("encodingMediaId", "TEXT", false, 0, null, 1));
        _columnsMedia.put("transcodingSource", new TableInfo.Column("transcodingSource", "TEXT", false, 0, null, 1));
        _columnsMedia.put("contentPartsInMillis", new TableInfo.Column("contentPartsInMillis", "INTEGER", false, 0, null, 1));
        _columnsMedia.put("mp4Path", new TableInfo.Column("mp4Path", "TEXT", false, 0, null, 1));
        _columnsMedia.put("mp4PathList", new TableInfo.Column("mp4PathList", "TEXT", false, 0, null, 1));
        _columnsMedia.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0, null, 1));
        _columnsMedia.put("hlsPath", new TableInfo.Column("hlsPath", "TEXT", false, 0, null, 1));
        _columnsMedia.put("docUrl", new TableInfo.Column("docUrl", "TEXT", false, 0, null, 1));
        _columnsMedia.put("docThumbUrl", new TableInfo.Column("docThumbUrl", "TEXT", false, 0, null, 1));
        _columnsMedia.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        _columnsMedia.put("htmlsrc", new TableInfo.Column("htmlsrc", "TEXT", false, 0, null, 1));
        _columnsMedia.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, 1));
        _columnsMedia.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        _columnsMedia.put("archiveType", new TableInfo.Column("archiveType", "TEXT", false, 0, null, 1));
        _columnsMedia.put("cmi", new TableInfo.Column("cmi", "TEXT", false, 0, null, 1));
        _columnsMedia.put("isScormEngine", new TableInfo.Column("isScormEngine", "INTEGER", false, 0, null, 1));
        _columnsMedia.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, 1));
        _columnsMedia.put("embedUrl", new TableInfo.Column("embedUrl", "TEXT", false, 0, null, 1));
        _columnsMedia.put("voiceOverData", new TableInfo.Column("voiceOverData", "TEXT", false, 0, null, 1));
        _columnsMedia.put("vttSubtitlePath", new TableInfo.Column("vttSubtitlePath", "TEXT", false, 0, null, 1));
        _columnsMedia.put("customSubtitleList", new TableInfo.Column("customSubtitleList", "TEXT", false, 0, null, 1));
        _columnsMedia.put("transcriptionList", new TableInfo.Column("transcriptionList", "TEXT", false, 0, null, 1));
        _columnsMedia.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", false, 0, null, 1));
        _columnsMedia.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", false, 0, null, 1));
        _columnsMedia.put("responsivePDFStatus", new TableInfo.Column("responsivePDFStatus", "TEXT", false, 0, null, 1));
        _columnsMedia.put("responsivePDFUrl", new TableInfo.Column("responsivePDFUrl", "TEXT", false, 0, null, 1));
        _columnsMedia.put("responsivePDFCloudFrontPolicy", new TableInfo.Column("responsivePDFCloudFrontPolicy", "TEXT", false, 0, null, 1));
        _columnsMedia.put("responsivePDFCloudFrontSignature", new TableInfo.Column("responsivePDFCloudFrontSignature", "TEXT", false, 0, null, 1));
        _columnsMedia.put("responsivePDFCloudFrontKey", new TableInfo.Column("responsivePDFCloudFrontKey", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("mt_media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "mt_media");
        if (! _infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_media(com.caltavik.android.database.entities.content.Media).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // mt_recent_search: the key is the searchQuery text.
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentSearch.put("searchColumnType", new TableInfo.Column("searchColumnType", "INTEGER", false, 0, null, 1));
        _columnsRecentSearch.put("searchQuery", new TableInfo.Column("searchQuery", "TEXT", true, 1, null, 1));
        _columnsRecentSearch.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsRecentSearch.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("mt_recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(_db, "mt_recent_search");
        if (! _infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_recent_search(com.caltavik.android.database.entities.search.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        // mt_notification: id is the key column; isDirty is a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(10);
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNotification.put("alert", new TableInfo.Column("alert", "TEXT", true, 0, null, 1));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotification.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, 1));
        _columnsNotification.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, 1));
        _columnsNotification.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, 1));
        _columnsNotification.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("notificationState", new TableInfo.Column("notificationState", "TEXT", false, 0, null, 1));
        _columnsNotification.put("customData", new TableInfo.Column("customData", "TEXT", true, 0, null, 1));
        _columnsNotification.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("mt_notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "mt_notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_notification(com.caltavik.android.database.entities.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // mt_coaching_mission_node: id and child are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionNode = new HashMap<String, TableInfo.Column>(3);
        _columnsCoachingMissionNode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionNode.put("child", new TableInfo.Column("child", "TEXT", true, 2, null, 1));
        _columnsCoachingMissionNode.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionNode = new TableInfo("mt_coaching_mission_node", _columnsCoachingMissionNode, _foreignKeysCoachingMissionNode, _indicesCoachingMissionNode);
        final TableInfo _existingCoachingMissionNode = TableInfo.read(_db, "mt_coaching_mission_node");
        if (! _infoCoachingMissionNode.equals(_existingCoachingMissionNode)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_node(com.caltavik.android.database.entities.coaching.nodes.CoachingMissionNode).\n"
                  + " Expected:\n" + _infoCoachingMissionNode + "\n"
                  + " Found:\n" + _existingCoachingMissionNode);
        }
        // mt_coaching_mission_form: every column NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionForm = new HashMap<String, TableInfo.Column>(8);
        _columnsCoachingMissionForm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionForm.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionForm.put("optionalChildren", new TableInfo.Column("optionalChildren", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionForm.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionForm.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionForm.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionForm.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionForm.put("showSection", new TableInfo.Column("showSection", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionForm = new TableInfo("mt_coaching_mission_form", _columnsCoachingMissionForm, _foreignKeysCoachingMissionForm, _indicesCoachingMissionForm);
        final TableInfo _existingCoachingMissionForm = TableInfo.read(_db, "mt_coaching_mission_form");
        if (! _infoCoachingMissionForm.equals(_existingCoachingMissionForm)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_form(com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionForm).\n"
                  + " Expected:\n" + _infoCoachingMissionForm + "\n"
                  + " Found:\n" + _existingCoachingMissionForm);
        }
        // mt_coaching_mission_form_user: four key columns in the order id, entityVersion,
        // sessionNumber, userId.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionFormUser = new HashMap<String, TableInfo.Column>(10);
        _columnsCoachingMissionFormUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // userId is declared second but is key position 4, the last column in the key clause.
        _columnsCoachingMissionFormUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 4, null, 1));
        _columnsCoachingMissionFormUser.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionFormUser.put("optionalChildren", new TableInfo.Column("optionalChildren", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionFormUser.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionFormUser.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionFormUser.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionFormUser.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 2, null, 1));
        _columnsCoachingMissionFormUser.put("sessionNumber", new TableInfo.Column("sessionNumber", "INTEGER", true, 3, null, 1));
        _columnsCoachingMissionFormUser.put("reviewerId", new TableInfo.Column("reviewerId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionFormUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionFormUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionFormUser = new TableInfo("mt_coaching_mission_form_user", _columnsCoachingMissionFormUser, _foreignKeysCoachingMissionFormUser, _indicesCoachingMissionFormUser);
        final TableInfo _existingCoachingMissionFormUser = TableInfo.read(_db, "mt_coaching_mission_form_user");
        if (! _infoCoachingMissionFormUser.equals(_existingCoachingMissionFormUser)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_form_user(com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionFormUser).\n"
                  + " Expected:\n" + _infoCoachingMissionFormUser + "\n"
                  + " Found:\n" + _existingCoachingMissionFormUser);
        }
        // mt_coaching_mission_section: id is the only key and the only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionSection = new HashMap<String, TableInfo.Column>(15);
        _columnsCoachingMissionSection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionSection.put("user_type", new TableInfo.Column("user_type", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_children", new TableInfo.Column("user_children", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_gameId", new TableInfo.Column("user_gameId", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_maxScore", new TableInfo.Column("user_maxScore", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_parentId", new TableInfo.Column("user_parentId", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_order", new TableInfo.Column("user_order", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_staticNode", new TableInfo.Column("user_staticNode", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("user_showSection", new TableInfo.Column("user_showSection", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionSection.put("static_type", new TableInfo.Column("static_type", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionSection.put("static_id", new TableInfo.Column("static_id", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("static_name", new TableInfo.Column("static_name", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("static_desc", new TableInfo.Column("static_desc", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionSection.put("static_staticVersion", new TableInfo.Column("static_staticVersion", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionSection = new TableInfo("mt_coaching_mission_section", _columnsCoachingMissionSection, _foreignKeysCoachingMissionSection, _indicesCoachingMissionSection);
        final TableInfo _existingCoachingMissionSection = TableInfo.read(_db, "mt_coaching_mission_section");
        if (! _infoCoachingMissionSection.equals(_existingCoachingMissionSection)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_section(com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSection).\n"
                  + " Expected:\n" + _infoCoachingMissionSection + "\n"
                  + " Found:\n" + _existingCoachingMissionSection);
        }
        // mt_coaching_mission_section_user: same four-part key shape as the form user table, with
        // sessionNo in place of sessionNumber.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionSectionUser = new HashMap<String, TableInfo.Column>(10);
        _columnsCoachingMissionSectionUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionSectionUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 4, null, 1));
        _columnsCoachingMissionSectionUser.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionSectionUser.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionSectionUser.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionSectionUser.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionSectionUser.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 2, null, 1));
        _columnsCoachingMissionSectionUser.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 3, null, 1));
        _columnsCoachingMissionSectionUser.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionSectionUser.put("reviewerId", new TableInfo.Column("reviewerId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionSectionUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionSectionUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionSectionUser = new TableInfo("mt_coaching_mission_section_user", _columnsCoachingMissionSectionUser, _foreignKeysCoachingMissionSectionUser, _indicesCoachingMissionSectionUser);
        final TableInfo _existingCoachingMissionSectionUser = TableInfo.read(_db, "mt_coaching_mission_section_user");
        if (! _infoCoachingMissionSectionUser.equals(_existingCoachingMissionSectionUser)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_section_user(com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSectionUser).\n"
                  + " Expected:\n" + _infoCoachingMissionSectionUser + "\n"
                  + " Found:\n" + _existingCoachingMissionSectionUser);
        }
        // mt_coaching_mission_eval_param: id is the only key column, and every prefixed column is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionEvalParam = new HashMap<String, TableInfo.Column>(28);
        _columnsCoachingMissionEvalParam.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionEvalParam.put("user_type", new TableInfo.Column("user_type", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_low", new TableInfo.Column("user_low", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_high", new TableInfo.Column("user_high", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_children", new TableInfo.Column("user_children", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_gameId", new TableInfo.Column("user_gameId", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_mandatory", new TableInfo.Column("user_mandatory", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_allowNA", new TableInfo.Column("user_allowNA", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_maxScore", new TableInfo.Column("user_maxScore", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_parentId", new TableInfo.Column("user_parentId", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_order", new TableInfo.Column("user_order", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_options", new TableInfo.Column("user_options", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_staticNode", new TableInfo.Column("user_staticNode", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("user_isScoring", new TableInfo.Column("user_isScoring", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_type", new TableInfo.Column("static_type", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_id", new TableInfo.Column("static_id", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_name", new TableInfo.Column("static_name", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_desc", new TableInfo.Column("static_desc", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_staticVersion", new TableInfo.Column("static_staticVersion", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_allowRemediations", new TableInfo.Column("static_allowRemediations", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_allowComments", new TableInfo.Column("static_allowComments", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_guidanceEnabled", new TableInfo.Column("static_guidanceEnabled", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_guidanceDesc", new TableInfo.Column("static_guidanceDesc", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_keywords", new TableInfo.Column("static_keywords", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_guidance", new TableInfo.Column("static_guidance", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_remediations", new TableInfo.Column("static_remediations", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParam.put("static_allowNA", new TableInfo.Column("static_allowNA", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionEvalParam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionEvalParam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionEvalParam = new TableInfo("mt_coaching_mission_eval_param", _columnsCoachingMissionEvalParam, _foreignKeysCoachingMissionEvalParam, _indicesCoachingMissionEvalParam);
        final TableInfo _existingCoachingMissionEvalParam = TableInfo.read(_db, "mt_coaching_mission_eval_param");
        if (! _infoCoachingMissionEvalParam.equals(_existingCoachingMissionEvalParam)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_eval_param(com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParam).\n"
                  + " Expected:\n" + _infoCoachingMissionEvalParam + "\n"
                  + " Found:\n" + _existingCoachingMissionEvalParam);
        }
        // mt_coaching_mission_eval_param_user: five key columns.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionEvalParamUser = new HashMap<String, TableInfo.Column>(13);
        // id is declared first but is key position 4. Positions are userId 1, entityId 2,
        // sessionNo 3, id 4, reviewerId 5.
        _columnsCoachingMissionEvalParamUser.put("id", new TableInfo.Column("id", "TEXT", true, 4, null, 1));
        _columnsCoachingMissionEvalParamUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionEvalParamUser.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 2, null, 1));
        _columnsCoachingMissionEvalParamUser.put("reviewerId", new TableInfo.Column("reviewerId", "TEXT", true, 5, null, 1));
        _columnsCoachingMissionEvalParamUser.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 3, null, 1));
        _columnsCoachingMissionEvalParamUser.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEvalParamUser.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionEvalParamUser.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEvalParamUser.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEvalParamUser.put("reviewerEvaluationVo", new TableInfo.Column("reviewerEvaluationVo", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParamUser.put("draftReviewerEvaluationVo", new TableInfo.Column("draftReviewerEvaluationVo", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEvalParamUser.put("static_type", new TableInfo.Column("static_type", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEvalParamUser.put("static_id", new TableInfo.Column("static_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionEvalParamUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionEvalParamUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionEvalParamUser = new TableInfo("mt_coaching_mission_eval_param_user", _columnsCoachingMissionEvalParamUser, _foreignKeysCoachingMissionEvalParamUser, _indicesCoachingMissionEvalParamUser);
        final TableInfo _existingCoachingMissionEvalParamUser = TableInfo.read(_db, "mt_coaching_mission_eval_param_user");
        if (! _infoCoachingMissionEvalParamUser.equals(_existingCoachingMissionEvalParamUser)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_eval_param_user(com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParamUser).\n"
                  + " Expected:\n" + _infoCoachingMissionEvalParamUser + "\n"
                  + " Found:\n" + _existingCoachingMissionEvalParamUser);
        }
        // mt_coaching_mission_entity_summary: two key columns plus one expected index over the
        // same pair.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionEntitySummary = new HashMap<String, TableInfo.Column>(6);
        _columnsCoachingMissionEntitySummary.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionEntitySummary.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 2, null, 1));
        _columnsCoachingMissionEntitySummary.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySummary.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySummary.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySummary.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionEntitySummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionEntitySummary = new HashSet<TableInfo.Index>(1);
        // The index is non-unique and lists userId then entityId, as in the CREATE INDEX
        // statement.
        _indicesCoachingMissionEntitySummary.add(new TableInfo.Index("index_mt_coaching_mission_entity_summary_userId_entityId", false, Arrays.asList("userId","entityId")));
        final TableInfo _infoCoachingMissionEntitySummary = new TableInfo("mt_coaching_mission_entity_summary", _columnsCoachingMissionEntitySummary, _foreignKeysCoachingMissionEntitySummary, _indicesCoachingMissionEntitySummary);
        final TableInfo _existingCoachingMissionEntitySummary = TableInfo.read(_db, "mt_coaching_mission_entity_summary");
        if (! _infoCoachingMissionEntitySummary.equals(_existingCoachingMissionEntitySummary)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_entity_summary(com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySummary).\n"
                  + " Expected:\n" + _infoCoachingMissionEntitySummary + "\n"
                  + " Found:\n" + _existingCoachingMissionEntitySummary);
        }
        // mt_coaching_mission_entity_session_summary: three key columns.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionEntitySessionSummary = new HashMap<String, TableInfo.Column>(20);
        _columnsCoachingMissionEntitySessionSummary.put("certificate", new TableInfo.Column("certificate", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        // entityId is key position 3, because the key clause reads userId, sessionNo, entityId.
        _columnsCoachingMissionEntitySessionSummary.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 3, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("freeze", new TableInfo.Column("freeze", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("percentage", new TableInfo.Column("percentage", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("completedOn", new TableInfo.Column("completedOn", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 2, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("submittedOn", new TableInfo.Column("submittedOn", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("certificatepath", new TableInfo.Column("certificatepath", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("certificateexpiryTime", new TableInfo.Column("certificateexpiryTime", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("refUsernodeId", new TableInfo.Column("refUsernodeId", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("refUsertype", new TableInfo.Column("refUsertype", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("current", new TableInfo.Column("current", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("prev", new TableInfo.Column("prev", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionEntitySessionSummary.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionEntitySessionSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionEntitySessionSummary = new HashSet<TableInfo.Index>(1);
        // The index lists its columns in the key order, which is not the order the columns are
        // declared in.
        _indicesCoachingMissionEntitySessionSummary.add(new TableInfo.Index("index_mt_coaching_mission_entity_session_summary_userId_sessionNo_entityId", false, Arrays.asList("userId","sessionNo","entityId")));
        final TableInfo _infoCoachingMissionEntitySessionSummary = new TableInfo("mt_coaching_mission_entity_session_summary", _columnsCoachingMissionEntitySessionSummary, _foreignKeysCoachingMissionEntitySessionSummary, _indicesCoachingMissionEntitySessionSummary);
        final TableInfo _existingCoachingMissionEntitySessionSummary = TableInfo.read(_db, "mt_coaching_mission_entity_session_summary");
        if (! _infoCoachingMissionEntitySessionSummary.equals(_existingCoachingMissionEntitySessionSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_entity_session_summary(com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary).\n"
                  + " Expected:\n" + _infoCoachingMissionEntitySessionSummary + "\n"
                  + " Found:\n" + _existingCoachingMissionEntitySessionSummary);
        }
        // mt_coaching_mission_reviewer_summary: three key columns and a matching index.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionReviewerSummary = new HashMap<String, TableInfo.Column>(10);
        _columnsCoachingMissionReviewerSummary.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionReviewerSummary.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 2, null, 1));
        _columnsCoachingMissionReviewerSummary.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerSummary.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionReviewerSummary.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerSummary.put("entityState", new TableInfo.Column("entityState", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionReviewerSummary.put("closingCriteriaSessionCount", new TableInfo.Column("closingCriteriaSessionCount", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerSummary.put("closedOn", new TableInfo.Column("closedOn", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionReviewerSummary.put("lastCompletedSessionNo", new TableInfo.Column("lastCompletedSessionNo", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerSummary.put("reviewerId", new TableInfo.Column("reviewerId", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionReviewerSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionReviewerSummary = new HashSet<TableInfo.Index>(1);
        _indicesCoachingMissionReviewerSummary.add(new TableInfo.Index("index_mt_coaching_mission_reviewer_summary_userId_entityId_reviewerId", false, Arrays.asList("userId","entityId","reviewerId")));
        final TableInfo _infoCoachingMissionReviewerSummary = new TableInfo("mt_coaching_mission_reviewer_summary", _columnsCoachingMissionReviewerSummary, _foreignKeysCoachingMissionReviewerSummary, _indicesCoachingMissionReviewerSummary);
        final TableInfo _existingCoachingMissionReviewerSummary = TableInfo.read(_db, "mt_coaching_mission_reviewer_summary");
        if (! _infoCoachingMissionReviewerSummary.equals(_existingCoachingMissionReviewerSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_reviewer_summary(com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSummary).\n"
                  + " Expected:\n" + _infoCoachingMissionReviewerSummary + "\n"
                  + " Found:\n" + _existingCoachingMissionReviewerSummary);
        }
        // mt_coaching_mission_reviewer_learner_relationship: key positions userId 1, entityId 2,
        // reviewerId 3.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionReviewerLearnerRelationship = new HashMap<String, TableInfo.Column>(15);
        _columnsCoachingMissionReviewerLearnerRelationship.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        // reviewerId is declared second yet is key position 3.
        _columnsCoachingMissionReviewerLearnerRelationship.put("reviewerId", new TableInfo.Column("reviewerId", "TEXT", true, 3, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 2, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("reviewerIndex", new TableInfo.Column("reviewerIndex", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("entityState", new TableInfo.Column("entityState", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("canClose", new TableInfo.Column("canClose", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("closedOn", new TableInfo.Column("closedOn", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("lastCompletedSession", new TableInfo.Column("lastCompletedSession", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("currentSession", new TableInfo.Column("currentSession", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("assignedOn", new TableInfo.Column("assignedOn", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("closingCriteriaSessionCount", new TableInfo.Column("closingCriteriaSessionCount", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("removedOn", new TableInfo.Column("removedOn", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerLearnerRelationship.put("entityType", new TableInfo.Column("entityType", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionReviewerLearnerRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionReviewerLearnerRelationship = new HashSet<TableInfo.Index>(1);
        _indicesCoachingMissionReviewerLearnerRelationship.add(new TableInfo.Index("index_mt_coaching_mission_reviewer_learner_relationship_userId_entityId_reviewerId", false, Arrays.asList("userId","entityId","reviewerId")));
        final TableInfo _infoCoachingMissionReviewerLearnerRelationship = new TableInfo("mt_coaching_mission_reviewer_learner_relationship", _columnsCoachingMissionReviewerLearnerRelationship, _foreignKeysCoachingMissionReviewerLearnerRelationship, _indicesCoachingMissionReviewerLearnerRelationship);
        final TableInfo _existingCoachingMissionReviewerLearnerRelationship = TableInfo.read(_db, "mt_coaching_mission_reviewer_learner_relationship");
        if (! _infoCoachingMissionReviewerLearnerRelationship.equals(_existingCoachingMissionReviewerLearnerRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_reviewer_learner_relationship(com.caltavik.android.database.entities.coaching.CoachingMissionRLR).\n"
                  + " Expected:\n" + _infoCoachingMissionReviewerLearnerRelationship + "\n"
                  + " Found:\n" + _existingCoachingMissionReviewerLearnerRelationship);
        }
        // mt_coaching_mission_reviewer_session_summary: four key columns; type is required but not
        // part of the key.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionReviewerSessionSummary = new HashMap<String, TableInfo.Column>(21);
        _columnsCoachingMissionReviewerSessionSummary.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 2, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 3, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("reviewerId", new TableInfo.Column("reviewerId", "TEXT", true, 4, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("reviewerState", new TableInfo.Column("reviewerState", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("reviewedOn", new TableInfo.Column("reviewedOn", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("scheduledFrom", new TableInfo.Column("scheduledFrom", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("scheduledOn", new TableInfo.Column("scheduledOn", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("scheduledUntil", new TableInfo.Column("scheduledUntil", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("remediations", new TableInfo.Column("remediations", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("reviewDuration", new TableInfo.Column("reviewDuration", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("learnerApproval", new TableInfo.Column("learnerApproval", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("agenda", new TableInfo.Column("agenda", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("consideredForScoring", new TableInfo.Column("consideredForScoring", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("reviewDocid", new TableInfo.Column("reviewDocid", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("reviewDoctitle", new TableInfo.Column("reviewDoctitle", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionReviewerSessionSummary.put("reviewDoctype", new TableInfo.Column("reviewDoctype", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionReviewerSessionSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionReviewerSessionSummary = new HashSet<TableInfo.Index>(1);
        // The four-column index name and column order must match the CREATE INDEX statement
        // exactly.
        _indicesCoachingMissionReviewerSessionSummary.add(new TableInfo.Index("index_mt_coaching_mission_reviewer_session_summary_userId_entityId_sessionNo_reviewerId", false, Arrays.asList("userId","entityId","sessionNo","reviewerId")));
        final TableInfo _infoCoachingMissionReviewerSessionSummary = new TableInfo("mt_coaching_mission_reviewer_session_summary", _columnsCoachingMissionReviewerSessionSummary, _foreignKeysCoachingMissionReviewerSessionSummary, _indicesCoachingMissionReviewerSessionSummary);
        final TableInfo _existingCoachingMissionReviewerSessionSummary = TableInfo.read(_db, "mt_coaching_mission_reviewer_session_summary");
        if (! _infoCoachingMissionReviewerSessionSummary.equals(_existingCoachingMissionReviewerSessionSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_reviewer_session_summary(com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary).\n"
                  + " Expected:\n" + _infoCoachingMissionReviewerSessionSummary + "\n"
                  + " Found:\n" + _existingCoachingMissionReviewerSessionSummary);
        }
        // mt_table_user: id is the key and also has its own non-unique index.
        final HashMap<String, TableInfo.Column> _columnsTableUser = new HashMap<String, TableInfo.Column>(5);
        _columnsTableUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTableUser.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
        _columnsTableUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsTableUser.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, 1));
        _columnsTableUser.put("currentState", new TableInfo.Column("currentState", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUser = new HashSet<TableInfo.Index>(1);
        _indicesTableUser.add(new TableInfo.Index("index_mt_table_user_id", false, Arrays.asList("id")));
        final TableInfo _infoTableUser = new TableInfo("mt_table_user", _columnsTableUser, _foreignKeysTableUser, _indicesTableUser);
        final TableInfo _existingTableUser = TableInfo.read(_db, "mt_table_user");
        if (! _infoTableUser.equals(_existingTableUser)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_table_user(com.caltavik.android.database.entities.coaching.User).\n"
                  + " Expected:\n" + _infoTableUser + "\n"
                  + " Found:\n" + _existingTableUser);
        }
        // mt_coaching_mission_activity: the key is ID, gameId, version.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionActivity = new HashMap<String, TableInfo.Column>(31);
        _columnsCoachingMissionActivity.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, 1));
        // version is declared second but is key position 3.
        _columnsCoachingMissionActivity.put("version", new TableInfo.Column("version", "INTEGER", true, 3, null, 1));
        _columnsCoachingMissionActivity.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 2, null, 1));
        _columnsCoachingMissionActivity.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("publishedBefore", new TableInfo.Column("publishedBefore", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("unlockStrategy", new TableInfo.Column("unlockStrategy", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("evaluationType", new TableInfo.Column("evaluationType", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("hasUnpublishedChanges", new TableInfo.Column("hasUnpublishedChanges", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("pptUploadByAdmin", new TableInfo.Column("pptUploadByAdmin", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("pptMediaId", new TableInfo.Column("pptMediaId", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("documentList", new TableInfo.Column("documentList", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodeid", new TableInfo.Column("staticNodeid", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodedesc", new TableInfo.Column("staticNodedesc", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodename", new TableInfo.Column("staticNodename", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodestaticVersion", new TableInfo.Column("staticNodestaticVersion", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodetype", new TableInfo.Column("staticNodetype", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodeupdatedAt", new TableInfo.Column("staticNodeupdatedAt", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodetargetLength", new TableInfo.Column("staticNodetargetLength", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodecompareSubmissionLength", new TableInfo.Column("staticNodecompareSubmissionLength", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodecompareSpeechPace", new TableInfo.Column("staticNodecompareSpeechPace", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodecompareFillerWords", new TableInfo.Column("staticNodecompareFillerWords", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodekeywordsToInclude", new TableInfo.Column("staticNodekeywordsToInclude", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodewordsToAvoid", new TableInfo.Column("staticNodewordsToAvoid", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodetargetRange_low", new TableInfo.Column("staticNodetargetRange_low", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("staticNodetargetRange_high", new TableInfo.Column("staticNodetargetRange_high", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("documentUploadCriteria_type", new TableInfo.Column("documentUploadCriteria_type", "TEXT", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("documentUploadCriteria_min", new TableInfo.Column("documentUploadCriteria_min", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionActivity.put("documentUploadCriteria_max", new TableInfo.Column("documentUploadCriteria_max", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionActivity = new HashSet<TableInfo.Index>(1);
        // Non-unique index on gameId alone.
        _indicesCoachingMissionActivity.add(new TableInfo.Index("index_mt_coaching_mission_activity_gameId", false, Arrays.asList("gameId")));
        final TableInfo _infoCoachingMissionActivity = new TableInfo("mt_coaching_mission_activity", _columnsCoachingMissionActivity, _foreignKeysCoachingMissionActivity, _indicesCoachingMissionActivity);
        final TableInfo _existingCoachingMissionActivity = TableInfo.read(_db, "mt_coaching_mission_activity");
        if (! _infoCoachingMissionActivity.equals(_existingCoachingMissionActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_activity(com.caltavik.android.database.entities.coaching.activities.LearnerActivity).\n"
                  + " Expected:\n" + _infoCoachingMissionActivity + "\n"
                  + " Found:\n" + _existingCoachingMissionActivity);
        }
        // mt_mission_draft: id is the key; the column names orderr, hh, mm and ss are compared
        // exactly as spelled.
        final HashMap<String, TableInfo.Column> _columnsMissionDraft = new HashMap<String, TableInfo.Column>(21);
        _columnsMissionDraft.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMissionDraft.put("missionId", new TableInfo.Column("missionId", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("orderr", new TableInfo.Column("orderr", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("hh", new TableInfo.Column("hh", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("mm", new TableInfo.Column("mm", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("ss", new TableInfo.Column("ss", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("pptPath", new TableInfo.Column("pptPath", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("updatedPptPath", new TableInfo.Column("updatedPptPath", "TEXT", false, 0, null, 1));
        _columnsMissionDraft.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("videoPath", new TableInfo.Column("videoPath", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("isVideoBrowsed", new TableInfo.Column("isVideoBrowsed", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("recordedPPTTimeMap", new TableInfo.Column("recordedPPTTimeMap", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("missionType", new TableInfo.Column("missionType", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("pptUploadedByAdmin", new TableInfo.Column("pptUploadedByAdmin", "INTEGER", true, 0, null, 1));
        _columnsMissionDraft.put("pptMediaId", new TableInfo.Column("pptMediaId", "TEXT", true, 0, null, 1));
        _columnsMissionDraft.put("attachmentMedias", new TableInfo.Column("attachmentMedias", "TEXT", false, 0, null, 1));
        _columnsMissionDraft.put("htmlText", new TableInfo.Column("htmlText", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionDraft = new TableInfo("mt_mission_draft", _columnsMissionDraft, _foreignKeysMissionDraft, _indicesMissionDraft);
        final TableInfo _existingMissionDraft = TableInfo.read(_db, "mt_mission_draft");
        if (! _infoMissionDraft.equals(_existingMissionDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_mission_draft(com.caltavik.android.vos.mission.submission.MissionDraftVo).\n"
                  + " Expected:\n" + _infoMissionDraft + "\n"
                  + " Found:\n" + _existingMissionDraft);
        }
        // mt_coaching_mission_activity_record: id and sessionNo are key positions 1 and 2;
        // entityVersion is the only nullable column besides none other, being the one column left
        // without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCoachingMissionActivityRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsCoachingMissionActivityRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCoachingMissionActivityRecord.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionActivityRecord.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        _columnsCoachingMissionActivityRecord.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", false, 0, null, 1));
        _columnsCoachingMissionActivityRecord.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 2, null, 1));
        _columnsCoachingMissionActivityRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsCoachingMissionActivityRecord.put("draftOrder", new TableInfo.Column("draftOrder", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachingMissionActivityRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachingMissionActivityRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachingMissionActivityRecord = new TableInfo("mt_coaching_mission_activity_record", _columnsCoachingMissionActivityRecord, _foreignKeysCoachingMissionActivityRecord, _indicesCoachingMissionActivityRecord);
        final TableInfo _existingCoachingMissionActivityRecord = TableInfo.read(_db, "mt_coaching_mission_activity_record");
        if (! _infoCoachingMissionActivityRecord.equals(_existingCoachingMissionActivityRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_coaching_mission_activity_record(com.caltavik.android.database.entities.coaching.activities.LearnerActivityRecord).\n"
                  + " Expected:\n" + _infoCoachingMissionActivityRecord + "\n"
                  + " Found:\n" + _existingCoachingMissionActivityRecord);
        }
        // mt_activity_media_relationship: mediaId is declared first but is key position 2.
        final HashMap<String, TableInfo.Column> _columnsActivityMediaRelationship = new HashMap<String, TableInfo.Column>(2);
        _columnsActivityMediaRelationship.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 2, null, 1));
        _columnsActivityMediaRelationship.put("activityRecordId", new TableInfo.Column("activityRecordId", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityMediaRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityMediaRelationship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityMediaRelationship = new TableInfo("mt_activity_media_relationship", _columnsActivityMediaRelationship, _foreignKeysActivityMediaRelationship, _indicesActivityMediaRelationship);
        final TableInfo _existingActivityMediaRelationship = TableInfo.read(_db, "mt_activity_media_relationship");
        if (! _infoActivityMediaRelationship.equals(_existingActivityMediaRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_activity_media_relationship(com.caltavik.android.database.entities.coaching.activities.ActivityMediaRelationship).\n"
                  + " Expected:\n" + _infoActivityMediaRelationship + "\n"
                  + " Found:\n" + _existingActivityMediaRelationship);
        }
        // mt_user_activity: four key columns.
        final HashMap<String, TableInfo.Column> _columnsUserActivity = new HashMap<String, TableInfo.Column>(8);
        _columnsUserActivity.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
        _columnsUserActivity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        _columnsUserActivity.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsUserActivity.put("sessionNo", new TableInfo.Column("sessionNo", "INTEGER", true, 3, null, 1));
        _columnsUserActivity.put("activityRecordId", new TableInfo.Column("activityRecordId", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("submittedOn", new TableInfo.Column("submittedOn", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("userId", new TableInfo.Column("userId", "TEXT", true, 4, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserActivity = new TableInfo("mt_user_activity", _columnsUserActivity, _foreignKeysUserActivity, _indicesUserActivity);
        final TableInfo _existingUserActivity = TableInfo.read(_db, "mt_user_activity");
        if (! _infoUserActivity.equals(_existingUserActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_user_activity(com.caltavik.android.database.entities.coaching.activities.UserActivity).\n"
                  + " Expected:\n" + _infoUserActivity + "\n"
                  + " Found:\n" + _existingUserActivity);
        }
        // mt_supported_document: key positions id 1, mediaId 2, parentId 3.
        final HashMap<String, TableInfo.Column> _columnsSupportedDocument = new HashMap<String, TableInfo.Column>(7);
        _columnsSupportedDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSupportedDocument.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsSupportedDocument.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSupportedDocument.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 2, null, 1));
        _columnsSupportedDocument.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, 1));
        _columnsSupportedDocument.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 3, null, 1));
        _columnsSupportedDocument.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportedDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportedDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportedDocument = new TableInfo("mt_supported_document", _columnsSupportedDocument, _foreignKeysSupportedDocument, _indicesSupportedDocument);
        final TableInfo _existingSupportedDocument = TableInfo.read(_db, "mt_supported_document");
        if (! _infoSupportedDocument.equals(_existingSupportedDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_supported_document(com.caltavik.android.database.entities.content.SupportingDocumentObject).\n"
                  + " Expected:\n" + _infoSupportedDocument + "\n"
                  + " Found:\n" + _existingSupportedDocument);
        }
        // mt_upload_request: the key column is named key.
        final HashMap<String, TableInfo.Column> _columnsUploadRequest = new HashMap<String, TableInfo.Column>(8);
        _columnsUploadRequest.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsUploadRequest.put("jobId", new TableInfo.Column("jobId", "TEXT", false, 0, null, 1));
        _columnsUploadRequest.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsUploadRequest.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", true, 0, null, 1));
        _columnsUploadRequest.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsUploadRequest.put("s3Path", new TableInfo.Column("s3Path", "TEXT", false, 0, null, 1));
        _columnsUploadRequest.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
        _columnsUploadRequest.put("transferId", new TableInfo.Column("transferId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadRequest = new TableInfo("mt_upload_request", _columnsUploadRequest, _foreignKeysUploadRequest, _indicesUploadRequest);
        final TableInfo _existingUploadRequest = TableInfo.read(_db, "mt_upload_request");
        if (! _infoUploadRequest.equals(_existingUploadRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_upload_request(com.caltavik.android.database.entities.upload.UploadRequest).\n"
                  + " Expected:\n" + _infoUploadRequest + "\n"
                  + " Found:\n" + _existingUploadRequest);
        }
        // mt_learning_object_meta_catalog_content: every column NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsLearningObjectMetaCatalogContent = new HashMap<String, TableInfo.Column>(23);
        _columnsLearningObjectMetaCatalogContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("catalogType", new TableInfo.Column("catalogType", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("publishedAt", new TableInfo.Column("publishedAt", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("topics", new TableInfo.Column("topics", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("subjects", new TableInfo.Column("subjects", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("cname", new TableInfo.Column("cname", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("libraries", new TableInfo.Column("libraries", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("webLaunchUrl", new TableInfo.Column("webLaunchUrl", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("hasMedia", new TableInfo.Column("hasMedia", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("skills", new TableInfo.Column("skills", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("urn", new TableInfo.Column("urn", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("ssoLaunchUrl", new TableInfo.Column("ssoLaunchUrl", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("timeToComplete", new TableInfo.Column("timeToComplete", "INTEGER", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, 1));
        _columnsLearningObjectMetaCatalogContent.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearningObjectMetaCatalogContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearningObjectMetaCatalogContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearningObjectMetaCatalogContent = new TableInfo("mt_learning_object_meta_catalog_content", _columnsLearningObjectMetaCatalogContent, _foreignKeysLearningObjectMetaCatalogContent, _indicesLearningObjectMetaCatalogContent);
        final TableInfo _existingLearningObjectMetaCatalogContent = TableInfo.read(_db, "mt_learning_object_meta_catalog_content");
        if (! _infoLearningObjectMetaCatalogContent.equals(_existingLearningObjectMetaCatalogContent)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_learning_object_meta_catalog_content(com.caltavik.android.database.entities.content.CatalogContent).\n"
                  + " Expected:\n" + _infoLearningObjectMetaCatalogContent + "\n"
                  + " Found:\n" + _existingLearningObjectMetaCatalogContent);
        }
        // The remaining 14 tables and the view are checked in a separate method. Its result is
        // passed on unchanged when it fails, so its message reaches RoomOpenHelper just as a
        // failure above would.
        final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingSchema(_db);
        if (!_remainingResult.isValid) {
          return _remainingResult;
        }
        // Reached only when every table and the view matched; the null message goes with a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Validates the tables and the view that onValidateSchema leaves out.
      private RoomOpenHelper.ValidationResult validateRemainingSchema(SupportSQLiteDatabase _db) {
        // mt_mission_submission_status_data: two NOT NULL columns, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsMissionSubmissionStatusData = new HashMap<String, TableInfo.Column>(2);
        _columnsMissionSubmissionStatusData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMissionSubmissionStatusData.put("submissionStatus", new TableInfo.Column("submissionStatus", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionSubmissionStatusData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionSubmissionStatusData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionSubmissionStatusData = new TableInfo("mt_mission_submission_status_data", _columnsMissionSubmissionStatusData, _foreignKeysMissionSubmissionStatusData, _indicesMissionSubmissionStatusData);
        final TableInfo _existingMissionSubmissionStatusData = TableInfo.read(_db, "mt_mission_submission_status_data");
        if (! _infoMissionSubmissionStatusData.equals(_existingMissionSubmissionStatusData)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_mission_submission_status_data(com.caltavik.android.database.entities.mission.MissionSubmissionStatusData).\n"
                  + " Expected:\n" + _infoMissionSubmissionStatusData + "\n"
                  + " Found:\n" + _existingMissionSubmissionStatusData);
        }
        // mt_media_parent_relationship: mediaId and parentId are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsMediaParentRelationShip = new HashMap<String, TableInfo.Column>(2);
        _columnsMediaParentRelationShip.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, 1));
        _columnsMediaParentRelationShip.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaParentRelationShip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaParentRelationShip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaParentRelationShip = new TableInfo("mt_media_parent_relationship", _columnsMediaParentRelationShip, _foreignKeysMediaParentRelationShip, _indicesMediaParentRelationShip);
        final TableInfo _existingMediaParentRelationShip = TableInfo.read(_db, "mt_media_parent_relationship");
        if (! _infoMediaParentRelationShip.equals(_existingMediaParentRelationShip)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_media_parent_relationship(com.caltavik.android.database.entities.content.MediaParentRelationShip).\n"
                  + " Expected:\n" + _infoMediaParentRelationShip + "\n"
                  + " Found:\n" + _existingMediaParentRelationShip);
        }
        // mt_sync_data: id is the key; tag is nullable.
        final HashMap<String, TableInfo.Column> _columnsSyncData = new HashMap<String, TableInfo.Column>(3);
        _columnsSyncData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSyncData.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, null, 1));
        _columnsSyncData.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncData = new TableInfo("mt_sync_data", _columnsSyncData, _foreignKeysSyncData, _indicesSyncData);
        final TableInfo _existingSyncData = TableInfo.read(_db, "mt_sync_data");
        if (! _infoSyncData.equals(_existingSyncData)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_sync_data(com.caltavik.android.database.entities.sync.SyncData).\n"
                  + " Expected:\n" + _infoSyncData + "\n"
                  + " Found:\n" + _existingSyncData);
        }
        // mt_submission: id is the key column although it is declared near the end; all other
        // columns sit at position 0.
        final HashMap<String, TableInfo.Column> _columnsSubmission = new HashMap<String, TableInfo.Column>(15);
        _columnsSubmission.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsSubmission.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
        _columnsSubmission.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        _columnsSubmission.put("fileLocalPath", new TableInfo.Column("fileLocalPath", "TEXT", true, 0, null, 1));
        _columnsSubmission.put("transferId", new TableInfo.Column("transferId", "INTEGER", false, 0, null, 1));
        _columnsSubmission.put("sessionNumber", new TableInfo.Column("sessionNumber", "INTEGER", false, 0, null, 1));
        _columnsSubmission.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
        _columnsSubmission.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, 1));
        _columnsSubmission.put("mediaName", new TableInfo.Column("mediaName", "TEXT", false, 0, null, 1));
        _columnsSubmission.put("s3Path", new TableInfo.Column("s3Path", "TEXT", false, 0, null, 1));
        _columnsSubmission.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", false, 0, null, 1));
        _columnsSubmission.put("uploadedBytes", new TableInfo.Column("uploadedBytes", "INTEGER", false, 0, null, 1));
        _columnsSubmission.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsSubmission.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSubmission.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmission = new TableInfo("mt_submission", _columnsSubmission, _foreignKeysSubmission, _indicesSubmission);
        final TableInfo _existingSubmission = TableInfo.read(_db, "mt_submission");
        if (! _infoSubmission.equals(_existingSubmission)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_submission(com.caltavik.android.database.entities.upload.Submission).\n"
                  + " Expected:\n" + _infoSubmission + "\n"
                  + " Found:\n" + _existingSubmission);
        }
        // mt_entity_learner: entityId and learnerId are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsEntityLearner = new HashMap<String, TableInfo.Column>(16);
        _columnsEntityLearner.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        _columnsEntityLearner.put("learnerEntityId", new TableInfo.Column("learnerEntityId", "TEXT", false, 0, null, 1));
        _columnsEntityLearner.put("learnerId", new TableInfo.Column("learnerId", "TEXT", true, 2, null, 1));
        _columnsEntityLearner.put("entityVersion", new TableInfo.Column("entityVersion", "INTEGER", true, 0, null, 1));
        // The default is written with its SQL quotes, 'UNKNOWN', exactly as DEFAULT 'UNKNOWN'
        // reads in the CREATE statement.
        _columnsEntityLearner.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 0, "'UNKNOWN'", 1));
        _columnsEntityLearner.put("currentState", new TableInfo.Column("currentState", "TEXT", true, 0, null, 1));
        _columnsEntityLearner.put("addedOn", new TableInfo.Column("addedOn", "INTEGER", true, 0, null, 1));
        _columnsEntityLearner.put("dueOn", new TableInfo.Column("dueOn", "INTEGER", true, 0, null, 1));
        _columnsEntityLearner.put("dueDateAction", new TableInfo.Column("dueDateAction", "TEXT", false, 0, null, 1));
        _columnsEntityLearner.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, 1));
        // locked expects the default 0 as text.
        _columnsEntityLearner.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, "0", 1));
        _columnsEntityLearner.put("sessionState", new TableInfo.Column("sessionState", "TEXT", false, 0, null, 1));
        _columnsEntityLearner.put("moduleRelevance", new TableInfo.Column("moduleRelevance", "TEXT", false, 0, null, 1));
        _columnsEntityLearner.put("entityUserESignStatus_isESigned", new TableInfo.Column("entityUserESignStatus_isESigned", "INTEGER", false, 0, null, 1));
        _columnsEntityLearner.put("entityUserESignStatus_eSignedOn", new TableInfo.Column("entityUserESignStatus_eSignedOn", "INTEGER", false, 0, null, 1));
        _columnsEntityLearner.put("entityUserESignStatus_eSignCertificateUrl", new TableInfo.Column("entityUserESignStatus_eSignCertificateUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityLearner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityLearner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityLearner = new TableInfo("mt_entity_learner", _columnsEntityLearner, _foreignKeysEntityLearner, _indicesEntityLearner);
        final TableInfo _existingEntityLearner = TableInfo.read(_db, "mt_entity_learner");
        if (! _infoEntityLearner.equals(_existingEntityLearner)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_entity_learner(com.caltavik.android.parser.dwo.module.base.EntityLearner).\n"
                  + " Expected:\n" + _infoEntityLearner + "\n"
                  + " Found:\n" + _existingEntityLearner);
        }
        // mt_entity_static: entityId is the only key column and is also indexed.
        final HashMap<String, TableInfo.Column> _columnsEntityStatic = new HashMap<String, TableInfo.Column>(63);
        _columnsEntityStatic.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        _columnsEntityStatic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEntityStatic.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("isthumObjDerived", new TableInfo.Column("isthumObjDerived", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("hideScoreAndCertificate", new TableInfo.Column("hideScoreAndCertificate", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("canReattempt", new TableInfo.Column("canReattempt", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("numberOfAllowedReattempts", new TableInfo.Column("numberOfAllowedReattempts", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("allowMediaDownload", new TableInfo.Column("allowMediaDownload", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("canReviewAfterEnd", new TableInfo.Column("canReviewAfterEnd", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("initialLifeLines", new TableInfo.Column("initialLifeLines", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("lifelineAwardCount", new TableInfo.Column("lifelineAwardCount", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("isHallofFame", new TableInfo.Column("isHallofFame", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("leaderboardType", new TableInfo.Column("leaderboardType", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("defaultSkipAllowed", new TableInfo.Column("defaultSkipAllowed", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("defaultLifeLineEnabled", new TableInfo.Column("defaultLifeLineEnabled", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("defaultWrongAttemptLevel", new TableInfo.Column("defaultWrongAttemptLevel", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("defaultMediaId", new TableInfo.Column("defaultMediaId", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("refMediaIds", new TableInfo.Column("refMediaIds", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("lastPublishedVersion", new TableInfo.Column("lastPublishedVersion", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("coachingSessionsType", new TableInfo.Column("coachingSessionsType", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("showCoachingFormToLearner", new TableInfo.Column("showCoachingFormToLearner", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("showOverallScoreToLearner", new TableInfo.Column("showOverallScoreToLearner", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("allowLearnerApprove", new TableInfo.Column("allowLearnerApprove", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("reviewerSettings", new TableInfo.Column("reviewerSettings", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("canReviewerEditReview", new TableInfo.Column("canReviewerEditReview", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("learnerSettings", new TableInfo.Column("learnerSettings", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("eSignEnabled", new TableInfo.Column("eSignEnabled", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("pollConfirmBeforeSubmit", new TableInfo.Column("pollConfirmBeforeSubmit", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("questionsPerSet", new TableInfo.Column("questionsPerSet", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("hasPendingLearningObjectSync", new TableInfo.Column("hasPendingLearningObjectSync", "INTEGER", true, 0, null, 1));
        // thumbUrl expects the quoted empty-string default, the same as the series table.
        _columnsEntityStatic.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, "''", 1));
        _columnsEntityStatic.put("revealAnswerLevel", new TableInfo.Column("revealAnswerLevel", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("reCertificationEnabled", new TableInfo.Column("reCertificationEnabled", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("smartSettings", new TableInfo.Column("smartSettings", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("introductionVideoContentParts", new TableInfo.Column("introductionVideoContentParts", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("objectType", new TableInfo.Column("objectType", "TEXT", true, 0, null, 1));
        _columnsEntityStatic.put("numDaysForDueDate", new TableInfo.Column("numDaysForDueDate", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("lockState", new TableInfo.Column("lockState", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsEntityStatic.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        _columnsEntityStatic.put("isDiscussion", new TableInfo.Column("isDiscussion", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("isMessages", new TableInfo.Column("isMessages", "INTEGER", true, 0, null, 1));
        _columnsEntityStatic.put("hideCertificate", new TableInfo.Column("hideCertificate", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("learnerDueDate_dueDateType", new TableInfo.Column("learnerDueDate_dueDateType", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("learnerDueDate_value", new TableInfo.Column("learnerDueDate_value", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("learnerDueDate_dueDateExpiryAction", new TableInfo.Column("learnerDueDate_dueDateExpiryAction", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("learnerDueDate_enabled", new TableInfo.Column("learnerDueDate_enabled", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("reviewerDueDate_dueDateType", new TableInfo.Column("reviewerDueDate_dueDateType", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("reviewerDueDate_value", new TableInfo.Column("reviewerDueDate_value", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("reviewerDueDate_dueDateExpiryAction", new TableInfo.Column("reviewerDueDate_dueDateExpiryAction", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("reviewerDueDate_enabled", new TableInfo.Column("reviewerDueDate_enabled", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("topSubmissionSettingsenabled", new TableInfo.Column("topSubmissionSettingsenabled", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("topSubmissionSettingsdisplayCriteria", new TableInfo.Column("topSubmissionSettingsdisplayCriteria", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("duedueDateType", new TableInfo.Column("duedueDateType", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("duevalue", new TableInfo.Column("duevalue", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("duedueDateExpiryAction", new TableInfo.Column("duedueDateExpiryAction", "TEXT", false, 0, null, 1));
        _columnsEntityStatic.put("recertificationNotificationPeriod_value", new TableInfo.Column("recertificationNotificationPeriod_value", "INTEGER", false, 0, null, 1));
        _columnsEntityStatic.put("recertificationNotificationPeriod_unitType", new TableInfo.Column("recertificationNotificationPeriod_unitType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityStatic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityStatic = new HashSet<TableInfo.Index>(1);
        _indicesEntityStatic.add(new TableInfo.Index("index_mt_entity_static_entityId", false, Arrays.asList("entityId")));
        final TableInfo _infoEntityStatic = new TableInfo("mt_entity_static", _columnsEntityStatic, _foreignKeysEntityStatic, _indicesEntityStatic);
        final TableInfo _existingEntityStatic = TableInfo.read(_db, "mt_entity_static");
        if (! _infoEntityStatic.equals(_existingEntityStatic)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_entity_static(com.caltavik.android.parser.dwo.module.base.EntityStatic).\n"
                  + " Expected:\n" + _infoEntityStatic + "\n"
                  + " Found:\n" + _existingEntityStatic);
        }
        // mt_tag: id is the key; all five columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(5);
        _columnsTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTag.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTag.put("tagType", new TableInfo.Column("tagType", "TEXT", true, 0, null, 1));
        _columnsTag.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("mt_tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "mt_tag");
        if (! _infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_tag(com.caltavik.android.vos.tag.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // mt_tag_resource_relationship: resourceId and tagId form the key.
        final HashMap<String, TableInfo.Column> _columnsTagResourceRelationship = new HashMap<String, TableInfo.Column>(7);
        // id is NOT NULL but sits at position 0 because it is outside the key.
        _columnsTagResourceRelationship.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsTagResourceRelationship.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, 1));
        _columnsTagResourceRelationship.put("resourceType", new TableInfo.Column("resourceType", "INTEGER", true, 0, null, 1));
        _columnsTagResourceRelationship.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 2, null, 1));
        _columnsTagResourceRelationship.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsTagResourceRelationship.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsTagResourceRelationship.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagResourceRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagResourceRelationship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagResourceRelationship = new TableInfo("mt_tag_resource_relationship", _columnsTagResourceRelationship, _foreignKeysTagResourceRelationship, _indicesTagResourceRelationship);
        final TableInfo _existingTagResourceRelationship = TableInfo.read(_db, "mt_tag_resource_relationship");
        if (! _infoTagResourceRelationship.equals(_existingTagResourceRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_tag_resource_relationship(com.caltavik.android.vos.tag.TagResourceRelationship).\n"
                  + " Expected:\n" + _infoTagResourceRelationship + "\n"
                  + " Found:\n" + _existingTagResourceRelationship);
        }
        // mt_submission_parent: entityId and sessionNumber are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsSubmissionParent = new HashMap<String, TableInfo.Column>(4);
        _columnsSubmissionParent.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        _columnsSubmissionParent.put("sessionNumber", new TableInfo.Column("sessionNumber", "INTEGER", true, 2, null, 1));
        _columnsSubmissionParent.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsSubmissionParent.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionParent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmissionParent = new TableInfo("mt_submission_parent", _columnsSubmissionParent, _foreignKeysSubmissionParent, _indicesSubmissionParent);
        final TableInfo _existingSubmissionParent = TableInfo.read(_db, "mt_submission_parent");
        if (! _infoSubmissionParent.equals(_existingSubmissionParent)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_submission_parent(com.caltavik.android.database.entities.mission.SubmissionParent).\n"
                  + " Expected:\n" + _infoSubmissionParent + "\n"
                  + " Found:\n" + _existingSubmissionParent);
        }
        // mt_featured_category: id is the key; sortingOrder is nullable.
        final HashMap<String, TableInfo.Column> _columnsFeaturedCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsFeaturedCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeaturedCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFeaturedCategory.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsFeaturedCategory.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsFeaturedCategory.put("sortingOrder", new TableInfo.Column("sortingOrder", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedCategory = new TableInfo("mt_featured_category", _columnsFeaturedCategory, _foreignKeysFeaturedCategory, _indicesFeaturedCategory);
        final TableInfo _existingFeaturedCategory = TableInfo.read(_db, "mt_featured_category");
        if (! _infoFeaturedCategory.equals(_existingFeaturedCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_featured_category(com.caltavik.android.vos.featuredcategory.FeaturedCategory).\n"
                  + " Expected:\n" + _infoFeaturedCategory + "\n"
                  + " Found:\n" + _existingFeaturedCategory);
        }
        // mt_featured_category_tag: id and categoryId form the key, and categoryId also has its
        // own index.
        final HashMap<String, TableInfo.Column> _columnsFeaturedCategoryTag = new HashMap<String, TableInfo.Column>(7);
        _columnsFeaturedCategoryTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeaturedCategoryTag.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, 1));
        _columnsFeaturedCategoryTag.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 0, null, 1));
        _columnsFeaturedCategoryTag.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFeaturedCategoryTag.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsFeaturedCategoryTag.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsFeaturedCategoryTag.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedCategoryTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedCategoryTag = new HashSet<TableInfo.Index>(1);
        _indicesFeaturedCategoryTag.add(new TableInfo.Index("index_mt_featured_category_tag_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoFeaturedCategoryTag = new TableInfo("mt_featured_category_tag", _columnsFeaturedCategoryTag, _foreignKeysFeaturedCategoryTag, _indicesFeaturedCategoryTag);
        final TableInfo _existingFeaturedCategoryTag = TableInfo.read(_db, "mt_featured_category_tag");
        if (! _infoFeaturedCategoryTag.equals(_existingFeaturedCategoryTag)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_featured_category_tag(com.caltavik.android.vos.featuredcategory.FeaturedCategoryTag).\n"
                  + " Expected:\n" + _infoFeaturedCategoryTag + "\n"
                  + " Found:\n" + _existingFeaturedCategoryTag);
        }
        // mt_featured_category_tag_series_rel: id and tagID are key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsFeaturedCategoryTagSeriesRel = new HashMap<String, TableInfo.Column>(3);
        _columnsFeaturedCategoryTagSeriesRel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeaturedCategoryTagSeriesRel.put("tagID", new TableInfo.Column("tagID", "TEXT", true, 2, null, 1));
        _columnsFeaturedCategoryTagSeriesRel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedCategoryTagSeriesRel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedCategoryTagSeriesRel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedCategoryTagSeriesRel = new TableInfo("mt_featured_category_tag_series_rel", _columnsFeaturedCategoryTagSeriesRel, _foreignKeysFeaturedCategoryTagSeriesRel, _indicesFeaturedCategoryTagSeriesRel);
        final TableInfo _existingFeaturedCategoryTagSeriesRel = TableInfo.read(_db, "mt_featured_category_tag_series_rel");
        if (! _infoFeaturedCategoryTagSeriesRel.equals(_existingFeaturedCategoryTagSeriesRel)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_featured_category_tag_series_rel(com.caltavik.android.vos.featuredcategory.FeaturedCategoryTagSeriesDetail).\n"
                  + " Expected:\n" + _infoFeaturedCategoryTagSeriesRel + "\n"
                  + " Found:\n" + _existingFeaturedCategoryTagSeriesRel);
        }
        // mt_accreditation_aggregate: the key is candidateEvaluationState, which limits the table
        // to one count per state.
        final HashMap<String, TableInfo.Column> _columnsAccreditationAggregate = new HashMap<String, TableInfo.Column>(2);
        _columnsAccreditationAggregate.put("candidateEvaluationState", new TableInfo.Column("candidateEvaluationState", "TEXT", true, 1, null, 1));
        _columnsAccreditationAggregate.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccreditationAggregate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccreditationAggregate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccreditationAggregate = new TableInfo("mt_accreditation_aggregate", _columnsAccreditationAggregate, _foreignKeysAccreditationAggregate, _indicesAccreditationAggregate);
        final TableInfo _existingAccreditationAggregate = TableInfo.read(_db, "mt_accreditation_aggregate");
        if (! _infoAccreditationAggregate.equals(_existingAccreditationAggregate)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_accreditation_aggregate(com.caltavik.android.database.entities.accreditation.AccreditationAggregate).\n"
                  + " Expected:\n" + _infoAccreditationAggregate + "\n"
                  + " Found:\n" + _existingAccreditationAggregate);
        }
        // mt_accreditation: id is the key; dueDate is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsAccreditation = new HashMap<String, TableInfo.Column>(7);
        _columnsAccreditation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAccreditation.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsAccreditation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAccreditation.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, 1));
        _columnsAccreditation.put("evaluationState", new TableInfo.Column("evaluationState", "TEXT", true, 0, null, 1));
        _columnsAccreditation.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, 1));
        _columnsAccreditation.put("eligibleOn", new TableInfo.Column("eligibleOn", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccreditation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccreditation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccreditation = new TableInfo("mt_accreditation", _columnsAccreditation, _foreignKeysAccreditation, _indicesAccreditation);
        final TableInfo _existingAccreditation = TableInfo.read(_db, "mt_accreditation");
        if (! _infoAccreditation.equals(_existingAccreditation)) {
          return new RoomOpenHelper.ValidationResult(false, "mt_accreditation(com.caltavik.android.database.entities.accreditation.Accreditation).\n"
                  + " Expected:\n" + _infoAccreditation + "\n"
                  + " Found:\n" + _existingAccreditation);
        }
        // A view is checked by its stored SQL text, not by its columns. This string must equal the
        // CREATE VIEW statement in createAllTables character for character, spacing included, or
        // validation fails even when both queries would return the same rows.
        final ViewInfo _infoEntityMetaView = new ViewInfo("VIEW_ENTITY_META", "CREATE VIEW `VIEW_ENTITY_META` AS SELECT  se.name AS seriesName,  se.addedOn as seriesAddedOn,  se.inviteType as seriesInviteType,  se.visibility as seriesVisibility,  se.sequentialUnlockingEnabled,  ep.seriesId,  ep.displayOrder,  el.learnerId,  es.entityId,  el.addedOn,  el.currentState,  el.entityVersion,  el.sessionState,  ep.isLocked,  el.entityUserESignStatus_isESigned,  el.entityUserESignStatus_eSignedOn,  el.entityUserESignStatus_eSignCertificateUrl,  el.moduleRelevance,  es.name,  es.type,  es.smartSettings,  es.learnerSettings,  es.hasPendingLearningObjectSync,  el.dueDate,  es.duedueDateExpiryAction AS dueDateAction,  es.learnerDueDate_value,  es.learnerDueDate_enabled,  es.learnerDueDate_dueDateExpiryAction,  es.learnerDueDate_dueDateType,  es.lastPublishedVersion,  es.eSignEnabled,  es.thumbUrl,  es.desc,  es.canReattempt,  es.isHallOfFame,  es.numberOfAllowedReattempts,  es.allowMediaDownload,  es.revealAnswerLevel,  es.reCertificationEnabled,  es.recertificationNotificationPeriod_value,  es.recertificationNotificationPeriod_unitType,  es.introductionVideoContentParts,  es.questionsPerSet,   ev.settingtimeLimit,  ev.settingtype,  ev.settingcertificate,  ev.settingpassingCutoff ,  ev.settingwrongAttemptPenalty ,  ev.settingwrongAttemptPenaltyType ,  ev.settingcertificateScore,  ev.settingcontentScoring,  ev.settingrandomize,  ev.settingbadges,  ev.settingrefMediaIds,  eg.certificateReceived,  eg.certificateUrl,  eg.totalScore,  ev.datamaxScore as maxScore,  eg.lastActivityOn,  eg.invitedOn,  eg.completedOn,  eg.status,  eg.percentageCompletion,  eg.currentBadgeIdx,  eg.completedOn,  eg.graceReattempts,  eg.timeoutTime,  eg.completionStatus,  eg.certificateExpiringOn,  eg.reattemptVersion,  eg.invitedOn,   eg.totalLearningObjects,   me.processedPathMid,  me.processedPathMap,  cmess.entityVersion AS missionEntityVersion,  cmess.current AS sessionCurrentState,  cmess.maxScore AS missionCoachingMaxScore,  cmess.score AS missionCoachingUserScore,  cmess.completedOn AS missionCoachingCompletedOn,  cmess.submittedOn AS missionCoachingSubmittedOn,  cmess.certificatePath AS missionCoachingCertificatePath,  cmess.certificateexpiryTime AS missionCoachingCertificateExpiryTime,  cmess.certificate AS missionCoachingCertificateEnabled,  cmess.percentage AS missionCoachingScorePercentage,   cmes.sessionNo AS missionSessionNo   FROM  mt_entity_learner el  INNER JOIN learner_account la On el.learnerId = la.learnerId  INNER JOIN mt_entity_static es ON es.entityId = el.entityId  INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId  LEFT JOIN mt_series se ON ep.seriesId = se.seriesId  LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId AND ev.settingversion = el.entityVersion  LEFT JOIN mt_media me ON es.mediaId = me.id  LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId AND es.type IN (2, 3, 5, 7, 8, 14)  LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId AND cmes.userId = la.learnerId AND es.type IN (9, 10, 11, 12, 13)  LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId AND cmes.sessionNo = cmess.sessionNo AND cmess.userId = la.learnerId  WHERE  el.currentState != 'DEACTIVATED'  ORDER BY  ep.displayOrder DESC");
        // Reads the SQL SQLite kept for the view; a file without the view gives a description that
        // cannot equal the expected one.
        final ViewInfo _existingEntityMetaView = ViewInfo.read(_db, "VIEW_ENTITY_META");
        if (! _infoEntityMetaView.equals(_existingEntityMetaView)) {
          // The message names the view and the class that reads its rows, followed by both SQL
          // texts.
          return new RoomOpenHelper.ValidationResult(false, "VIEW_ENTITY_META(com.caltavik.android.vos.entity.EntityDatabaseView).\n"
                  + " Expected:\n" + _infoEntityMetaView + "\n"
                  + " Found:\n" + _existingEntityMetaView);
        }
        // Every remaining table and the view matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "790508b34fe840024063cf537c6a6e32", "0b736ee49852b71880ec1f80c8a2bb46");
    // The open helper is configured with the application context carried in the Room
    // configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // The file name comes from the Room configuration. A null name gives an in-memory database,
    // which clearAllTables and validation treat like any other.
    _sqliteConfigBuilder.name(config.name);
    // The RoomOpenHelper built above becomes the callback, so the platform helper's create,
    // upgrade and open events reach the delegate methods in this class.
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory from the configuration builds the platform helper. Swapping the factory in the
    // builder changes the SQLite layer without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

}
