/*
 * Shows a bottom sheet with a horizontal list of BrowseOptionsVo options, passed in through the
 * fragment arguments, and reports which option the user taps. newInstance stores the title and the
 * list, and onCreateView inflates the binding. onViewCreated then fills a DelegationAdapter from
 * LIST_ITEMS and rewrites the arguments, and onStart subscribes to the recycler's item clicks.
 * Each tap pushes its position into positionSubject and dismisses the sheet; getPositions exposes
 * the raw positions, and getClickEvents maps them to adapter items. The click subscription lives
 * in disposables from onStart until onStop clears it.
 */
package com.caltavik.android.widgets.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.BrowseOptionsBinding;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.caltavik.android.widgets.adapter.click.ClickEvent;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BrowseOptionsFragment extends BaseFormBottomFragment {
    public static final Companion Companion = new Companion(null);

    // Static form of the Companion factory, for Kotlin callers that write BrowseOptionsFragment.newInstance(...).
    public static BrowseOptionsFragment newInstance(int title, List<BrowseOptionsVo> itemsList) {
        return Companion.newInstance(title, itemsList);
    }
    /**
     * Set only by setupRecyclerView; getAdapter fails when it is read before that.
     */
    private DelegationAdapter<Integer, RecyclerRowItem<Integer>> adapter;
    /**
     * Set in onCreateView; subscribeItemClicks and setupRecyclerView do nothing while it is null.
     */
    private BrowseOptionsBinding binding;
    private HashMap viewCache;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Carries tapped adapter positions; getPositions, getClickEvents and the click subscriber all
     * share it.
     */
    private final PublishSubject<Integer> positionSubject = PublishSubject.create();

    public static final PublishSubject getPositionSubject(BrowseOptionsFragment fragment) {
        return fragment.positionSubject;
    }

    /**
     * Static accessor used from the anonymous classes; it throws an uninitialized-property
     * exception when the adapter has not been created yet.
     */
    public static final DelegationAdapter<Integer, RecyclerRowItem<Integer>> getAdapter(BrowseOptionsFragment fragment) {
        DelegationAdapter<Integer, RecyclerRowItem<Integer>> adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }
        return adapter;
    }

    private final void subscribeItemClicks() {
        BrowseOptionsBinding binding = this.binding;
        if (binding != null) {
            MTRecyclerView recyclerView = binding.recyclerView;
            // Without a recycler view or a click observable, nothing is subscribed and taps go
            // unreported.
            Observable clickObserver = recyclerView != null ? (Observable) recyclerView.getItemClickObserver() : null;
            if (clickObserver != null) {
                ThrowableHandler errorHandler = ThrowableHandler.INSTANCE;
                Object errorHandlerRef = errorHandler;

                // Taps go to the first consumer; errors from the click stream go through
                // ActionConsumer to ThrowableHandler, which hands them to
                // ErrorHandler.handleThrowable.
                Disposable disposable = clickObserver.subscribe((Consumer) (new Consumer<ClickEvent>() {
                    @Override
                    public final void accept(ClickEvent event) {
                        // Subscribers receive the position synchronously, before dismiss() runs.
                        getPositionSubject(BrowseOptionsFragment.this).onNext(event.getPosition());
                        dismiss();
                    }
                }), (Consumer) (errorHandlerRef != null ? new ActionConsumer(errorHandler) : errorHandlerRef));
                if (disposable != null) {
                    // onStart() adds this subscription and onStop() clears the set. Keep the two paired, or
                    // each tap would be delivered more than once.
                    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
                }
            }
        }
    }

    private final void setupRecyclerView() {
        BrowseOptionsBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // Orientation 0 is horizontal, so the options sit side by side in one scrolling row.
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.getContext(), 0, false)));
            AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager<>();
            // A single delegate, registered at the next free view type, renders every
            // BrowseOptionsVo with the browse_options_fragment_item layout.
            delegatesManager.addDelegateAtFreeViewType(new ViewTypeDelegate<>(com.splunk.android.R.layout.browse_options_fragment_item, Reflection.getOrCreateKotlinClass(BrowseOptionsVo.class)));
            this.adapter = new DelegationAdapter<>(delegatesManager);
            RecyclerView adapterView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(adapterView, "recyclerView");
            DelegationAdapter<Integer, RecyclerRowItem<Integer>> currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
            }

            RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) currentAdapter;
            adapterView.setAdapter(recyclerAdapter);

            // A missing LIST_ITEMS entry is treated like an empty list.
            ArrayList items = requireArguments().getParcelableArrayList("LIST_ITEMS");
            if(items == null){
                items = new ArrayList<>();
            }
            // With no options, dismissAllowingStateLoss() runs and the adapter gets no items.
            if (items.isEmpty()) {
                this.dismissAllowingStateLoss();
                timber.log.Timber.e("Browse options is unable to show options");
            } else {
                DelegationAdapter<Integer, RecyclerRowItem<Integer>> itemsAdapter = this.adapter;
                if (itemsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
                }

                // getClickEvents later resolves tapped positions against these items through
                // getItemAt.
                itemsAdapter.setItems(items);
            }
        }
    }

    /**
     * The inflated root is handed to the base class through setMainView, and the view returned by
     * the base onCreateView becomes the fragment's view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = BrowseOptionsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "browseOptionsFragmentBinding!!.root");
        this.setMainView(root);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * clearViewCache runs after the base class tears down the view; it clears viewCache only when
     * that map exists.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * The mapping runs at emission time, so each position is looked up in the adapter when the tap
     * arrives. Subscribers get the row item, while getPositions delivers the same taps as plain
     * positions.
     */
    public final Observable<RecyclerRowItem<Integer>> getClickEvents() {
        Observable<RecyclerRowItem<Integer>> clickEvents = positionSubject.map(new Function<Integer, RecyclerRowItem<Integer>>() {
            @Override
            public final RecyclerRowItem<Integer> apply(Integer position) {
                Intrinsics.checkNotNullParameter(position, "position");
                return getAdapter(BrowseOptionsFragment.this).getItemAt(position);
            }
        });
        Intrinsics.checkNotNullExpressionValue(clickEvents, "clickEventPositionSubjec…apter.getItem(position) }");
        return clickEvents;
    }

    /**
     * Emits raw adapter positions for the same taps as getClickEvents.
     */
    public final Observable<Integer> getPositions() {
        return positionSubject;
    }

    /**
     * Subscribing here ties click handling to the started state; after onStop and a later onStart,
     * a fresh subscription replaces the cleared one.
     */
    public void onStart() {
        super.onStart();
        this.subscribeItemClicks();
    }

    public void onStop() {
        super.onStop();
        // clear() disposes the click subscription but, unlike dispose(), keeps the container
        // usable for the next onStart.
        this.disposables.clear();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.setupRecyclerView();
        // setupRecyclerView reads LIST_ITEMS from requireArguments() above. The bundle passed to setArguments() below
        // carries LIST_ITEMS over, so a recreated fragment still finds them.
        Pair showButtons = new Pair("showButtons", Boolean.FALSE);
        // getInt falls back to 0 when titleString is absent.
        Pair titleString = new Pair("titleString", this.requireArguments().getInt("titleString"));
        Bundle arguments = androidx.core.os.BundleKt.bundleOf(titleString, showButtons);
        arguments.putParcelableArrayList("LIST_ITEMS", this.requireArguments().getParcelableArrayList("LIST_ITEMS"));
        // setArguments replaces the whole bundle, so afterwards it holds only titleString,
        // showButtons and LIST_ITEMS.
        this.setArguments(arguments);
        // Called after setArguments, so any argument read in the base onViewCreated sees the
        // rewritten bundle, including showButtons set to false.
        super.onViewCreated(view, savedInstanceState);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Stores the int title under titleString and the options under LIST_ITEMS; onViewCreated
         * and setupRecyclerView read both back.
         */
        public final BrowseOptionsFragment newInstance(int title, final List<BrowseOptionsVo> itemsList) {
            Intrinsics.checkNotNullParameter(itemsList, "itemsList");
            final BrowseOptionsFragment fragment = new BrowseOptionsFragment();
            Pair itemsPair = new Pair("LIST_ITEMS", itemsList);
            Pair titlePair = new Pair("titleString", title);
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(titlePair, itemsPair));
            return fragment;
        }
    }
}
