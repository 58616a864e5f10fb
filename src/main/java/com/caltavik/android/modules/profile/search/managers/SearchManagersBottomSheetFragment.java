/*
 * Bottom sheet for finding a manager: text typed into searchEt is debounced and passed to the view
 * model, paged results from the view model are shown in a RecyclerView, and a tapped manager row
 * is published on managerClickSubject. onCreateView sets the binding and onViewCreated builds the
 * adapter; code that reads either field earlier throws an uninitialized-property exception.
 * subscribeViewModel wires four streams (search text, results, loading, item clicks), each with
 * its own error function, and adds every subscription to the base class's disposables. The sheet
 * cannot be cancelled by back press or by a tap outside; the close button dismisses it.
 */
package com.caltavik.android.modules.profile.search.managers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.fragment.base.FragmentOwnerProvider2;
import com.caltavik.android.bottomsheet.BaseBottomSheetFragment;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.user.ManagerDetails;
import com.caltavik.android.databinding.SearchManagersFragmentBinding;
import com.caltavik.android.util.AppUtilsKt;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.EntityAdapter;
import com.caltavik.android.widgets.adapter.base.PredicateDelegate;
import com.caltavik.android.widgets.adapter.click.ClickEvent;

import androidx.paging.PagedList;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SearchManagersBottomSheetFragment extends BaseBottomSheetFragment<SearchManagersBottomSheetFragmentViewModel> {
    /**
     * Set in onCreateView; every reader checks it and throws if the view has not been inflated
     * yet.
     */
    private SearchManagersFragmentBinding binding;
    /**
     * Built in onViewCreated; result lists are submitted to it and click positions are resolved
     * against it.
     */
    private EntityAdapter<String, RecyclerRowItem<String>> itemizedPagedRecyclerAdapter;
    /**
     * Created on the first getViewModel call, from the ViewModelStore of the owner that
     * FragmentOwnerProvider2 returns for this fragment and the injected factory supplied by
     * ViewModelFactoryProducer.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchManagersBottomSheetFragmentViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProvider2(this)), new ViewModelFactoryProducer());
    /**
     * Emptied by clearViewCache when the view is destroyed; it may still be null at that point.
     */
    private HashMap _$_findViewCache;
    /**
     * Injected through the constructor, which rejects null, and read lazily by the view model
     * delegate.
     */
    private final ViewModelProvider.Factory viewModelFactory;

    /** Supplies the injected factory to the view model lazy. */
    private final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return getViewModelFactory();
        }
    }

    /** Returns the adapter, failing if the view has not been created yet. */
    public static final EntityAdapter<String, RecyclerRowItem<String>> getItemizedPagedRecyclerAdapter(SearchManagersBottomSheetFragment fragment) {
        // Static so the anonymous consumers can reach the field through the fragment; before
        // onViewCreated it throws rather than returning null.
        EntityAdapter<String, RecyclerRowItem<String>> entityAdapter = fragment.itemizedPagedRecyclerAdapter;
        if (entityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }
        return entityAdapter;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public SearchManagersBottomSheetFragment(ViewModelProvider.Factory viewModelFactory2) {
        Intrinsics.checkNotNullParameter(viewModelFactory2, "viewModelFactory");
        this.viewModelFactory = viewModelFactory2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-cancelable dialog ignores back presses and taps outside the sheet, so it closes
        // through explicit dismiss calls such as the close button's.
        setCancelable(false);
    }

    @Override
    public void subscribeViewModel() {
        // Base wiring runs first, then the four streams; subscribeSearchInput and
        // subscribeItemClicks read binding at once, so this must run after onCreateView.
        super.subscribeViewModel();
        subscribeSearchInput();
        subscribeResults();
        subscribeLoading();
        subscribeItemClicks();
    }

    @Override
    public SearchManagersBottomSheetFragmentViewModel getViewModel() {
        // The first call creates the view model through the lazy; later calls return that same
        // instance.
        return (SearchManagersBottomSheetFragmentViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * A PublishSubject replays nothing, so a listener that subscribes after a click misses that
     * click; values arrive on the thread the item-click stream delivers on.
     */
    private final PublishSubject<ManagerDetails> managerClickSubject = PublishSubject.create();

    public final PublishSubject<ManagerDetails> getManagerClickSubject() {
        return this.managerClickSubject;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent view; the binding is stored before its root is returned so
        // later lifecycle steps can read it.
        SearchManagersFragmentBinding inflate = SearchManagersFragmentBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "SearchManagersFragmentBinding.inflate(inflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return inflate.getRoot();
    }

    private final void subscribeSearchInput() {
        SearchManagersFragmentBinding searchManagersFragmentBinding = this.binding;
        if (searchManagersFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        AppCompatEditText appCompatEditText = searchManagersFragmentBinding.searchEt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.searchEt");
        // textChanges also emits the current text when subscribed, so the view model gets an
        // initial query. Keying distinctUntilChanged on toString compares text content rather than
        // the CharSequence object, and debounce waits for 500 ms of quiet, so typing "a" then "b"
        // quickly emits only "ab".
        Observable<CharSequence> debounce = RxTextView.textChanges(appCompatEditText).distinctUntilChanged(CharSequence::toString).debounce(500, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(debounce, "binding.searchEt\n       …0, TimeUnit.MILLISECONDS)");
        // The widget listener is attached on the main thread, and onQueryChanged runs on the IO
        // side, off the view thread.
        Observable<CharSequence> observeOnIO = ObservableExtensions.observeOnIO(ObservableExtensions.subscribeOnMainThread(debounce));
        Consumer<CharSequence> searchConsumer = new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence charSequence) {
                // The text is copied into a String before it leaves the UI stream.
                SearchManagersBottomSheetFragment.this.getViewModel().onQueryChanged(charSequence.toString());
            }
        };
        HandleSearchInputThrowableFunction handleThrowable = HandleSearchInputThrowableFunction.INSTANCE;
        Object errorHandler = handleThrowable;
        // INSTANCE is set when the class initializes, so the FunctionConsumer branch is the one
        // taken and errors reach ErrorHandler.
        Disposable subscribe = observeOnIO.subscribe(searchConsumer, (Consumer<? super Throwable>) (errorHandler != null ? new FunctionConsumer(handleThrowable) : errorHandler));
        Intrinsics.checkNotNullExpressionValue(subscribe, "binding.searchEt\n       …    }, ::handleThrowable)");
        // Adding the subscription to the base class's disposables lets it be disposed along with
        // them.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
    }

    private final void subscribeLoading() {
        // Loading values are observed on the main thread because the consumer works with the
        // fragment's view.
        Observable observeOnMainThread = ObservableExtensions.observeOnMainThread(getViewModel().getLoadingSubject());
        Consumer<Boolean> searchConsumer = new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                // The emitted Boolean is not read, so every emission, true or false, hides the
                // keyboard; when getContext is null, nothing is done.
                Context context = SearchManagersBottomSheetFragment.this.getContext();
                if (context != null) {
                    View requireView = SearchManagersBottomSheetFragment.this.requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                    AppUtilsKt.hideKeyboardFromView(context, requireView);
                }
            }
        };
        HandleThrowableFunction handleThrowable = HandleThrowableFunction.INSTANCE;
        Object errorHandler = handleThrowable;
        Disposable subscribe = observeOnMainThread.subscribe(searchConsumer, (Consumer<? super Throwable>) (errorHandler != null ? new FunctionConsumer(handleThrowable) : errorHandler));
        Intrinsics.checkNotNullExpressionValue(subscribe, "viewModel\n            .h…    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
    }

    private final void subscribeResults() {
        // Result lists are observed on the main thread, where the adapter's list is replaced.
        Observable observeOnMainThread = ObservableExtensions.observeOnMainThread(getViewModel().getResultsSubject());
        Consumer<PagedList<RecyclerRowItem<String>>> searchConsumer = new Consumer<PagedList<RecyclerRowItem<String>>>() {
            @Override
            public final void accept(PagedList<RecyclerRowItem<String>> pagedList) {
                // Submitting a new PagedList replaces the adapter's current list; a result that
                // arrives before onViewCreated makes the accessor throw.
                SearchManagersBottomSheetFragment.getItemizedPagedRecyclerAdapter(SearchManagersBottomSheetFragment.this).submitList(pagedList);
            }
        };
        HandleResultsThrowableFunction handleThrowable = HandleResultsThrowableFunction.INSTANCE;
        Object errorHandler = handleThrowable;
        Disposable subscribe = observeOnMainThread.subscribe(searchConsumer, (Consumer<? super Throwable>) (errorHandler != null ? new FunctionConsumer(handleThrowable) : errorHandler));
        Intrinsics.checkNotNullExpressionValue(subscribe, "viewModel\n            .u…    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
    }

    private final void subscribeItemClicks() {
        SearchManagersFragmentBinding searchManagersFragmentBinding = this.binding;
        if (searchManagersFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Turns a click position into the adapter item at that position, on the main thread where
        // submitList changes the list, then passes the row on to the IO thread.
        // Only SearchManagerVo rows pass the instanceof check below and reach managerClickSubject.
        Observable map = ObservableExtensions.observeOnIO(searchManagersFragmentBinding.dataContainerView.getItemClickObserver().map(new Function<ClickEvent, RecyclerRowItem<String>>() {
            @Override
            public final RecyclerRowItem<String> apply(ClickEvent clickEvent) {
                Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                // The clicked position indexes the adapter's current list, so a list replaced by
                // submitList changes which row a position refers to.
                return SearchManagersBottomSheetFragment.getItemizedPagedRecyclerAdapter(SearchManagersBottomSheetFragment.this).getItem(clickEvent.getPosition());
            }
        }));
        Consumer<RecyclerRowItem<String>> searchConsumer = new Consumer<RecyclerRowItem<String>>() {
            @Override
            public final void accept(RecyclerRowItem<String> recyclerRowItem) {
                // Rows of other types, such as the start-typing row, are ignored.
                if (recyclerRowItem instanceof SearchManagerVo) {
                    SearchManagersBottomSheetFragment.this.getManagerClickSubject().onNext(((SearchManagerVo) recyclerRowItem).getManagerDetails());
                }
            }
        };
        HandleItemClickThrowableFunction handleThrowable = HandleItemClickThrowableFunction.INSTANCE;
        Object errorHandler = handleThrowable;
        // An exception in the map step, such as the adapter accessor throwing, also goes to this
        // error handler and ends the click stream.
        Disposable subscribe = map.subscribe(searchConsumer, (Consumer<? super Throwable>) (errorHandler != null ? new FunctionConsumer(handleThrowable) : errorHandler));
        Intrinsics.checkNotNullExpressionValue(subscribe, "binding\n            .dat…    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view lookups after the base class has torn the view down.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Row types are chosen by predicate: SearchManagerPredicate sends SearchManagerVo rows to
        // search_manager_item and StartTypingPredicate sends StartTypingVo rows to the
        // start-typing layout, each at the next free view type.
        AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager.addDelegateAtFreeViewType(new PredicateDelegate(SearchManagerPredicate.INSTANCE, com.splunk.android.R.layout.search_manager_item, null, 4, null));
        delegatesManager.addDelegateAtFreeViewType(new PredicateDelegate(StartTypingPredicate.INSTANCE, com.splunk.android.R.layout.search_manager_start_syping, null, 4, null));
        // The adapter must exist before the results consumer calls submitList and before clicks
        // are mapped to items.
        itemizedPagedRecyclerAdapter = new EntityAdapter<>(delegatesManager);
        SearchManagersFragmentBinding searchManagersFragmentBinding = this.binding;
        if (searchManagersFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        RecyclerView recyclerView = searchManagersFragmentBinding.dataContainerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.dataContainerView");
        EntityAdapter<String, RecyclerRowItem<String>> entityAdapter = this.itemizedPagedRecyclerAdapter;
        if (entityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }
        recyclerView.setAdapter(entityAdapter);
        SearchManagersFragmentBinding searchManagersFragmentBinding2 = this.binding;
        if (searchManagersFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        RecyclerView recyclerView2 = searchManagersFragmentBinding2.dataContainerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.dataContainerView");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather
        // than reversed order.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        SearchManagersFragmentBinding searchManagersFragmentBinding3 = this.binding;
        if (searchManagersFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The sheet is not cancelable, so this listener gives the user a way to close it.
        searchManagersFragmentBinding3.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchManagersBottomSheetFragment.this.dismiss();
            }
        });
    }

    @Override
    public void clearViewCache() {
        // The map may be null if nothing was ever cached, and then there is nothing to clear.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
