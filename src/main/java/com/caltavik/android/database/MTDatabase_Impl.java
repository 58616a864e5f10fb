package com.caltavik.android.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.caltavik.android.database.dao.AccreditationAggregateDao;
import com.caltavik.android.database.dao.AccreditationAggregateDao_Impl;
import com.caltavik.android.database.dao.AccreditationDao;
import com.caltavik.android.database.dao.AccreditationDao_Impl;
import com.caltavik.android.database.dao.CourseDao;
import com.caltavik.android.database.dao.CourseDao_Impl;
import com.caltavik.android.database.dao.EntityGamificationDao;
import com.caltavik.android.database.dao.EntityGamificationDao_Impl;
import com.caltavik.android.database.dao.EntityLearnerDao;
import com.caltavik.android.database.dao.EntityLearnerDao_Impl;
import com.caltavik.android.database.dao.EntityParentDao;
import com.caltavik.android.database.dao.EntityParentDao_Impl;
import com.caltavik.android.database.dao.EntityPendingActionDao;
import com.caltavik.android.database.dao.EntityPendingActionDao_Impl;
import com.caltavik.android.database.dao.EntityStaticDao;
import com.caltavik.android.database.dao.EntityStaticDao_Impl;
import com.caltavik.android.database.dao.EntityVersionedDataDao;
import com.caltavik.android.database.dao.EntityVersionedDataDao_Impl;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.android.database.dao.FeaturedCategoryDao_Impl;
import com.caltavik.android.database.dao.FeaturedCategoryTagDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagDao_Impl;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao_Impl;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerAccountDao_Impl;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.dao.LearnerProfileDao_Impl;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LearningObjectDao_Impl;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import com.caltavik.android.database.dao.LevelTopicDao;
import com.caltavik.android.database.dao.MapDao;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.MediaParentRelationshipDao;
import com.caltavik.android.database.dao.MissionSubmissionStatusDao;
import com.caltavik.android.database.dao.NotificationDao;
import com.caltavik.android.database.dao.QuizDao;
import com.caltavik.android.database.dao.RecentSearchDao;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.SeriesMilestoneDao;
import com.caltavik.android.database.dao.SubmissionDao;
import com.caltavik.android.database.dao.SubmissionParentDao;
import com.caltavik.android.database.dao.SupportedDocumentDao;
import com.caltavik.android.database.dao.SyncDataDao;
import com.caltavik.android.database.dao.TagDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDao_Impl;
import com.caltavik.android.database.dao.TopicLearningObjectDao;
import com.caltavik.android.database.dao.TopicLearningObjectDao_Impl;
import com.caltavik.android.database.dao.UploadRequestDao;
import com.caltavik.android.database.dao.UploadRequestDao_Impl;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import com.caltavik.android.database.dao.UserActivityDao_Impl;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.dao.UserDao_Impl;
import com.caltavik.android.database.dao.catalog.CatalogContentDao;
import com.caltavik.android.database.dao.catalog.CatalogMetaDao;
import com.caltavik.android.database.dao.coaching.CoachingNodeDao;
import com.caltavik.android.database.dao.coaching.CoachingNodeDao_Impl;
import com.caltavik.android.database.dao.coaching.CoachingUserDao;
import com.caltavik.android.database.dao.coaching.CoachingUserDao_Impl;
import com.caltavik.android.database.dao.coaching.activity.ActivityDao;
import com.caltavik.android.database.dao.coaching.activity.ActivityDao_Impl;
import com.caltavik.android.database.dao.coaching.activity.ActivityMediaDao;
import com.caltavik.android.database.dao.coaching.activity.ActivityRecordDao;
import com.caltavik.android.database.dao.coaching.activity.MissionDraftDao;
import com.caltavik.android.database.dao.coaching.activity.MissionDraftDao_Impl;
import com.caltavik.android.database.dao.coaching.evalparam.EvalParamDao;
import com.caltavik.android.database.dao.coaching.evalparam.EvalParamDao_Impl;
import com.caltavik.android.database.dao.coaching.evalparam.EvalParamUserDao;
import com.caltavik.android.database.dao.coaching.evalparam.EvalParamUserDao_Impl;
import com.caltavik.android.database.dao.coaching.form.FormDao;
import com.caltavik.android.database.dao.coaching.form.FormDao_Impl;
import com.caltavik.android.database.dao.coaching.form.FormUserDao;
import com.caltavik.android.database.dao.coaching.form.FormUserDao_Impl;
import com.caltavik.android.database.dao.coaching.section.SectionDao;
import com.caltavik.android.database.dao.coaching.section.SectionDao_Impl;
import com.caltavik.android.database.dao.coaching.section.SectionUserDao;
import com.caltavik.android.database.dao.coaching.section.SectionUserDao_Impl;
import com.caltavik.android.database.dao.coaching.summary.entity.EntitySessionSummaryDao;
import com.caltavik.android.database.dao.coaching.summary.entity.EntitySessionSummaryDao_Impl;
import com.caltavik.android.database.dao.coaching.summary.entity.EntitySummaryDao;
import com.caltavik.android.database.dao.coaching.summary.entity.EntitySummaryDao_Impl;
import com.caltavik.android.database.dao.coaching.summary.reviewer.ReviewerSessionSummaryDao;
import com.caltavik.android.database.dao.coaching.summary.reviewer.ReviewerSessionSummaryDao_Impl;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.dao.coaching.summary.reviewer.ReviewerSummaryDao_Impl;
import com.caltavik.downloader.dao.DownloadDao;
import com.caltavik.downloader.db.DownloadDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete MTDatabase. It hands out one DAO instance per database object, empties every table in a
 * single transaction, and tells Room which tables and which view to watch for changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MTDatabase_Impl extends MTDatabase {
    // Each DAO is built on first request and then reused. The fields are volatile so a thread that
    // reads a non-null reference on the unlocked fast path also sees a fully constructed object;
    // without it the double-checked locking in the getters could hand out a half-built DAO.
    private volatile NotificationDao notificationDao;
    private volatile MediaParentRelationshipDao mediaParentRelationshipDao;
    private volatile MissionSubmissionStatusDao missionSubmissionStatusDao;
    private volatile UploadRequestDao uploadRequestDao;
    private volatile UserActivityDao userActivityDao;
    private volatile MapDao mapDao;
    private volatile MediaDao mediaDao;
    private volatile SeriesMilestoneDao seriesMilestoneDao;
    private volatile SeriesDao seriesDao;
    private volatile EntityGamificationDao entityGamificationDao;
    private volatile CoachingNodeDao coachingNodeDao;
    private volatile CourseDao courseDao;
    private volatile FormDao formDao;
    private volatile FormUserDao formUserDao;
    private volatile SectionDao sectionDao;
    private volatile SectionUserDao sectionUserDao;
    private volatile EvalParamDao evalParamDao;
    private volatile EvalParamUserDao evalParamUserDao;
    private volatile EntitySummaryDao entitySummaryDao;
    private volatile EntitySessionSummaryDao entitySessionSummaryDao;
    private volatile ReviewerSummaryDao reviewerSummaryDao;
    private volatile ReviewerSessionSummaryDao reviewerSessionSummaryDao;
    private volatile ActivityRecordDao activityRecordDao;
    private volatile MissionDraftDao missionDraftDao;
    private volatile ActivityDao activityDao;
    private volatile ActivityMediaDao activityMediaDao;
    private volatile CatalogContentDao catalogContentDao;
    private volatile UserDao userDao;
    private volatile EntityPendingActionDao entityPendingActionDao;
    private volatile FeaturedCategoryTagDao featuredCategoryTagDao;
    private volatile CatalogMetaDao catalogMetaDao;
    private volatile QuizDao quizDao;
    private volatile TagDao tagDao;
    private volatile SupportedDocumentDao supportedDocumentDao;
    private volatile TagResourceRelationshipDao tagResourceRelationshipDao;
    private volatile TopicLearningObjectDao topicLearningObjectDao;
    private volatile SyncDataDao syncDataDao;
    private volatile FeaturedCategoryTagSeriesDao featuredCategoryTagSeriesDao;
    private volatile LearnerAccountDao learnerAccountDao;
    private volatile DownloadDao downloadDao;
    private volatile LearnerProfileDao learnerProfileDao;
    private volatile SubmissionDao submissionDao;
    private volatile AccreditationDao accreditationDao;
    private volatile RecentSearchDao recentSearchDao;
    private volatile AccreditationAggregateDao accreditationAggregateDao;
    private volatile CoachingUserDao coachingUserDao;
    private volatile LearningObjectUserDataDao learningObjectUserDataDao;
    private volatile LevelTopicDao levelTopicDao;
    private volatile SubmissionParentDao submissionParentDao;
    private volatile EntityVersionedDataDao entityVersionedDataDao;
    private volatile EntityStaticDao entityStaticDao;
    private volatile FeaturedCategoryDao featuredCategoryDao;
    private volatile LearningObjectDao learningObjectDao;
    private volatile EntityLearnerDao entityLearnerDao;
    private volatile EntityParentDao entityParentDao;

    // Returns the single instance for this database, creating it on first use. Every getter below
    // follows this same pattern.
    @Override
    public TagResourceRelationshipDao getTagResourceRelationshipDao() {
        // Fast path: after the first call no lock is taken.
        if (tagResourceRelationshipDao != null) {
            return tagResourceRelationshipDao;
        }
        // All getters lock on the database object itself, so two threads racing on first use build
        // only one instance.
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the DAO
            // between the unlocked check and entering this block.
            if (tagResourceRelationshipDao == null) {
                // Passing this ties the DAO to this database's connection and transactions.
                tagResourceRelationshipDao = new TagResourceRelationshipDao_Impl(this);
            }
            return tagResourceRelationshipDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public TopicLearningObjectDao getTopicLearningObjectDao() {
        if (topicLearningObjectDao != null) {
            return topicLearningObjectDao;
        }
        synchronized (this) {
            if (topicLearningObjectDao == null) {
                topicLearningObjectDao = new TopicLearningObjectDao_Impl(this);
            }
            return topicLearningObjectDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public UploadRequestDao getUploadRequestDao() {
        if (uploadRequestDao != null) {
            return uploadRequestDao;
        }
        synchronized (this) {
            if (uploadRequestDao == null) {
                uploadRequestDao = new UploadRequestDao_Impl(this);
            }
            return uploadRequestDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public UserActivityDao getUserActivityDao() {
        if (userActivityDao != null) {
            return userActivityDao;
        }
        synchronized (this) {
            if (userActivityDao == null) {
                userActivityDao = new UserActivityDao_Impl(this);
            }
            return userActivityDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public AccreditationAggregateDao getAccreditationAggregateDao() {
        if (accreditationAggregateDao != null) {
            return accreditationAggregateDao;
        }
        synchronized (this) {
            if (accreditationAggregateDao == null) {
                accreditationAggregateDao = new AccreditationAggregateDao_Impl(this);
            }
            return accreditationAggregateDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public UserDao getUserDao() {
        if (userDao != null) {
            return userDao;
        }
        synchronized (this) {
            if (userDao == null) {
                userDao = new UserDao_Impl(this);
            }
            return userDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public AccreditationDao getAccreditationDao() {
        if (accreditationDao != null) {
            return accreditationDao;
        }
        synchronized (this) {
            if (accreditationDao == null) {
                accreditationDao = new AccreditationDao_Impl(this);
            }
            return accreditationDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public MissionDraftDao getMissionDraftDao() {
        if (missionDraftDao != null) {
            return missionDraftDao;
        }
        synchronized (this) {
            if (missionDraftDao == null) {
                missionDraftDao = new MissionDraftDao_Impl(this);
            }
            return missionDraftDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public ActivityDao getActivityDao() {
        if (activityDao != null) {
            return activityDao;
        }
        synchronized (this) {
            if (activityDao == null) {
                activityDao = new ActivityDao_Impl(this);
            }
            return activityDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public CoachingUserDao getCoachingUserDao() {
        if (coachingUserDao != null) {
            return coachingUserDao;
        }
        synchronized (this) {
            if (coachingUserDao == null) {
                coachingUserDao = new CoachingUserDao_Impl(this);
            }
            return coachingUserDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntitySessionSummaryDao getEntitySessionSummaryDao() {
        if (entitySessionSummaryDao != null) {
            return entitySessionSummaryDao;
        }
        synchronized (this) {
            if (entitySessionSummaryDao == null) {
                entitySessionSummaryDao = new EntitySessionSummaryDao_Impl(this);
            }
            return entitySessionSummaryDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntitySummaryDao getEntitySummaryDao() {
        if (entitySummaryDao != null) {
            return entitySummaryDao;
        }
        synchronized (this) {
            if (entitySummaryDao == null) {
                entitySummaryDao = new EntitySummaryDao_Impl(this);
            }
            return entitySummaryDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EvalParamDao getEvalParamDao() {
        if (evalParamDao != null) {
            return evalParamDao;
        }
        synchronized (this) {
            if (evalParamDao == null) {
                evalParamDao = new EvalParamDao_Impl(this);
            }
            return evalParamDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EvalParamUserDao getEvalParamUserDao() {
        if (evalParamUserDao != null) {
            return evalParamUserDao;
        }
        synchronized (this) {
            if (evalParamUserDao == null) {
                evalParamUserDao = new EvalParamUserDao_Impl(this);
            }
            return evalParamUserDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public FormDao getFormDao() {
        if (formDao != null) {
            return formDao;
        }
        synchronized (this) {
            if (formDao == null) {
                formDao = new FormDao_Impl(this);
            }
            return formDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public FormUserDao getFormUserDao() {
        if (formUserDao != null) {
            return formUserDao;
        }
        synchronized (this) {
            if (formUserDao == null) {
                formUserDao = new FormUserDao_Impl(this);
            }
            return formUserDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public CoachingNodeDao getCoachingNodeDao() {
        if (coachingNodeDao != null) {
            return coachingNodeDao;
        }
        synchronized (this) {
            if (coachingNodeDao == null) {
                coachingNodeDao = new CoachingNodeDao_Impl(this);
            }
            return coachingNodeDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public CourseDao getCourseDao() {
        if (courseDao != null) {
            return courseDao;
        }
        synchronized (this) {
            if (courseDao == null) {
                courseDao = new CourseDao_Impl(this);
            }
            return courseDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public ReviewerSessionSummaryDao getReviewerSessionSummaryDao() {
        if (reviewerSessionSummaryDao != null) {
            return reviewerSessionSummaryDao;
        }
        synchronized (this) {
            if (reviewerSessionSummaryDao == null) {
                reviewerSessionSummaryDao = new ReviewerSessionSummaryDao_Impl(this);
            }
            return reviewerSessionSummaryDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public ReviewerSummaryDao getReviewerSummaryDao() {
        if (reviewerSummaryDao != null) {
            return reviewerSummaryDao;
        }
        synchronized (this) {
            if (reviewerSummaryDao == null) {
                reviewerSummaryDao = new ReviewerSummaryDao_Impl(this);
            }
            return reviewerSummaryDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public SectionDao getSectionDao() {
        if (sectionDao != null) {
            return sectionDao;
        }
        synchronized (this) {
            if (sectionDao == null) {
                sectionDao = new SectionDao_Impl(this);
            }
            return sectionDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public SectionUserDao getSectionUserDao() {
        if (sectionUserDao != null) {
            return sectionUserDao;
        }
        synchronized (this) {
            if (sectionUserDao == null) {
                sectionUserDao = new SectionUserDao_Impl(this);
            }
            return sectionUserDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntityGamificationDao getEntityGamificationDao() {
        if (entityGamificationDao != null) {
            return entityGamificationDao;
        }
        synchronized (this) {
            if (entityGamificationDao == null) {
                entityGamificationDao = new EntityGamificationDao_Impl(this);
            }
            return entityGamificationDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntityLearnerDao getEntityLearnerDao() {
        if (entityLearnerDao != null) {
            return entityLearnerDao;
        }
        synchronized (this) {
            if (entityLearnerDao == null) {
                entityLearnerDao = new EntityLearnerDao_Impl(this);
            }
            return entityLearnerDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntityParentDao getEntityParentDao() {
        if (entityParentDao != null) {
            return entityParentDao;
        }
        synchronized (this) {
            if (entityParentDao == null) {
                entityParentDao = new EntityParentDao_Impl(this);
            }
            return entityParentDao;
        }
    }

    // The download DAO comes from another package but is built on this database. Its work
    // therefore shares this connection, and the download table is emptied by clearAllTables.
    @Override
    public DownloadDao getDownloadDao() {
        if (downloadDao != null) {
            return downloadDao;
        }
        synchronized (this) {
            if (downloadDao == null) {
                downloadDao = new DownloadDao_Impl(this);
            }
            return downloadDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntityPendingActionDao getEntityPendingActionDao() {
        if (entityPendingActionDao != null) {
            return entityPendingActionDao;
        }
        synchronized (this) {
            if (entityPendingActionDao == null) {
                entityPendingActionDao = new EntityPendingActionDao_Impl(this);
            }
            return entityPendingActionDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntityStaticDao getEntityStaticDao() {
        if (entityStaticDao != null) {
            return entityStaticDao;
        }
        synchronized (this) {
            if (entityStaticDao == null) {
                entityStaticDao = new EntityStaticDao_Impl(this);
            }
            return entityStaticDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public EntityVersionedDataDao getEntityVersionedDataDao() {
        if (entityVersionedDataDao != null) {
            return entityVersionedDataDao;
        }
        synchronized (this) {
            if (entityVersionedDataDao == null) {
                entityVersionedDataDao = new EntityVersionedDataDao_Impl(this);
            }
            return entityVersionedDataDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public FeaturedCategoryDao getFeaturedCategoryDao() {
        if (featuredCategoryDao != null) {
            return featuredCategoryDao;
        }
        synchronized (this) {
            if (featuredCategoryDao == null) {
                featuredCategoryDao = new FeaturedCategoryDao_Impl(this);
            }
            return featuredCategoryDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public FeaturedCategoryTagDao getFeaturedCategoryTagDao() {
        if (featuredCategoryTagDao != null) {
            return featuredCategoryTagDao;
        }
        synchronized (this) {
            if (featuredCategoryTagDao == null) {
                featuredCategoryTagDao = new FeaturedCategoryTagDao_Impl(this);
            }
            return featuredCategoryTagDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public FeaturedCategoryTagSeriesDao getFeaturedCategoryTagSeriesDao() {
        if (featuredCategoryTagSeriesDao != null) {
            return featuredCategoryTagSeriesDao;
        }
        synchronized (this) {
            if (featuredCategoryTagSeriesDao == null) {
                featuredCategoryTagSeriesDao = new FeaturedCategoryTagSeriesDao_Impl(this);
            }
            return featuredCategoryTagSeriesDao;
        }
    }

    // Deletes every row from all 58 tables, then flushes the write-ahead log and shrinks the file.
    // The DAO instances stay cached and keep working on the emptied tables.
    @Override
    public void clearAllTables() {
        // Throws when called from the main thread, since the deletes, the checkpoint and VACUUM
        // below all block.
        super.assertNotMainThread();
        // The handle is taken outside the transaction so the finally block can still checkpoint
        // and vacuum through it.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction. Either every table is emptied or, on failure,
            // none is.
            super.beginTransaction();
            // Keep this list in step with the table names given to the InvalidationTracker. A
            // table left out here keeps its rows after a clear.
            _db.execSQL("DELETE FROM `learner_account`");
            _db.execSQL("DELETE FROM `learner_profile`");
            _db.execSQL("DELETE FROM `mt_series`");
            _db.execSQL("DELETE FROM `mt_series_milestone`");
            _db.execSQL("DELETE FROM `mt_entity_versioned_data`");
            _db.execSQL("DELETE FROM `mt_entity_parent`");
            _db.execSQL("DELETE FROM `mt_entity_pending_actions`");
            _db.execSQL("DELETE FROM `mt_learning_object_meta`");
            _db.execSQL("DELETE FROM `mt_learning_object_topic`");
            _db.execSQL("DELETE FROM `mt_learning_object_level`");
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
            // Without this mark, endTransaction below rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike. After an exception the deletes are rolled back,
            // but the checkpoint and VACUUM are still attempted.
            super.endTransaction();
            // Copies the write-ahead log into the main file so VACUUM sees the emptied pages. The
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction
            // open, endTransaction only closed the nested one, and the file is left unshrunk.
            if (!_db.inTransaction()) {
                // Rebuilds the database file to give back the freed pages. On a large database
                // this can take noticeable time.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public LearnerAccountDao getLearnerAccountDao() {
        if (learnerAccountDao != null) {
            return learnerAccountDao;
        }
        synchronized (this) {
            if (learnerAccountDao == null) {
                learnerAccountDao = new LearnerAccountDao_Impl(this);
            }
            return learnerAccountDao;
        }
    }

    // Single shared instance, created lazily under the database lock.
    @Override
    public LearnerProfileDao getLearnerProfileDao() {
        if (learnerProfileDao != null) {
            return learnerProfileDao;
        }
        synchronized (this) {
            if (learnerProfileDao == null) {
                learnerProfileDao = new LearnerProfileDao_Impl(this);
            }
            return learnerProfileDao;
        }
    }

    // Tells Room which names to watch so observable queries rerun after writes. A table absent
    // from the list below never triggers a refresh for queries that read it.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty: no table is mapped to a shadow table, so each name is tracked as itself.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // One entry per view. Capacity 1 because only one view is registered.
        HashMap<String, Set<String>> viewTables = new HashMap<>(1);
        // Tables the "view_entity_meta" view reads from
        HashSet<String> viewEntityMetaTables = new HashSet<>(10);
        // A write to any of these ten tables invalidates queries on view_entity_meta. If the view
        // starts reading another table, it must be added here, or those queries go stale.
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
        viewTables.put("view_entity_meta", viewEntityMetaTables);
        // These are the same 58 names, in the same order, that clearAllTables deletes from. A new
        // table needs an entry in both places.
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

    // Single shared instance, created lazily under the database lock.
    @Override
    public LearningObjectDao getLearningObjectDao() {
        if (learningObjectDao != null) {
            return learningObjectDao;
        }
        synchronized (this) {
            if (learningObjectDao == null) {
                learningObjectDao = new LearningObjectDao_Impl(this);
            }
            return learningObjectDao;
        }
    }
}
