// Stand-in for androidx.paging.RxPagedListBuilder from paging-rxjava2, which no registry serves
// beside paging 3.3.6. Written from the app's calls: the (DataSource.Factory, PagedList.Config)
// constructor, setBoundaryCallback, buildObservable and buildFlowable. The lists themselves are
// built by paging-common's PagedList.Builder.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

/** Emits a PagedList, and a new one each time the current DataSource is invalidated. */
public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private PagedList.BoundaryCallback<Value> boundaryCallback;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public RxPagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
        return this;
    }

    /**
     * Lists are built on Rx's io threads (a build waits for its first page), their pages loaded on the IO executor,
     * and delivered on the main thread: a build on the IO executor held one of its few threads while its page
     * waited for another, and enough invalidations at once left none to load (a deadlock).
     */
    public Observable<PagedList<Value>> buildObservable() {
        final Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        final Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        return Observable.<PagedList<Value>>create(source -> {
            ListSource listSource = new ListSource(source.serialize(), fetchExecutor, notifyExecutor);
            source.setCancellable(listSource);
            listSource.next(null);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(notifyExecutor));
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy backpressureStrategy) {
        return buildObservable().toFlowable(backpressureStrategy);
    }

    private final class ListSource implements DataSource.InvalidatedCallback, Cancellable {
        private final ObservableEmitter<PagedList<Value>> emitter;
        private final Executor fetchExecutor;
        private final Executor notifyExecutor;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;

        ListSource(ObservableEmitter<PagedList<Value>> emitter, Executor fetchExecutor, Executor notifyExecutor) {
            this.emitter = emitter;
            this.fetchExecutor = fetchExecutor;
            this.notifyExecutor = notifyExecutor;
        }

        // Builds a list from a fresh DataSource, starting at the given key (null: the start).
        synchronized void next(Key initialKey) {
            if (emitter.isDisposed()) {
                return;
            }
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
            dataSource = dataSourceFactory.create();
            dataSource.addInvalidatedCallback(this);
            list = new PagedList.Builder<>(dataSource, config)
                    .setNotifyExecutor(notifyExecutor)
                    .setFetchExecutor(fetchExecutor)
                    .setBoundaryCallback(boundaryCallback)
                    .setInitialKey(initialKey)
                    .build();
            emitter.onNext(list);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onInvalidated() {
            // The new list starts where the user was in the old one.
            Schedulers.io().scheduleDirect(() -> next(list == null ? null : (Key) list.getLastKey()));
        }

        @Override
        public synchronized void cancel() {
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
        }
    }
}
