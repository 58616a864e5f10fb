/*
 * Repository that forwards series, certification, entity and summary requests unchanged to a
 * wrapped PerformanceDataSource. It answers the score request from the learner's account instead.
 */
package com.caltavik.android.datasource.performance;

import androidx.paging.DataSource;

import com.caltavik.android.database.entities.user.Certification;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import com.caltavik.android.vos.entity.UserEntitiesSummaryData;
import com.caltavik.android.vos.performance.PerformanceEntityFilterType;
import com.caltavik.android.vos.series.PerformanceSeriesVo;

import io.reactivex.Observable;

import java.util.List;

public final class PerformanceRepositoryImpl implements PerformanceDataSource {

    /**
     * The source is held through the interface, so any PerformanceDataSource can be injected,
     * including another repository.
     */
    private final PerformanceDataSource performanceLocalDataSource;
    private final LearnerLocalDataSource learnerLocalDataSource;

    public PerformanceRepositoryImpl(
        PerformanceDataSource performanceLocalDataSource,
        LearnerLocalDataSource learnerLocalDataSource
    ) {
        this.performanceLocalDataSource = performanceLocalDataSource;
        this.learnerLocalDataSource = learnerLocalDataSource;
    }

    @Override
    public DataSource.Factory<Integer, PerformanceSeriesVo> getSeriesFactory() {
        return performanceLocalDataSource.getSeriesFactory();
    }

    @Override
    public Observable<List<Certification>> getCertifications() {
        return performanceLocalDataSource.getCertifications();
    }

    @Override
    public Observable<Integer> getKScore() {
        // Each learner account emitted is mapped to its score, and the stream is converted to an
        // RxJava Observable to fit the interface. The wrapped source's getKScore is not called
        // from this class.
        return learnerLocalDataSource.observeLearnerAccount()
            .map(account -> account.getKScore())
            .toObservable();
    }

    @Override
    public DataSource.Factory<Integer, PerformanceEntityVo> getEntityFactory(PerformanceEntityFilterType filter) {
        // The filter is passed through unchanged, so filter handling, including a null filter, is
        // whatever the wrapped source does.
        return performanceLocalDataSource.getEntityFactory(filter);
    }

    @Override
    public Observable<UserEntitiesSummaryData> getSummary() {
        return performanceLocalDataSource.getSummary();
    }
}
