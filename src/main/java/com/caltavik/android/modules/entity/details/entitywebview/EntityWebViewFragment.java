/*
 * Shows an entity's content through a data-bound layout and supplies page analytics values. It
 * resolves two view models lazily. Its own EntityWebviewViewModel is scoped to this fragment; an
 * EntityDetailsFragmentViewModel is scoped to the parent fragment and so is shared with it. In
 * onStart it does three things: it subscribes the navigator to its own view model's relay, it
 * streams entity content into that view model and the binding, and it calls onReady on every retry
 * signal from the shared view model. onStop disposes the navigator. getValues turns the loaded
 * entity into tracking parameters.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.EntityWebviewBinding;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.fragment.base.ParentFragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.entity.DashboardLayoutHolder;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EntityWebViewFragment extends BaseBindingFragment<EntityWebviewBinding, EntityWebviewViewModel> implements PageDataProvider {
    private HashMap viewCache;
    private final EntityWebviewViewModel.Factory viewModelFactory;
    private final EntityDetailsFragmentViewModel.Factory entityDetailsViewModelFactory;
    private final EntityDetailsNavigator navigator;
    /**
     * Resolved on first access through getViewModel, so constructing the fragment does not touch
     * any ViewModelStore.
     */
    private final Lazy viewModelLazy;
    /**
     * Resolved on first access through getEntityDetailsViewModel; that first access requires a
     * parent fragment to exist.
     */
    private final Lazy entityDetailsViewModelLazy;

    /**
     * userContext and entityRootViewProvider are null-checked here but not stored.
     */
    public EntityWebViewFragment(EntityWebviewViewModel.Factory viewModelFactory, EntityDetailsFragmentViewModel.Factory entityDetailsViewModelFactory, UserSession userContext, EntityDetailsNavigator navigator, DashboardLayoutHolder entityRootViewProvider) {
        super(R.layout.fragment_entity_webview);
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(entityDetailsViewModelFactory, "entityDetailsViewModelFactory");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(entityRootViewProvider, "entityRootViewProvider");
        this.viewModelFactory = viewModelFactory;
        this.entityDetailsViewModelFactory = entityDetailsViewModelFactory;
        this.navigator = navigator;
         // Pairs this fragment's own store with a factory seeded from its arguments, so this view
         // model is private to the fragment.
         FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
         ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this, this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EntityWebviewViewModel.class), new ViewModelStoreProducer(ownerProducer), viewModelFactoryProducer);
         // Uses the parent fragment's store, so this fragment receives the same
         // EntityDetailsFragmentViewModel instance as other users of that store.
         ParentFragmentOwnerProvider parentOwnerProducer = new ParentFragmentOwnerProvider(this);
         ParentViewModelFactoryProducer parentViewModelFactoryProducer = new ParentViewModelFactoryProducer(this, this);
        this.entityDetailsViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EntityDetailsFragmentViewModel.class), new ParentViewModelStoreProducer(parentOwnerProducer), parentViewModelFactoryProducer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Subscribing in onStart and disposing in onStop means navigation events are acted on only
        // while the fragment is started.
        navigator.subscribe(this, getViewModel().getNavigationRelay());
        // loadEntityContent starts analytics timing as a side effect, so each onStart begins a new
        // entity_detail measurement.
        Flowable<EntityVo> flowAttachLifecycle = FlowableExtensions.applyIOMainSchedulers(getViewModel().loadEntityContent());
        Consumer<EntityVo> onNext = new Consumer<EntityVo>() {
            @Override
            public final void accept(EntityVo entityVo) {
                getViewModel().setEntityVo(entityVo);
                 EntityWebviewBinding binding = (EntityWebviewBinding) getBinding();
                // The binding can be null when no view exists; the entity is still stored in the
                // view model above.
                if (binding != null) {
                    binding.setVariable(10, getViewModel().getEntityVo());
                }
            }
        };
        // distinctUntilChanged drops an entity equal to the previous one, so an unchanged entity
        // is not re-bound.
        Disposable onSubscribe = flowAttachLifecycle.distinctUntilChanged().subscribe(onNext);
        Intrinsics.checkNotNullExpressionValue(onSubscribe, "viewModel\n            .f\u2026l.entityVo)\n            }");
        // Both subscriptions go into the container from getViewModelDisposables; onStop here
        // disposes only the navigator.
        io.reactivex.rxkotlin.DisposableKt.addTo(onSubscribe, getViewModelDisposables());

        // Every retry emission, whatever its Boolean value, calls onReady, which starts
        // entity_detail tracking again.
        Observable<Boolean> applyIOSchedulers = ObservableExtensions.applyIOSchedulers(getEntityDetailsViewModel().getRetrySubject());
        Consumer<Boolean> onNext2 = new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                getViewModel().onReady();
            }
        };
        ThrowableHandler onError = ThrowableHandler.INSTANCE;
         // INSTANCE is assigned in a static initializer, so the non-null branch runs and errors
         // reach ErrorHandler through a FunctionConsumer wrapper.
         Disposable onSubscribe2 = applyIOSchedulers.subscribe(onNext2, (Consumer) (onError != null ? new FunctionConsumer(onError) : onError));
        Intrinsics.checkNotNullExpressionValue(onSubscribe2, "sharedEntityDetailsViewM\u2026    }, ::handleThrowable)");
        io.reactivex.rxkotlin.DisposableKt.addTo(onSubscribe2, getViewModelDisposables());
    }

    @Override
    public String getPageName() {
        return "module_overview_page";
    }

    @Override
    public void onStop() {
        super.onStop();
        navigator.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binds the view model and then the series id; the series id is an empty string when the
        // arguments lack one.
        EntityWebviewBinding binding = (EntityWebviewBinding) getBinding();
        if (binding != null) {
            binding.setVariable(79, getViewModel());
        }
        EntityWebviewBinding binding2 = (EntityWebviewBinding) getBinding();
        if (binding2 != null) {
            binding2.setVariable(59, getViewModel().getSeriesId());
        }
    }

    @Override
    public void clearViewCache() {
         HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        Map<String, String> values;
         // Until the first entity has been stored, this returns an empty map. After that, it
         // returns the module-viewed event parameters plus a "stream" entry.
         EntityVo entityVo = getViewModel().getEntityVo();
        if (entityVo != null) {
            // toMutableMap copies the parameters, so the put below does not alter the event's own
            // map.
            values = MapsKt.toMutableMap(ModuleEvents.INSTANCE.trackModuleViewed(entityVo).getEventParams());
            values.put("stream", "Learning Apps");
        } else {
            values = MapsKt.emptyMap();
        }
        return values;
    }

    public final EntityDetailsFragmentViewModel getEntityDetailsViewModel() {
        return (EntityDetailsFragmentViewModel) entityDetailsViewModelLazy.getValue();
    }

    @Override
    public EntityWebviewViewModel getViewModel() {
        return (EntityWebviewViewModel) viewModelLazy.getValue();
    }

    public final EntityWebviewViewModel.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    /**
     * Static accessor that lets ParentViewModelFactoryProducer read the private details factory.
     */
    public static final EntityDetailsFragmentViewModel.Factory getEntityDetailsViewModelFactory(EntityWebViewFragment fragment) {
        return fragment.entityDetailsViewModelFactory;
    }
}
