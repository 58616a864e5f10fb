package com.caltavik.android.modules.entity.list;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.paging.PagingUtilsKt;
import com.caltavik.android.vos.entity.EntityVo;

import j.i.d1;

import java.util.List;
import java.util.concurrent.TimeUnit;

import p.b.e0.Consumer;

import s.g0.d.Intrinsics;

/**
 * Exposes entity streams for the list screen and clears the shared loading flag once data arrives.
 */
public final class EntityListFragmentViewModel extends BaseNavigatorViewModel<EntityListNavigator> {

    private final EntityDataSource entityListRepository;

    public EntityListFragmentViewModel(EntityDataSource entityListRepository) {
        Intrinsics.g(entityListRepository, "entityListRepository");
        this.entityListRepository = entityListRepository;
    }

    /**
     * Every emitted list sets isLoading to false, not just the first, so later emissions keep the
     * flag cleared. 400 ms is passed with each stream.
     */
    public p.b.h<List<EntityVo>> loadEntityList(int maxEntities) {
        p.b.h<List<EntityVo>> stream = entityListRepository.observeRecentEntities(maxEntities).v0(400L, TimeUnit.MILLISECONDS).C(
                new Consumer<List<? extends EntityVo>>() {
                    @Override
                    public final void accept(List<? extends EntityVo> list) {
                        EntityListFragmentViewModel.this.isLoading().accept(Boolean.FALSE);
                    }
                });
        Intrinsics.f(stream, "entityListRepository\n   …isLoading.accept(false) }");
        return stream;
    }

    /**
     * Same loading-flag handling as loadEntityList, applied to each paged result for the given
     * module type.
     */
    public p.b.h<d1<EntityVo>> loadEntityPage(int moduleType) {
        p.b.h<d1<EntityVo>> stream = PagingUtilsKt.toFlowable(entityListRepository.getEntityPagingByType(moduleType),
                0, false, 1, null).v0(400L, TimeUnit.MILLISECONDS).C(new Consumer<d1<EntityVo>>() {
            @Override
            public final void accept(d1<EntityVo> pagedList) {
                EntityListFragmentViewModel.this.isLoading().accept(Boolean.FALSE);
            }
        });
        Intrinsics.f(stream, "entityListRepository\n   …isLoading.accept(false) }");
        return stream;
    }
}
