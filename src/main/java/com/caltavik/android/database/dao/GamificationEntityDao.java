/*
 * Declares the gamification entity store. It provides Flowable streams of view objects for one
 * user or one uid, a one-shot lookup by uid, a count filtered on employee, assessment flag,
 * status, time, a completed-percent range and result status, and in-place writes of status and
 * progress.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.module.GamificationEntity;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import java.util.List;

public interface GamificationEntityDao extends GenericDao<GamificationEntity> {


    io.reactivex.Flowable<List<GamificationEntityVO>> observeGamificationEntities(String userId);

    io.reactivex.Single<GamificationEntity> getGamificationEntity(String uid);

    io.reactivex.Flowable<GamificationEntityVO> observeGamificationEntity(String uid);

    /**
     * This is a Single, so the count is taken once per subscription. Unlike the Flowable methods,
     * it does not re-emit when rows change.
     */
    io.reactivex.Single<Integer> countGamificationEntities(String employeeId, boolean isAssessment, String contentStatus, long updateTime, int completedPercentMin, int completedPercentMax, String resultStatus);

    void updateStatus(String uid, String status);

    void updateProgress(String uid, int completedPercentMax, int completedCount, int totalCount, long entityLastUpdate, String contentStatus);


}
