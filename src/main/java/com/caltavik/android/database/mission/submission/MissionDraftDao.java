/*
 * Declares DAO operations for MissionDraftVo records beyond GenericDao: lookups by entity or user,
 * per-user and total counts, a deletion returned as an RxJava Completable, and an Observable
 * stream of all drafts.
 */
package com.caltavik.android.database.mission.submission;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;

import java.util.List;

import io.reactivex.Observable;

public interface MissionDraftDao extends GenericDao<MissionDraftVo> {

    List<MissionDraftVo> getDraftsByEntity(String entityType, String entityId);

    List<MissionDraftVo> getDraftsForUser(String userId);

    io.reactivex.Completable deleteDraft(String entityType, String entityId);

    int countDraftsByUserId(String userId);

    Observable<List<MissionDraftVo>> observeAllDrafts();

    int countAllDrafts();
}
