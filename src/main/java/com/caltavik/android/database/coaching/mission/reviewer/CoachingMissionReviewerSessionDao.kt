/*
 * Room DAO for coaching mission reviewer session summaries, the forms a reviewer submitted,
 * learner and reviewer info, and reviewer states. Most reads come in pairs: a reactive variant
 * that Room re-emits when the underlying tables change, and a blocking List variant. Writes go
 * through insertSummaryList, which reads each summary's stored row by its four keys before
 * replacing it. That read must come first, because it is how stored review docs survive an update.
 */
package com.caltavik.android.database.coaching.mission.reviewer

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.vos.coaching.FormQueryVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo
import io.reactivex.Flowable
import io.reactivex.Observable

@Dao
abstract class CoachingMissionReviewerSessionDao {

    /**
     * Matches on all four keys, but the result is a list, so more than one row can come back.
     */
    @Query(
        "SELECT * FROM CoachingMissionReviewerSessionSummary \n" +
            "WHERE  userId=:userId AND entityId=:entityId \n" +
            "AND sessionNo=:sessionNo AND reviewerId=:reviewerId"
    )
    abstract fun observeReviewerSessions(
        userId: String,
        sessionNo: Int,
        entityId: String,
        reviewerId: String
    ): Observable<List<CoachingMissionReviewerSessionSummary>>

    @Query(
        "SELECT * FROM CoachingMissionReviewerSessionSummary \n" +
            "WHERE userId=:userId AND entityId=:entityId \n" +
            "AND sessionNo=:sessionNo AND reviewerId=:reviewerId"
    )
    abstract fun getReviewerSessions(
        userId: String,
        sessionNo: Int,
        entityId: String,
        reviewerId: String
    ): List<CoachingMissionReviewerSessionSummary>

    /**
     * Returns only the forms whose id appears as a refId in ReviewerFormXref for this entity and
     * reviewer, ordered by submitted ascending.
     */
    @Query(
        "SELECT * FROM FormQueryVo \n" +
            "WHERE id IN " +
            "( SELECT refId FROM ReviewerFormXref " +
            "   WHERE entityId =:entityId AND reviewerId =:reviewerId" +
            ") " +
            "ORDER BY submitted"
    )
    abstract fun observeReviewerForms(
        entityId: String,
        reviewerId: String
    ): Flowable<List<FormQueryVo>>

    /**
     * Selects only the columns that MissionLearnerReviewerInfoVo maps, even though the source
     * table has more.
     */
    @Query(
        "SELECT userId , userName, userImageUrl , reviewerId, reviewerName, reviewerImageUrl, " +
            "userTypes FROM MissionReviewerInfoVo " +
            "WHERE entityId =:entityId " +
            "AND userId =:userId AND sessionNo =:sessionNo"
    )
    abstract fun observeLearnerReviewerInfo(
        entityId: String,
        userId: String,
        sessionNo: Int
    ): Flowable<List<MissionLearnerReviewerInfoVo>>

    @Query(
        "SELECT userId , userName, userImageUrl , reviewerId, reviewerName, reviewerImageUrl, " +
            "userTypes FROM MissionReviewerInfoVo " +
            "WHERE entityId =:entityId " +
            "AND userId =:userId AND sessionNo =:sessionNo"
    )
    abstract fun getLearnerReviewerInfo(
        entityId: String,
        userId: String,
        sessionNo: Int
    ): List<MissionLearnerReviewerInfoVo>

    /**
     * The userId argument is matched against the reviewerId column.
     */
    @Query(
        "SELECT * FROM ReviewerState \n" +
            "WHERE entityId =:entityId AND reviewerId =:userId " +
            "AND sessionNo				 =:sessionNo"
    )
    abstract fun getReviewerStates(
        entityId: String,
        userId: String,
        sessionNo: Int
    ): List<ReviewerState>

    /**
     * With REPLACE, a row that clashes on its key is deleted before the new row is inserted, and
     * the returned Long is the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSummary(reviewerSessionResult: CoachingMissionReviewerSessionSummary): Long

    fun insertSummaryList(
        vararg reviewerSessionResult: CoachingMissionReviewerSessionSummary
    ): List<Long> {
        return insertSummaryList(reviewerSessionResult.asList())
    }

    fun insertSummaryList(
        reviewerSessionResults: List<CoachingMissionReviewerSessionSummary>
    ): List<Long> {
        // The fold collects rowIds in input order. Each lookup runs just before its own insert, so
        // a later duplicate in the same list sees the row written for an earlier one. Example: the
        // stored row has reviewDocs D and the incoming summary is not reviewed, so the row written
        // is a copy carrying D. If the incoming summary is reviewed, it is written exactly as
        // given.
        return reviewerSessionResults.fold(mutableListOf()) { insertedIds, summary ->
            val oldSummary = getReviewerSessions(
                summary.userId,
                summary.sessionNo,
                summary.entityId,
                summary.reviewerId
            ).firstOrNull()

            // Keeps the stored review docs when the incoming summary is not reviewed yet
            insertedIds.add(
                if (oldSummary != null && !summary.isReviewed() && oldSummary.reviewDocs != null)
                    insertSummary(summary.copy(
                        reviewDocs = oldSummary.reviewDocs
                    ))
                else insertSummary(summary)
            )
            insertedIds
        }
    }
}
