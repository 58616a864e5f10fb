/*
 * Exposes entity streams from EntityDataSource to the list screen. Each stream is throttled to its
 * last value in every 400 ms window and clears the loading flag on each value that gets through.
 * loadEntityList passes maxEntities to observeRecentEntities and emits plain lists. loadEntityPage
 * turns the paging source for a module type into a Flowable of PagedList. The inherited navigation
 * relay is fed by the fragment and consumed by the navigator.
 */
package com.caltavik.android.modules.entity.list;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.paging.PagingUtilsKt;
import com.caltavik.android.vos.entity.EntityVo;

import androidx.paging.PagedList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EntityListFragmentViewModel extends BaseNavigatorViewModel<EntityListNavigator> {

    private final EntityDataSource entityListRepository;

    public EntityListFragmentViewModel(EntityDataSource entityListRepository) {
        Intrinsics.checkNotNullParameter(entityListRepository, "entityListRepository");
        this.entityListRepository = entityListRepository;
    }

    public io.reactivex.Flowable<List<EntityVo>> loadEntityList(int maxEntities) {
        // throttleLast emits only the latest value at the end of each 400 ms window; updates at 0,
        // 100 and 350 ms yield one emission carrying the 350 ms list.
        io.reactivex.Flowable<List<EntityVo>> stream = entityListRepository.observeRecentEntities(maxEntities).throttleLast(400L, TimeUnit.MILLISECONDS).doOnNext(
                new Consumer<List<? extends EntityVo>>() {
                    @Override
                    public final void accept(List<? extends EntityVo> list) {
                        // Loading is set false on every emitted list, not just the first; nothing
                        // here sets it back to true.
                        EntityListFragmentViewModel.this.getLoadingRelay().accept(Boolean.FALSE);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(stream, "entityListRepository\n   …isLoading.accept(false) }");
        return stream;
    }

    public io.reactivex.Flowable<PagedList<EntityVo>> loadEntityPage(int moduleType) {
        io.reactivex.Flowable<PagedList<EntityVo>> stream = PagingUtilsKt.toFlowable$default(entityListRepository.getEntityPagingByType(moduleType),
                0, false, 1, null).throttleLast(400L, TimeUnit.MILLISECONDS).doOnNext(new Consumer<PagedList<EntityVo>>() {
            @Override
            public final void accept(PagedList<EntityVo> pagedList) {
                // Same rule as loadEntityList: every throttled page clears the loading flag.
                EntityListFragmentViewModel.this.getLoadingRelay().accept(Boolean.FALSE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(stream, "entityListRepository\n   …isLoading.accept(false) }");
        return stream;
    }
}
