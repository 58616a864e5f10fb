package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.database.enums.SubmissionState;

import java.util.List;

public interface SubmissionDao extends GenericDao<Submission> {

    io.reactivex.Single<List<Submission>> observeSubmissions(String userId, String entityId, int type, String state);

    io.reactivex.Observable<List<Submission>> observeForUser(String userId, String entityId, int type);

    io.reactivex.Single<List<Submission>> loadForUser(String userId, String entityId, int type);

    io.reactivex.Single<List<Submission>> observeByIds(List<String> ids, int limit);

    io.reactivex.Single<List<Submission>> loadById(String id);

    void deleteById(String id);

    io.reactivex.Observable<List<Submission>> observeByUserId(String userId);

    void updateStateById(String id, SubmissionState state);

    /**
     * The row to change is picked by uuid, the last argument. startTime and endTime are boxed, so
     * null can be passed.
     */
    void updateSubmission(SubmissionState state, Long startTime, Long endTime, int tryCount, String uuid);

    void updateResult(int error, Long startTime, Long endTime, String id);

    /**
     * Takes the state as a raw int, unlike updateStateById, which takes a SubmissionState.
     */
    void updateStatusByIds(int state, List<String> ids);
}
