/*
 * Declares the app's Room database as an abstract RoomDatabase. Its abstract getters each hand out
 * a DAO from the app's dao, coaching, mission and downloader packages. Its query override adds
 * optional logging. Callers get a DAO through one of these getters and run their queries through
 * it. Every query that reaches query(SupportSQLiteQuery) runs first, and only if DatabaseLogConfig
 * reports logging on is it then formatted and written to Timber with its row count. The return
 * type, not the getter's name, decides which DAO a caller receives, and some DAO types can be
 * reached through more than one getter.
 */
package com.caltavik.android.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.caltavik.android.database.dao.AccreditationAggregateDao;
import com.caltavik.android.database.dao.AccreditationDao;
import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.CourseDao;
import com.caltavik.android.database.dao.CourseLevelDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.EntityLearnerDao;
import com.caltavik.android.database.dao.EntityParentDao;
import com.caltavik.android.database.dao.EntityVersionedDataDao;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao;
import com.caltavik.android.database.dao.GamificationEntityDao;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import com.caltavik.android.database.dao.LevelDao;
import com.caltavik.android.database.dao.LevelTopicDao;
import com.caltavik.android.database.dao.MapConfigDao;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.MediaParentRelationshipDao;
import com.caltavik.android.database.dao.NotificationDao;
import com.caltavik.android.database.dao.OptionsDao;
import com.caltavik.android.database.dao.QuizDao;
import com.caltavik.android.database.dao.RecentSearchDao;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.SubmissionDao;
import com.caltavik.android.database.dao.SubmissionParentDao;
import com.caltavik.android.database.dao.SyncDataDao;
import com.caltavik.android.database.dao.TagDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import com.caltavik.android.database.dao.TopicDao;
import com.caltavik.android.database.dao.TopicLearningObjectDao;
import com.caltavik.android.database.dao.UploadRequestDao;
import com.caltavik.android.database.dao.coaching.CoachingMissionNodeDao;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.coaching.activity.ActivityMediaRelationshipDao;
import com.caltavik.android.database.coaching.activity.LearnerActivityDao;
import com.caltavik.android.database.coaching.activity.LearnerActivityRecordDao;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao;
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao;
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao;
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao;
import com.caltavik.android.database.mission.submission.MissionDraftDao;
import com.caltavik.android.database.mission.submission.SubmissionStatusDao;
import com.caltavik.downloader.dao.DownloadDao;

/**
 * Abstract, so it is not instantiated directly; a concrete RoomDatabase subclass supplies the body
 * of every getter below.
 */
public abstract class MTDatabase extends RoomDatabase {
    /**
     * Hands out the TagDao, the only getter here typed TagDao.
     */
    public abstract TagDao getStaticEntityDao();

    public abstract TagResourceRelationshipDao getUserDataDao();

    public abstract MediaDao getLearningObjectDao();
    public abstract TopicDao getGamificationDao();

    public abstract TopicLearningObjectDao getParentEntityDao();
    public abstract AccreditationAggregateDao getSeriesDao();

    public abstract UploadRequestDao getMediaDao();
    public abstract AccreditationDao getSessionDao();
    
    /*Coaching*/

    public abstract UserActivityDao getMissionDao();

    /**
     * From here through getTagResourceDao the getters hand out the coaching activity, user,
     * mission session, eval-param, form, node, reviewer and section DAOs.
     */
    public abstract ActivityMediaRelationshipDao getEntityLearnerDao();

    public abstract UserDao getMissionSummaryDao();

    public abstract CoachingMissionSessionDao getAttemptDao();

    public abstract CoachingMissionEntitySummaryDao getAttemptStateDao();
    public abstract CoachingMissionEvalParamDao getSubmissionDao();

    public abstract CoachingMissionEvalParamUserDao getSubmissionStateDao();
    public abstract CoachingMissionFormDao getDraftDao();

    public abstract CoachingMissionFormUserDao getDraftStateDao();

    public abstract CoachingMissionNodeDao getMissionActivityDao();
    public abstract CoachingMissionRlrDao getEntityDao();

    public abstract CoachingMissionReviewerSessionDao getFeedbackDao();

    public abstract ReviewerSummaryDao getFeedbackStateDao();
    
    public abstract CoachingMissionSectionDao getCoachingMissionSectionDao();
    public abstract CoachingMissionSectionUserDao getTagResourceDao();

