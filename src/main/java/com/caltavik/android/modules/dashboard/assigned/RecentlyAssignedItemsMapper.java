/*
 * Merges one series page and one entity page into a single newest-first list of dashboard items,
 * dropping entities whose series is present and at least as new. The result is wrapped in a new
 * paged Flowable backed by an in-memory positional data source.
 */
package com.caltavik.android.modules.dashboard.assigned;

import com.caltavik.android.datasource.paging.DataSourceFactory;
import com.caltavik.android.datasource.paging.ListPositionalDataSource;
import com.caltavik.android.paging.PagingUtilsKt;
import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.PagedList;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RecentlyAssignedItemsMapper<T, R> implements Function<Pair<? extends PagedList<SeriesListVO>, ? extends PagedList<EntityVo>>, Publisher<? extends PagedList<DashboardVo>>> {

    /**
     * Only its sign matters: a positive value caps the list at 12 items, and any other value keeps
     * every item.
     */
    final int limit;

    RecentlyAssignedItemsMapper(int limit) {
        this.limit = limit;
    }

    @Override
    public final Publisher<? extends PagedList<DashboardVo>> apply(Pair<? extends PagedList<SeriesListVO>, ? extends PagedList<EntityVo>> pair) {
        PagedList<SeriesListVO> seriesListVoPagedList = pair.component1();
        PagedList<EntityVo> entities = pair.component2();
        List entityList = new ArrayList();
        entityList.addAll(seriesListVoPagedList);

        // Keyed by series id, so when two series share an id the later one replaces the earlier.
        Map<String, SeriesListVO> seriesById = new LinkedHashMap<>();
        for (SeriesListVO series : seriesListVoPagedList) {
            seriesById.put(series.getId(), series);
        }

        // An entity is only listed on its own when its series is absent or was added before it.
        Collection<EntityVo> newerEntities = new ArrayList<>();
        for (EntityVo entity : entities) {
            SeriesListVO seriesListVO = seriesById.get(entity.getSeriesId());
            // Example: for a series added at 100, an entity of it added at 150 is kept, while one
            // added at 100 or 90 is dropped.
            if (seriesListVO == null || entity.getAddedOn() > seriesListVO.getAddedOn()) {
                newerEntities.add(entity);
            }
        }

        entityList.addAll(newerEntities);
        if (entityList.size() > 1) {
            CollectionsKt.sortWith(entityList, new AddedOnComparator<>());
        }

        List items;
        // Example: 5 series and 9 kept entities make 14 items; with limit 12 the 12 newest remain,
        // with limit -1 all 14 stay.
        if (this.limit > 0 && entityList.size() > 12) {
            items = entityList.subList(0, 12);
        } else {
            items = entityList;
        }

        return PagingUtilsKt.toFlowable$default(new DataSourceFactory(new ListPositionalDataSource(items)), 0, false, 3, null);
    }
}
