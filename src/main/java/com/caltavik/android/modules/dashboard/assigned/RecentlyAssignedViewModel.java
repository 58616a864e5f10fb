/*
 * Supplies the merged recently assigned list by combining the latest series and entity paged lists
 * from the repository, merging each pair in RecentlyAssignedItemsMapper and debouncing the result.
 */
package com.caltavik.android.modules.dashboard.assigned;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.datasource.recentlyassigned.RecentlyAssignedDataSource;
import com.caltavik.android.paging.PagingUtilsKt;
import com.caltavik.android.vos.DashboardVo;

import androidx.paging.PagedList;

import io.reactivex.Flowable;
import io.reactivex.rxkotlin.Flowables;

import java.util.concurrent.TimeUnit;

public final class RecentlyAssignedViewModel extends BaseNavigatorViewModel<RecentlyAssignedNavigator> {

    private final RecentlyAssignedDataSource repository;

    public RecentlyAssignedViewModel(RecentlyAssignedDataSource recentlyAssignedRepository) {
        repository = recentlyAssignedRepository;
    }


    /**
     * The limit goes to both repository factories and to the mapper; the 400 ms debounce keeps
     * only the last merge when both sources change in quick succession.
     */
    public Flowable<PagedList<DashboardVo>> loadItems(int limit) {
        // combineLatest emits only once both sources have emitted, then again on each new page
        // from either.
        return Flowables.INSTANCE.combineLatest(
                PagingUtilsKt.toFlowable$default(repository.getRecentSeriesFactory(limit), 0, false, 1, null),
                PagingUtilsKt.toFlowable$default(repository.getRecentEntityFactory(limit), 0, false, 1, null)
        )
                .flatMap(new RecentlyAssignedItemsMapper(limit))
                .debounce(400, TimeUnit.MILLISECONDS);
    }

}
