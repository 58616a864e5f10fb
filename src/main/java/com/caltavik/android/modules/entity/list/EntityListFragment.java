/*
 * Shows a RecyclerView of entity items and turns taps on them into navigation destinations. After
 * the view is created it reads a navigation type from the arguments. It then builds an
 * EntityAdapter around an AdapterDelegatesManager that holds one EntityItemPresenter sized to the
 * display width. observeItemClicks keeps clicks on positions that have an item, maps each to a
 * destination through buildNavigationEvent, and pushes it into the view model's navigation relay.
 * The injected navigator subscribes to that relay from onStart until onStop. The view model
 * factory and navigator must be injected before onCreateView and onStart respectively, or those
 * methods throw.
 */
package com.caltavik.android.modules.entity.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.databinding.RecyclerViewBinding;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.EntityAdapter;
import com.caltavik.android.widgets.adapter.click.ClickEvent;
import com.splunk.android.R;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public class EntityListFragment extends BaseBindingFragment<RecyclerViewBinding, EntityListFragmentViewModel> {

    /**
     * Assigned by EntityListFragmentMembersInjector and read in onCreateView.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public EntityListNavigator navigator;
    /**
     * Created in setupRecyclerView; getItemizedAdapter throws if it is read earlier.
     */
    protected EntityAdapter<String, EntityVo> itemizedPagedRecyclerAdapter;
    public EntityItemPresenter entityItemPresenter;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private HashMap cache;
    /**
     * Stays 1 when there are no arguments; readNavigationType overwrites it otherwise.
     */
    private int navigationType = 1;

    private final void readNavigationType() {
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, and buildNavigationEvent sends 0 through
            // its default branch.
            this.navigationType = args.getInt("com.caltavik:ARG:Course:ENTITY_NAVIGATION");
        }

    }

    /**
     * The caller owns the returned Disposable; the click stream stays subscribed to the navigation
     * relay until it is disposed.
     */
    protected Disposable observeItemClicks(EntityListFragmentViewModel entityListViewModel) {
        Intrinsics.checkNotNullParameter(entityListViewModel, "entityListViewModel");
        Disposable disposable = ((RecyclerViewBinding)this.getBinding()).entityRecyclerView.getItemClickObserver().filter(new Predicate<ClickEvent>() {
            @Override
            public final boolean test(ClickEvent clickEvent) {
                // Drops clicks whose position has no item, so the mapping step only handles loaded
                // rows.
                return EntityListFragment.this.getItemizedAdapter().getItem(clickEvent.getPosition()) != null;
            }
        }).map(new Function<ClickEvent, Destination>() {
            @Override
            public final Destination apply(ClickEvent clickEvent) {
                Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                EntityVo vo = (EntityVo) EntityListFragment.this.getItemizedAdapter().getItem(clickEvent.getPosition());
                // Clicks on positions whose item is not loaded yet were dropped by the filter.
                return vo != null ? EntityListFragment.this.buildNavigationEvent(vo) : null;
            }
        }).subscribe(entityListViewModel.getNavigationRelay());
        Intrinsics.checkNotNullExpressionValue(disposable, "binding.entityRecyclerVi…del.navigationObservable)");
        return disposable;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setupItemPresenter has created
     * the presenter.
     */
    public final EntityItemPresenter getEntityItemPresenter() {
        EntityItemPresenter presenter = this.entityItemPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entityItemPresenter");
            throw null;
        }

        return presenter;
    }

    protected final int getNavigationType() {
        return this.navigationType;
    }

    protected final EntityAdapter<String, EntityVo> getItemizedAdapter() {
        EntityAdapter<String, EntityVo> adapter = this.itemizedPagedRecyclerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
            throw null;
        }

        return adapter;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; subclasses can override
        // this to supply another layout.
        return new LinearLayoutManager(this.getContext(), 1, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        this.initViewModel(EntityListFragmentViewModel.class, factory);
        return this.inflateBinding(inflater, container, savedInstanceState, R.layout.entity_list_fragment);
    }

    protected Destination buildNavigationEvent(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        SeriesDestination.EntityDetailSeries destination;
        // Types 1 and 4 both log "due/overdue" and open section 4. Type 2 opens section 2 and type
        // 3 opens section 3. Any other value, including 0 from a missing argument, opens section 3
        // without an analytics event.
        switch(this.navigationType) {
            case 1:
                ModuleEvents.INSTANCE.trackModuleClicked(entityVo, "due/overdue");
                destination = new SeriesDestination.EntityDetailSeries(entityVo.getSeriesId(), entityVo.getId(), entityVo.getEntityType(),
                        4, null, 16, null);
                break;
            case 2:
                ModuleEvents.INSTANCE.trackModuleClicked(entityVo, "series page");
                destination = new SeriesDestination.EntityDetailSeries(entityVo.getSeriesId(), entityVo.getId(), entityVo.getEntityType(),
                        2, null, 16, null);
                break;
            case 3:
                ModuleEvents.INSTANCE.trackModuleClicked(entityVo, "recently viewed");
                destination = new SeriesDestination.EntityDetailSeries(entityVo.getSeriesId(), entityVo.getId(), entityVo.getEntityType(),
                        3, null, 16, null);
                break;
            case 4:
                ModuleEvents.INSTANCE.trackModuleClicked(entityVo, "due/overdue");
                destination = new SeriesDestination.EntityDetailSeries(entityVo.getSeriesId(), entityVo.getId(), entityVo.getEntityType(),
                        4, null, 16, null);
                break;
            default:
                destination = new SeriesDestination.EntityDetailSeries(entityVo.getSeriesId(), entityVo.getId(), entityVo.getEntityType(),
                        3, null, 16, null);
        }

        return destination;
    }

    protected void setupRecyclerView() {
        RecyclerView recyclerView = ((RecyclerViewBinding)this.getBinding()).entityRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.entityRecyclerView");
        // The layout manager comes from the overridable createLayoutManager, so subclasses can
        // swap the layout without touching the rest of the setup.
        recyclerView.setLayoutManager(this.createLayoutManager());
        AdapterDelegatesManager<String, EntityVo> adapterDelegatesManager = new AdapterDelegatesManager<>();
        // The presenter is registered on the manager before the adapter wraps it, so the adapter
        // has a delegate for EntityVo rows from its first bind.
        this.setupItemPresenter(adapterDelegatesManager);
        this.itemizedPagedRecyclerAdapter = new EntityAdapter<>(adapterDelegatesManager);
        EntityAdapter<String, EntityVo> adapter = this.itemizedPagedRecyclerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
            throw null;
        }

        // Stable ids must be set before the adapter is attached, because RecyclerView.Adapter
        // throws IllegalStateException if this changes once it has observers.
        adapter.setHasStableIds(true);
        recyclerView = ((RecyclerViewBinding)this.getBinding()).entityRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.entityRecyclerView");
        adapter = this.itemizedPagedRecyclerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
    }

    protected void setupItemPresenter(AdapterDelegatesManager<String, EntityVo> adapterViewPresenterManager) {
        Intrinsics.checkNotNullParameter(adapterViewPresenterManager, "adapterViewPresenterManager");
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // widthPixels becomes the presenter's maxWidth, the full row width used by its width
        // adjustment.
        this.entityItemPresenter = new EntityItemPresenter(resources.getDisplayMetrics().widthPixels);
        adapterViewPresenterManager.addDelegate(this.getEntityItemPresenter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    protected boolean hasDefaultViewType() {
        // True when there are no arguments, or when the view type argument is anything but 1; a
        // missing key reads as 0 and so also counts as the default.
        return this.getArguments() == null || this.requireArguments().getInt("com.caltavik:ARG:EntityList:VIEW_TYPE") != 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        EntityListFragmentViewModel viewModel = (EntityListFragmentViewModel)this.getViewModel();
        if (viewModel != null) {
            EntityListNavigator navigator = this.navigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }

            // The navigator consumes destinations from the relay only between this subscribe and
            // the dispose in onStop. A null view model skips the subscription and the navigator
            // check.
            navigator.subscribe(this, viewModel.getNavigationRelay());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        EntityListNavigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }

        // Throws if the navigator was never injected, just as onStart does.
        navigator.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The navigation type is read before the recycler is built, so clicks can only arrive once
        // it is set.
        this.readNavigationType();
        this.setupRecyclerView();
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public void clearViewCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    @Override
    public void onError(ScreenError error) {
        // The error is only null-checked; nothing is shown for it on this screen.
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