    public abstract CourseDao getFeaturedCategoryDao();
    public abstract CourseLevelDao getFeaturedCategoryTagDao();
    /**
     * DownloadDao is the only DAO here imported from the downloader package; it is served from
     * this same database instance like the others.
     */
    public abstract DownloadDao getDownloadDao();

    public abstract EntityDao getMediaLoDao();

    public abstract EntityLearnerDao getDownloadStatusDao();

    public abstract EntityVersionedDataDao getCertificateDao();

    /**
     * EntityParentDao is also the return type of getEntityCleanupDao and getSeriesEntityDao, so
     * any of the three yields that DAO type.
     */
    public abstract EntityParentDao getNotificationDao();

    public abstract CoachingDao getCoachingDao();

    /**
     * FeaturedCategoryDao is returned here and by getCategoryDao.
     */
    public abstract FeaturedCategoryDao getCoachingSessionDao();

    public abstract FeaturedCategoryTagDao getSeriesMetaDao();

    public abstract FeaturedCategoryTagSeriesDao getLearnerAccountDao();

    public abstract GamificationEntityDao getLearnerDao();

    public abstract LearnerActivityDao getCoachingMissionDao();

    public abstract LearnerActivityRecordDao getCoachingMissionSessionDao();

    public abstract LearnerAccountDao getPendingActionDao();

    public abstract LearnerProfileDao getDownloadQueueDao();

    public abstract LearningObjectDao getSyncDao();

    /**
     * Both getFeedDao and getLearningObjectUserDataDao return LearningObjectUserDataDao.
     */
    public abstract LearningObjectUserDataDao getFeedDao();

    public abstract LevelDao getMissionDraftDao();

    public abstract LevelTopicDao getTaskDao();

    public abstract MapConfigDao getWatchDao();

    public abstract MediaParentRelationshipDao getBadgeDao();

    public abstract MissionDraftDao getViewStatsDao();

    public abstract SubmissionStatusDao getViewDao();

    public abstract NotificationDao getMetaDao();

    public abstract OptionsDao getSettingDao();

    public abstract QuizDao getPlaylistDao();

    public abstract RecentSearchDao getLoggingDao();

    /**
     * SeriesDao is returned here, by getSeriesCleanupDao and by getMilestoneDao.
     */
    public abstract SeriesDao getSubmissionSyncDao();

    public abstract SubmissionDao getPreferenceDao();

    public abstract SubmissionParentDao getCacheDao();

    public abstract SyncDataDao getMigrationDao();

    public abstract SeriesDao getSeriesCleanupDao();

    public abstract EntityParentDao getEntityCleanupDao();

    public abstract LearningObjectUserDataDao getLearningObjectUserDataDao();

    public abstract EntityParentDao getSeriesEntityDao();

    public abstract SeriesDao getMilestoneDao();

    public abstract FeaturedCategoryDao getCategoryDao();

    // Logs every executed Room query with its row count when query logging is enabled
    @Override
    public Cursor query(androidx.sqlite.db.SupportSQLiteQuery query) {
        // The real query runs first and its cursor is kept as is. The logging below only reads
        // from it, so callers get the same cursor whether logging is on or off.
        Cursor cursor = super.query(query);
        // The flag is read on every call, so a change to it applies from the next query onward.
        if (DatabaseLogConfig.isEnabled()) {
            try {
                // Only queries that are instances of androidx.room.RoomSQLiteQuery get logged. Any other query
                // passes through silently.
                if (query instanceof androidx.room.RoomSQLiteQuery) {
                    // getCount can make the cursor read through its rows to learn the total, so
                    // each logged query may pay for that count up front. The line reads as the
                    // formatted SQL followed by, for example, " Row Count : 3", under the
                    // roomQueryLog tag.
                    timber.log.Timber.tag("roomQueryLog").d(SqlQueryFormatter.instance.formatQuery((androidx.room.RoomSQLiteQuery) query) + " Row Count : " + cursor.getCount());
                }
            } catch (Exception ex) {
                // A failure while formatting or counting goes to Timber.d. The cursor is still
                // returned, so logging never breaks the query.
                timber.log.Timber.d(ex);
            }
        }
        // Returned after logging, so a logging failure caught above still leaves the caller with a
        // usable cursor.
        return cursor;
    }
}
