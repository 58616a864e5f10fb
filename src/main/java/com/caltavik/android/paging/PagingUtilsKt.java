/*
 * Helpers that turn a paging DataSource.Factory into Rx streams of PagedList, wrap an in-memory
 * list as a PagedList, and filter expired entities from list streams. The three stream builders
 * share buildConfig, so page size, placeholders, a first load of one page and a prefetch distance
 * of 5 apply to all of them. Each $default variant replaces the arguments whose mask bit is set:
 * bit 1 gives page size 50, bit 2 turns placeholders off, and bit 4 (withBoundaryCallback only)
 * drops the callback.
 */
package com.caltavik.android.paging;

import com.caltavik.android.datasource.paging.ListPositionalDataSource;
import com.caltavik.android.vos.entity.EntityVo;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class PagingUtilsKt {

    public static final Observable<List<EntityVo>> filterEntitiesForExpiry(Observable<List<EntityVo>> $this$filterEntitiesForExpiry) {
        // Runs ExpiryFilter on each emitted list, so subscribers see only the kept entities.
        Observable l0 = $this$filterEntitiesForExpiry.map(ExpiryFilter.INSTANCE);
        return l0;
    }

    private static final PagedList.Config.Builder buildConfig(int pageSize, boolean enablePlaceholders) {
        PagedList.Config.Builder $this$buildConfig = new PagedList.Config.Builder();
        $this$buildConfig.setPageSize(pageSize);
        $this$buildConfig.setEnablePlaceholders(enablePlaceholders);
        // Makes the first load request exactly one page.
        $this$buildConfig.setInitialLoadSizeHint(pageSize);
        // A new page is requested once access comes within 5 items of the loaded edge.
        $this$buildConfig.setPrefetchDistance(5);
        return $this$buildConfig;
    }

    public static final <Key, Value> Flowable<PagedList<Value>> toFlowable(DataSource.Factory<Key, Value> $this$toFlowable, int pageSize, boolean enablePlaceholders) {
        RxPagedListBuilder builder = new RxPagedListBuilder($this$toFlowable, buildConfig(pageSize, enablePlaceholders).build());
        // BUFFER keeps every emitted PagedList when the downstream consumer falls behind.
        return builder.buildFlowable(BackpressureStrategy.BUFFER);
    }

    // Bits set in mask mark the arguments left at their defaults.
    public static Flowable toFlowable$default(DataSource.Factory factory, int pageSize, boolean enablePlaceholders, int mask, Object ignored) {
        // Example: mask 3 gives pageSize 50 and placeholders off whatever was passed; mask 2 keeps
        // the passed pageSize and only turns placeholders off.
        if ((mask & 1) != 0) {
            pageSize = 50;
        }
        if ((mask & 2) != 0) {
            enablePlaceholders = false;
        }
        return toFlowable(factory, pageSize, enablePlaceholders);
    }

    public static final <Key, Value> Observable<PagedList<Value>> toObservable(DataSource.Factory<Key, Value> $this$toObservable, int pageSize, boolean enablePlaceholders) {
        RxPagedListBuilder builder = new RxPagedListBuilder($this$toObservable, buildConfig(pageSize, enablePlaceholders).build());
        return builder.buildObservable();
    }

    // Bits set in mask mark the arguments left at their defaults.
    public static Observable toObservable$default(DataSource.Factory factory, int pageSize, boolean enablePlaceholders, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            pageSize = 50;
        }
        if ((mask & 2) != 0) {
            enablePlaceholders = false;
        }
        return toObservable(factory, pageSize, enablePlaceholders);
    }

    public static final <T> PagedList<T> toPagedList(List<? extends T> $this$toPagedList, boolean enablePlaceholders) {
        // The list is served through a positional data source. Page size is fixed at 50, and no
        // initial load hint or prefetch distance is set, so the library defaults apply to those.
        ListPositionalDataSource dataSource = new ListPositionalDataSource<>($this$toPagedList);
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setPageSize(50);
        configBuilder.setEnablePlaceholders(enablePlaceholders);
        PagedList.Config config = configBuilder.build();
        PagedList.Builder builder = new PagedList.Builder<>(dataSource, config);
        // Page fetches run on the coroutines default dispatcher.
        builder.setFetchDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
        return builder.build();
    }

    // Bits set in mask mark the arguments left at their defaults.
    public static PagedList toPagedList$default(List list, boolean enablePlaceholders, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            enablePlaceholders = false;
        }
        return toPagedList(list, enablePlaceholders);
    }

    public static final <Key, Value> Observable<PagedList<Value>> withBoundaryCallback(DataSource.Factory<Key, Value> $this$withBoundaryCallback, int pageSize, boolean enablePlaceholders, final ItemCallback<? super Value> callback) {
        RxPagedListBuilder builder = new RxPagedListBuilder($this$withBoundaryCallback, buildConfig(pageSize, enablePlaceholders).build());
        // When the last item of the data has been loaded, it is forwarded to the callback.
        builder.setBoundaryCallback(new PagedList.BoundaryCallback<Value>() {
            @Override
            public void onItemAtEndLoaded(Value itemAtEnd) {
                super.onItemAtEndLoaded(itemAtEnd);
                ItemCallback itemCallback = callback;
                // A null callback, as set by mask bit 4, means the end of the data is simply
                // ignored.
                if (itemCallback != null) {
                    itemCallback.accept(itemAtEnd);
                }
            }
        });
        return builder.buildObservable();
    }

    // Bits set in mask mark the arguments left at their defaults.
    public static Observable withBoundaryCallback$default(DataSource.Factory factory, int pageSize, boolean enablePlaceholders, ItemCallback itemCallback, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            pageSize = 50;
        }
        if ((mask & 2) != 0) {
            enablePlaceholders = false;
        }
        if ((mask & 4) != 0) {
            itemCallback = null;
        }
        return withBoundaryCallback(factory, pageSize, enablePlaceholders, itemCallback);
    }
}
