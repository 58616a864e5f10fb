/*
 * Shows the progress panel for an update entity and hosts the learning-object list as a child
 * fragment beneath it. Two ViewModels are created lazily: the screen's own, and an
 * ESignSharedViewModel whose store comes from SharedViewModelStoreProducer. Each view-state
 * emission from the screen ViewModel first stores its entity in the shared ViewModel and then
 * redraws the panel, so the e-sign click path, which reads the entity from the shared ViewModel,
 * acts on the latest state. E-sign requests from the shared ViewModel launch LoginActivity for a
 * result, which is rebroadcast on ActivityResultBus, and navigation from both ViewModels goes to
 * the navigator until onStop.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.databinding.ModuleProgressBinding;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.modules.entity.details.ESignLauncher;
import com.caltavik.android.modules.entity.details.ESignSharedViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;
import com.caltavik.android.modules.entity.details.ModuleProgressView;
import com.caltavik.android.modules.learningObject.list.LearningObjectFragmentFactory;
import com.caltavik.android.modules.vos.LearningObjectFetcherDetails;
import com.caltavik.android.util.ActivityResultBus;
import com.caltavik.android.util.ActivityResultEvent;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.vos.entity.ESignVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QuickUpdateFragment extends BaseBindingFragment<ModuleProgressBinding, QuickUpdateFragmentViewModel> implements PageDataProvider {

    /**
     * The screen ViewModel is built on the first getValue, using
     * QuickUpdateViewModelFactoryProducer and the store from ViewModelStoreProducer.
     */
    private final kotlin.Lazy viewModelLazy;

    /**
     * Follows the same pattern for the e-sign ViewModel, but its store comes from
     * SharedViewModelStoreProducer.
     */
    private final kotlin.Lazy eSignViewModelLazy;

    /**
     * The factory producers read these injected factories through the static accessors when the
     * lazies first resolve.
     */
    private QuickUpdateFragmentViewModel.Factory viewModelFactory;

    private ESignSharedViewModel.Factory eSignViewModelFactory;

    private LearningObjectFragmentFactory learningObjectFragmentProvider;

    private EntityDetailsNavigator navigator;

    private final ESignLauncher eSignUtils;

    /**
     * Emptied by clearViewCache when the view is destroyed; clearViewCache tolerates it being
     * null.
     */
    private HashMap viewCache;

    /**
     * Subscription to the progress view's action stream for the last bound state; each
     * bindViewState replaces it.
     */
    private io.reactivex.disposables.Disposable actionDisposable;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public String getPageName() {
        return "module_overview_page";
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the navigation subscription made in subscribeViewModel.
        navigator.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        getViewModel().getViewDataLiveData().observe(getViewLifecycleOwner(), viewState -> {
            // Must run before bindViewState, because the e-sign click handler reads the entity
            // back from the shared ViewModel, not from this state.
            getESignSharedViewModel().setEntityVo(viewState.getEntityVo());
            bindViewState(viewState);
        });
        bindClickListeners();
        // Runs on every view creation, but adds the child only if the child fragment manager does
        // not already hold it, for example after it has been restored.
        addLearningObjectFragment();
    }

    // Adds the learning object list only when it is not attached yet.
    private final void addLearningObjectFragment() {
        // Looks up the same tag the commit below uses; both come from getFragmentClassName(false),
        // so the lookup and the commit stay paired.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(learningObjectFragmentProvider.getFragmentClassName(false));
        // Always false here; it selects both the fragment variant and its tag.
        boolean defaultPagerNeeded = false;
        if (fragment == null) {
            // Identifies the list by the ViewModel's entity id, version and series id, with the
            // UPDATE entity type.
            LearningObjectFetcherDetails learningObjectFetcherDetails =
                    new LearningObjectFetcherDetails(
                            getViewModel().getEntityId(),
                            getViewModel().getEntityVersion(),
                            EntityType.UPDATE,
                            getViewModel().getSeriesId()
                    );
            boolean launchedFromNotification = getViewModel().isLaunchedFromNotification();
            Fragment learningObjectFragment =
                    learningObjectFragmentProvider.createFragment(
                            defaultPagerNeeded,
                            learningObjectFetcherDetails,
                            getViewModel().getNextEntityId(),
                            getViewModel().isViaDeepLink(),
                            getViewModel().isViaNotification(),
                            getViewModel().isViaPushNotification(),
                            launchedFromNotification,
                            getViewModel().getEntityVoLite(),
                            getViewModel().getFromScreen()
                    );
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Enter, exit, pop-enter and pop-exit animations, in the order setCustomAnimations
            // expects.
            transaction.setCustomAnimations(
                    R.anim.fade_in, R.anim.fade_out, R.anim.fade_in,
                    R.anim.fade_out
            );
            // replace removes any other fragment in frameLayout; the tag is what findFragmentByTag
            // checks on the next view creation.
            transaction.replace(R.id.frameLayout, learningObjectFragment,
                    learningObjectFragmentProvider.getFragmentClassName(defaultPagerNeeded));
            // commit is asynchronous, so the child is not yet attached when this method returns.
            transaction.commit();
        }
    }

    @Override
    public QuickUpdateFragmentViewModel getViewModel() {
        return (QuickUpdateFragmentViewModel) viewModelLazy.getValue();
    }

    private final void bindClickListeners() {
        // Both views are found inside the progress view, and clicks on either one open the same
        // dialog.
        View eSignBtn = getBinding().moduleProgressView.findViewById(R.id.eSignBtn);
        Observable eSignBtnClicks = com.jakewharton.rxbinding3.view.RxView.clicks(eSignBtn);
        View viewESign = getBinding().moduleProgressView.findViewById(R.id.viewESign);
        Observable clicks = Observable.merge(eSignBtnClicks, com.jakewharton.rxbinding3.view.RxView.clicks(viewESign));
        // Clicks are throttled before any dialog opens; switchMapSingle disposes a pending dialog
        // result when a newer click arrives and follows the new dialog instead.
        Observable eSignDialogResults = ObservableExtensions.subscribeOnMainThread(ObservableExtensions.throttleViewClick$default(clicks, 0L, 1, null))
                .switchMapSingle(new io.reactivex.functions.Function<Unit, io.reactivex.SingleSource<? extends Unit>>() {
                    @Override
                    public final io.reactivex.SingleSource<? extends Unit> apply(Unit it) {
                        ESignLauncher launcher = QuickUpdateFragment.getESignUtilsOf(QuickUpdateFragment.this);
                        FragmentManager supportFragmentManager = QuickUpdateFragment.this.getChildFragmentManager();
                        // Passes the child fragment manager and the entity the shared ViewModel
                        // holds at click time.
                        return launcher.showESignDialog(supportFragmentManager,
                                QuickUpdateFragment.getESignSharedViewModelOf(QuickUpdateFragment.this).getEntityVo());
                    }
                });
        // The dialog's Unit result is ignored; an error goes to ErrorHandler.handleThrowable and,
        // under RxJava rules, ends this subscription.
        io.reactivex.disposables.Disposable subscribe = ObservableExtensions.observeOnMainThread(eSignDialogResults)
                .subscribe(NoOpConsumer.INSTANCE, new FunctionConsumer(ThrowableHandlerRef.INSTANCE));
        // Added to getViewDisposables, alongside the action subscription from bindViewState.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getViewDisposables());
    }

    private final void bindViewState(QuickUpdateViewData viewState) {
        ModuleProgressBinding binding = getBinding();
        // When the binding is null, this state is skipped entirely.
        if (binding != null) {
            binding.setVariable(11, viewState.getGamificationEntityVO());
            boolean eSignDisplayable = getESignSharedViewModel().isESignDisplayable(viewState.getEntityVo());
            // Hall of fame shows only when the leaderboard is enabled and the entity reports hall
            // of fame.
            boolean hallOfFameVisible = getESignSharedViewModel().isLeaderBoardEnabled() && viewState.getGamificationEntityVO().isHallOfFame();
            ViewGroup viewGroup = binding.moduleProgressView;
            viewGroup.setVisibility(ErrorHandler.toVisibility(isModuleVisible(viewState.getGamificationEntityVO(), eSignDisplayable, hallOfFameVisible)));
            binding.moduleProgressView.setData(viewState.getGamificationEntityVO(), eSignDisplayable, viewState.getEntityVo(), hallOfFameVisible);
            // Disposing the previous action subscription first means each action is handled once,
            // even though states arrive repeatedly.
            if (actionDisposable != null) {
                actionDisposable.dispose();
            }
            io.reactivex.disposables.Disposable disposable = binding.moduleProgressView.getActionSubject().share().subscribe(new io.reactivex.functions.Consumer<ModuleProgressView.Action>() {
                @Override
                public final void accept(ModuleProgressView.Action action) {
                    boolean viewRank;
                    // VIEW_RANK builds the hall of fame route with viewRank true and VIEW_SUMMARY
                    // with false; any other value throws NoWhenBranchMatchedException.
                    switch (action) {
                        case VIEW_RANK:
                            viewRank = true;
                            break;
                        case VIEW_SUMMARY:
                            viewRank = false;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The route goes through the screen ViewModel's navigation observable, which
                    // subscribeViewModel merges into the navigator; viewState is the state this
                    // subscription was bound with.
                    getViewModel().getNavigationObservable().accept(new PageRoute.HallOfFameRoute(getViewModel().getEntityId(),
                            getViewModel().getNextEntityId(), 7,
                            viewRank,
                            viewState.getGamificationEntityVO().isHallOfFame(), null, 32, null));
                }
            });
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getViewDisposables());
            // Kept so the next bindViewState can dispose it.
            actionDisposable = disposable;
        }
    }

    /**
     * True when any one of the three holds. Example: max score 0, e-sign not displayable and hall
     * of fame hidden give false; max score 0 with hall of fame shown gives true.
     */
    private final boolean isModuleVisible(GamificationEntityVO vo, boolean eSignDisplaible, boolean hofDisplayable) {
        return vo.getMaxScore() > 0 || eSignDisplaible || hofDisplayable;
    }

    @Override
    public Map<String, String> getValues() {
        // Reads the current view data without observing it; before the first emission it is null,
        // and an empty map is returned.
        QuickUpdateViewData value = (QuickUpdateViewData) getViewModel().getMutableViewData().getValue();
        if (value != null) {
            EntityVo entityVo = value.getEntityVo();
            if (entityVo != null) {
                // toMutableMap copies the event parameters, so adding the stream key leaves the
                // event's own map unchanged.
                Map mutableMap = MapsKt.toMutableMap(ModuleEvents.INSTANCE.trackModuleViewed(entityVo).getEventParams());
                mutableMap.put("stream", "Learning Apps");
                return mutableMap;
            }
        }
        return MapsKt.emptyMap();
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        NavEventHandler navEventHandler = navigator;
        // Navigation from both ViewModels reaches the navigator as one stream.
        Observable<Destination> mergeWith = getViewModel().getNavigationObservable().mergeWith(getESignSharedViewModel().getNavigationObservable());
        navEventHandler.subscribe(this, mergeWith);
        Observable eSignEvents = ObservableExtensions.applyMainSchedulers(getESignSharedViewModel().getESignSubject());
        io.reactivex.functions.Consumer onESign = new io.reactivex.functions.Consumer<ESignVo>() {
            @Override
            public final void accept(ESignVo data) {
                Fragment fragment = QuickUpdateFragment.this;
                Function1 extrasInitializer = new LoginIntentExtrasInitializer(data);
                Context requireContext = fragment.requireContext();
                Intent intent = new Intent(requireContext, LoginActivity.class);
                extrasInitializer.invoke(intent);
                // The result for request code 1009 comes back to onActivityResult, which forwards
                // it on ActivityResultBus.
                fragment.startActivityForResult(intent, 1009, null);
            }
        };
        // Errors go to ErrorHandler.handleThrowable and end this subscription.
        io.reactivex.disposables.Disposable subscribe = eSignEvents.subscribe(onESign, new FunctionConsumer(ThrowableHandlerRefAlt.INSTANCE));
        // Kept in getDisposables rather than in the view disposables that hold the click
        // subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is posted to the bus after the base handling, whatever its request code.
        ActivityResultBus.getInstance().post(new ActivityResultEvent(requestCode, resultCode, data));
    }

    /**
     * The first call resolves the shared ViewModel through eSignViewModelLazy; later calls return
     * the same instance.
     */
    private final ESignSharedViewModel getESignSharedViewModel() {
        return (ESignSharedViewModel) eSignViewModelLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public QuickUpdateFragment(QuickUpdateFragmentViewModel.Factory viewModelFactory,
                               ESignSharedViewModel.Factory eSignViewModelFactory,
                               LearningObjectFragmentFactory learningObjectFragmentProvider,
                               EntityDetailsNavigator navigator,
                               ESignLauncher eSignUtils) {
        super(R.layout.entity_quick_update_fragment);
        this.viewModelFactory = viewModelFactory;
        this.eSignViewModelFactory = eSignViewModelFactory;
        this.learningObjectFragmentProvider = learningObjectFragmentProvider;
        this.navigator = navigator;
        this.eSignUtils = eSignUtils;
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The fragment passes itself twice; the producer reads the injected factory and the
        // arguments from it.
        QuickUpdateViewModelFactoryProducer factory = new QuickUpdateViewModelFactoryProducer(this, this);
        // Nothing is created here; createViewModelLazy invokes the store and factory producers on
        // the first getValue, by which time the fields above are set.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                QuickUpdateFragmentViewModel.class), new ViewModelStoreProducer(fragmentOwnerProvider), factory);
        FragmentOwnerProvider eSignOwnerProvider = new FragmentOwnerProvider(this);
        ESignViewModelFactoryProducer eSignFactoryProducer = new ESignViewModelFactoryProducer(this, this);
        // Differs from the screen ViewModel lazy only in its store producer and factory producer.
        this.eSignViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                ESignSharedViewModel.class), new SharedViewModelStoreProducer(eSignOwnerProvider), eSignFactoryProducer);
    }

    /**
     * These static accessors let the helper producer and callback classes reach this fragment's
     * private fields and its shared ViewModel.
     */
    public static final ESignLauncher getESignUtilsOf(QuickUpdateFragment fragment) {
        return fragment.eSignUtils;
    }

    public static final ESignSharedViewModel getESignSharedViewModelOf(QuickUpdateFragment fragment) {
        return fragment.getESignSharedViewModel();
    }

    public static final QuickUpdateFragmentViewModel.Factory getViewModelFactoryOf(QuickUpdateFragment fragment) {
        return fragment.viewModelFactory;
    }

    public static final ESignSharedViewModel.Factory getESignViewModelFactoryOf(QuickUpdateFragment fragment) {
        return fragment.eSignViewModelFactory;
    }
}
