/*
 * Answers recently assigned queries from two DAOs. Series come from SeriesDao filtered by the
 * INVITE_ONLY visibility name. Entities come from EntityDao through its Kotlin default-argument
 * helpers.
 */
package com.caltavik.android.datasource.recentlyassigned;

import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.datasource.BaseDataSource;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.DataSource;

import java.util.List;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyAssignedDataSourceImpl extends BaseDataSource implements RecentlyAssignedDataSource {
    private final EntityDao entityDao;
    private final SeriesDao seriesDao;

    public RecentlyAssignedDataSourceImpl(EntityDao entityDao, SeriesDao seriesDao) {
        Intrinsics.checkNotNullParameter(entityDao, "entityDao");
        Intrinsics.checkNotNullParameter(seriesDao, "seriesDao");
        this.entityDao = entityDao;
        this.seriesDao = seriesDao;
    }

    @Override
    public Flowable<List<SeriesListVO>> getRecentSeries(int limit) {
        // The enum's name() string is passed, so the query matches on the constant's spelling;
        // renaming the constant changes the filter.
        return seriesDao.observeSeriesList(VisibilityType.INVITE_ONLY.name(), limit);
    }

    @Override
    public DataSource.Factory<Integer, SeriesListVO> getRecentSeriesFactory(int limit) {
        // The DAO receives only the visibility name; page sizes come from whatever paging setup
        // consumes this factory.
        return seriesDao.getSeriesListFactory(VisibilityType.INVITE_ONLY.name());
    }

    @Override
    public DataSource.Factory<Integer, EntityVo> getRecentEntityFactory(int limit) {
        // Kotlin default-argument helper: mask 1 marks the first argument as defaulted, so the 0L
        // passed here is replaced by the DAO's own default. The trailing null is the convention's
        // marker argument.
        return EntityDao.DefaultImpls.getRecentlyAssignedPaged$default(entityDao, 0L, 1, null);
    }

    @Override
    public Flowable<List<EntityVo>> getRecentEntities(int limit) {
        // Mask 2 defaults only the second parameter, so limit is used as given while the 0L is
        // replaced by the DAO's default.
        return EntityDao.DefaultImpls.observeRecentlyAssignedEntities$default(entityDao, limit, 0L, 2, null);
    }
}
