/*
 * Extends the generic SubmissionParent DAO with an Observable list filtered by user and level,
 * state changes keyed by id and optionally by type, and deletion by id. The Completable variants
 * can be chained reactively; the void forms return nothing to chain.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.mission.SubmissionParent;
import com.caltavik.android.database.enums.SubmissionState;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface SubmissionParentDao extends GenericDao<SubmissionParent> {

    Observable<List<SubmissionParent>> getSubmissionParents(String userId, final int level);

    void updateSubmissionStateOf(String id, final int type, final SubmissionState state);

    void deleteSubmissions(String id);

    Completable setSubmissionState(String id, SubmissionState state);

    Completable setSubmissionStateWithType(String id, int type, SubmissionState state);

}
