/*
 * Declares the reads and the batch insert for a learner's coaching mission session summaries, each
 * keyed by entity, user and session number. The stream type sets how results arrive: Flowable and
 * Observable methods keep emitting as the joined tables change, while Single methods run once per
 * subscription. insert is synchronous and returns row ids. Several methods take their arguments in
 * a different order from the SQL placeholders the implementation binds, and getVopMedia takes the
 * session number as a String rather than an int.
 */
package com.caltavik.android.database.coaching.mission.session.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo;
import com.caltavik.android.vos.reviewer.mission.VopMedia;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reads and writes the learner's coaching mission session summaries (table
 * mt_coaching_mission_entity_session_summary).
 */
public interface CoachingMissionSessionDao extends GenericDao<CoachingMissionEntitySessionSummary> {
    Flowable<MissionLearnerReviewDetailsVo> getLearnerReviewDetails(String entityId, int sessionNo, String userId);

    Flowable<List<MinSessionVo>> getMinSessions(String entityId, String userId);

    Flowable<List<LearnerFormData>> getLearnerFormData(String entityId, String reviewerId, int sessionNo, String userId);

    Single<Integer> countSessions(String entityId, String userId, int sessionNo);

    Flowable<List<MissionSubmissionVo>> getSubmissions(String entityId, String userId);

    Observable<List<VopMedia>> getVopMedia(String entityId, String userId, String sessionNo);

    List<Long> insert(CoachingMissionEntitySessionSummary... summaries);

    Single<List<Integer>> getSessionNos(String entityId, String userId);

    Observable<Long> getSubmittedOn(String entityId, String userId, int sessionNo);

    Flowable<SessionState> getSessionState(String entityId, int sessionNo, String userId);
}
