package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.database.enums.SubmissionState;

import java.util.List;

public interface SubmissionDao extends GenericDao<Submission> {

    io.reactivex.Single<List<Submission>> observeSubmissions(String entityId, String userId, int type, String fileLocalPath);

    io.reactivex.Observable<List<Submission>> observeForUser(String entityId, String userId, int type);

    io.reactivex.Single<List<Submission>> loadForUser(String entityId, String userId, int type);

    io.reactivex.Single<List<Submission>> observeByIds(List<String> ids, int type);

    io.reactivex.Single<List<Submission>> loadById(String id);

    void deleteById(String entityId);

    io.reactivex.Observable<List<Submission>> observeByUserId(String entityId);

    void updateStateById(String id, SubmissionState state);

    /**
     * The row to change is picked by uuid, the last argument. The byte counts are boxed, so
     * null can be passed.
     */
    void updateSubmission(SubmissionState state, Long totalBytes, Long uploadedBytes, int transferId, String uuid);

    void updateResult(int transferId, Long uploadedBytes, Long totalBytes, String state);

    /**
     * Deletes the rows of one session number for these local file paths.
     */
    void updateStatusByIds(int sessionNumber, List<String> ids);
}
