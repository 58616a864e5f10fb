/*
 * Shows an entity summary page and, when allowed, a Hall of Fame page in a ViewPager2 with tabs.
 * The fragment closes itself when its arrow is tapped or a SummaryAction arrives on the event bus.
 * On view creation it shows a loading dialog and asks HOFViewModel.checkHofEnabled whether
 * leaderboards are enabled. Either outcome dismisses the dialog and builds the tabs; on an error
 * the flag in the cached user session decides instead. Entity ids and the Hall of Fame and
 * open-HOF flags come lazily from the fragment arguments. The navigation relay is subscribed in
 * bindViewModel and released in onStop, and the settings check is cleared in onDestroyView.
 */
package com.caltavik.android.modules.hof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.core.base.PositionFilter;
import com.caltavik.android.databinding.SummaryLeaderboardFragmentBinding;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.hof.summary.EntitySummaryFragment;
import com.caltavik.android.modules.hof.summary.SummaryAction;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.RouteNavigator;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.ViewPagerKt;
import com.caltavik.android.widgets.CustomTabs;
import com.caltavik.android.widgets.ViewPager2ExtKt;
import com.caltavik.android.widgets.viewpager.ItemPagerAdapter;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryLeaderboardFragment extends BaseBindingFragment<SummaryLeaderboardFragmentBinding, HOFViewModel> implements PositionFilter {
    private final Lazy entityId;
    private final Lazy nextEntityId;
    private final Lazy isHallOfFame;
    /**
     * Must be assigned before onCreateView; reading it while null throws an uninitialized-property
     * exception.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public UserSession userContext;
    public HOFNavigator navigator;
    private final Lazy openHofFlag;
    /**
     * Holds only the company-settings check started in onViewCreated, separate from the base
     * class's getCompositeDisposable used by bindViewModel.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private HashMap cache;
    private ItemPagerAdapter pagerViewAdapter;

    /**
     * Adds the Hall of Fame page only when the arguments mark this entity as hall of fame and the
     * enabled check passed. The page is created by the HOFFragment class name and gets both the
     * entity id and the next-entity id.
     */
    private void addHallOfFameTab(List<PageFragmentHolder> tabList, boolean shouldShowHallOfFame) {
        if (this.isHallOfFame() && shouldShowHallOfFame) {
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", this.getEntityId()), TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", this.getNextEntityId()));
            String name = HOFFragment.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, "HOFFragment::class.java.name");
            tabList.add(new PageFragmentHolder(com.splunk.android.R.string.titile_hall_of_fame, null, bundle, name, 2, null));
        }

    }

    private void addEntitySummaryTab(List<PageFragmentHolder> tabList) {
        // SHOULD_SHOW_ESIGN_AUTOMATICALLY is the negation of the open-HOF flag: when the caller
        // asked to open the Hall of Fame, the summary page receives false for that key.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", this.getEntityId()), TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", this.getNextEntityId()), TuplesKt.to("SHOULD_SHOW_ESIGN_AUTOMATICALLY", !this.isOpenHofRequested()));
        String name = EntitySummaryFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "EntitySummaryFragment::class.java.name");
        tabList.add(new PageFragmentHolder(com.splunk.android.R.string.titile_entity_summary, null, bundle, name, 2, null));
    }

    /**
     * Inside ContentDetailActivity, the activity returns a result carrying every original intent
     * extra plus move_to_next_entity, and then finishes. Anywhere else, a GoBack target is pushed
     * onto the view model's navigation relay. The arrow button passes false and a SummaryAction
     * passes true.
     */
    private void closeOrNavigate(boolean shouldMoveToNextEntity) {
        if (this.getActivity() instanceof ContentDetailActivity) {
            Intent resultIntent = new Intent();
            Intent currentIntent = this.requireActivity().getIntent();
            Intrinsics.checkNotNullExpressionValue(currentIntent, "requireActivity().intent");
            Bundle parameters = currentIntent.getExtras();
            // Throws if the activity was started without extras, since they are copied into the
            // result.
            Intrinsics.checkNotNull(parameters);
            resultIntent.putExtras(parameters);
            resultIntent.putExtra("move_to_next_entity", shouldMoveToNextEntity);
            // -1 is the value of Activity.RESULT_OK.
            this.requireActivity().setResult(-1, resultIntent);
            this.requireActivity().finish();
        } else {
            HOFViewModel viewModel = (HOFViewModel) this.getViewModel();
            if (viewModel != null) {
                com.jakewharton.rxrelay2.PublishRelay<Destination> relay = viewModel.getNavigationRelay();
                if (relay != null) {
                    relay.accept(new AppTarget.GoBack(null, 1, null));
                }
            }
        }

    }

    /**
     * Reads the company settings cached in the session, not a fresh fetch. A null
     * disabledLeaderBoardForAll counts as enabled here, so only an explicit true returns false.
     */
    private boolean isLeaderboardEnabledForUser() {
        UserSession session = this.userContext;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userContext");
        }

        CompanySetting companySetting = session.getCompanySettings();
        Boolean disabledLeaderBoardForAll = companySetting.getDisabledLeaderBoardForAll();
        return !(disabledLeaderBoardForAll != null ? disabledLeaderBoardForAll : false);
    }

    /**
     * Summary is added first, so the Hall of Fame page, when present, sits at index 1, which
     * selectHallOfFameTab and accepts rely on. This runs once per view, from whichever subscribe
     * callback fires, using the list created in onViewCreated.
     */
    private void setupTabs(List<PageFragmentHolder> tabList, boolean shouldShowHallOfFame) {
        this.addEntitySummaryTab(tabList);
        this.addHallOfFameTab(tabList, shouldShowHallOfFame);
        FragmentManager manager = this.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "parentFragmentManager");
        FragmentFactory fragmentFactory = manager.getFragmentFactory();
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "parentFragmentManager.fragmentFactory");
        Context ctx = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        // The adapter uses the parent fragment manager's factory to create the pages from the
        // class names in the holders.
        this.pagerViewAdapter = new ItemPagerAdapter(this, fragmentFactory, ctx, tabList);
        ViewPager2 viewPager = ((SummaryLeaderboardFragmentBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        ItemPagerAdapter adapter = this.pagerViewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerViewAdapter");
        }

        viewPager.setAdapter(adapter);
        ((SummaryLeaderboardFragmentBinding) this.getBinding()).tabs.setSelectedTextStyle(com.splunk.android.R.style.summaryTabSelected);
        ((SummaryLeaderboardFragmentBinding) this.getBinding()).tabs.setUnSelectedTextStyle(com.splunk.android.R.style.summaryTabUnSelected);
        CustomTabs tabs = ((SummaryLeaderboardFragmentBinding) this.getBinding()).tabs;
        ViewPager2 tabsPager = ((SummaryLeaderboardFragmentBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(tabsPager, "binding.viewPager");
        // The tab strip and the pager are bound to the same list, so tab positions match page
        // indexes.
        tabs.setupTabs(tabList, tabsPager);
        // Selection is tried here as well as in onStart because the tabs are built asynchronously,
        // possibly after onStart has already run.
        this.selectHallOfFameTab();
    }

    private void selectHallOfFameTab() {
        // Needs the hall-of-fame argument, the open-HOF request and the session's cached enabled
        // flag; the result of checkHofEnabled is not consulted here.
        if (this.isHallOfFame() && this.isOpenHofRequested() && this.isLeaderboardEnabledForUser()) {
            ViewPager2 viewPager = ((SummaryLeaderboardFragmentBinding) this.getBinding()).viewPager;
            if (viewPager != null) {
                // Index 1 is the second tab, the Hall of Fame page added by addHallOfFameTab after
                // the summary tab.
                ViewPagerKt.setCurrentItemPost(viewPager, 1);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // The view model is initialised before the binding is inflated.
        this.initViewModel(HOFViewModel.class, factory);
        return this.inflateBinding(inflater, container, savedInstanceState, com.splunk.android.R.layout.summary_leaderboard_fragment);
    }

    public final String getEntityId() {
        return (String)this.entityId.getValue();
    }

    @Override
    public void onDestroyView() {
        ViewPager2 viewPager = ((SummaryLeaderboardFragmentBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        // Detaches the adapter while the binding is still reachable, before super.onDestroyView
        // runs.
        viewPager.setAdapter(null);
        // The Hall of Fame check runs once per view, so it is cancelled only with the view.
        this.disposables.clear();
        super.onDestroyView();
        this.clearViewCache();
    }

    public final String getNextEntityId() {
        return (String)this.nextEntityId.getValue();
    }

    public final boolean isOpenHofRequested() {
        return ((Boolean)this.openHofFlag.getValue()).booleanValue();
    }

    public final boolean isHallOfFame() {
        return ((Boolean)this.isHallOfFame.getValue()).booleanValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment reselects the Hall of Fame page
        // while the flags still ask for it.
        this.selectHallOfFameTab();
    }

    @Override
    public void onStop() {
        super.onStop();
        RouteNavigator routeNavigator = this.navigator;
        // navigator must have been assigned; otherwise onStop throws an uninitialized-property
        // exception.
        if (routeNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        // Pairs with the subscribe call in bindViewModel.
        routeNavigator.dispose();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 pager = ((SummaryLeaderboardFragmentBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.viewPager");
        ViewPager2ExtKt.enableRTLSwipeSupport(pager);
        // Shared by both callbacks; a Single delivers either success or error, so the list is
        // filled only once per view.
        final List tabList = new ArrayList();
        // Dismissed in both the success and the error callback.
        this.showLoadingDialog(com.splunk.android.R.string.loading, com.wang.avi.R.string.app_name);
        HOFViewModel vm = (HOFViewModel) this.getViewModel();
        if (vm != null) {
            UserSession session = this.userContext;
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userContext");
            }

            // The session's cached settings are the fallback the mapper uses when the fetch itself
            // fails.
            Single hofEnabled = vm.checkHofEnabled(session.getCompanySettings());
            if (hofEnabled != null) {
                Single scheduled = RxExtensionsKt.applyIOMainSchedulers(hofEnabled);
                if (scheduled != null) {
                    Disposable subscription = scheduled.subscribe(new Consumer<Boolean>() {
                        public final void accept(Boolean isHOFEnabled) {
                            SummaryLeaderboardFragment.this.dismissLoadingDialog();
                            SummaryLeaderboardFragment fragment = SummaryLeaderboardFragment.this;
                            List list = tabList;
                            Intrinsics.checkNotNullExpressionValue(isHOFEnabled, "isHOFEnabled");
                            fragment.setupTabs(list, isHOFEnabled);
                        }
                    }, new Consumer<Throwable>() {
                        // On an error that reaches this callback, the session's cached flag
                        // decides whether Hall of Fame is shown. The error is logged only after
                        // the tabs are built.
                        public final void accept(Throwable error) {
                            SummaryLeaderboardFragment.this.dismissLoadingDialog();
                            SummaryLeaderboardFragment.this.setupTabs(tabList, isLeaderboardEnabledForUser());
                            Intrinsics.checkNotNullExpressionValue(error, "it");
                            ErrorHandler.logError(error, null);
                        }
                    });
                    if (subscription != null) {
                        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, disposables);
                    }
                }
            }
        }

    }

    @Override
    public boolean accepts(int currentType) {
        ViewPager2 pager = ((SummaryLeaderboardFragmentBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.viewPager");
        return pager.getCurrentItem() == currentType;
    }

    @Override
    public void clearViewCache() {
        if (this.cache != null) {
            this.cache.clear();
        }

    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Navigation is wired only when a view model exists; the click and bus subscriptions below
        // are set up either way.
        HOFViewModel vm = (HOFViewModel) this.getViewModel();
        if (vm != null) {
            RouteNavigator routeNavigator = this.navigator;
            if (routeNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
            }

            com.jakewharton.rxrelay2.PublishRelay<Destination> relay = vm.getNavigationRelay();
            routeNavigator.subscribe(this, relay);
        }

        // Click and bus subscriptions go to the base class's composite disposable, not to this
        // fragment's own disposables.
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        Disposable[] subscriptions = new Disposable[2];
        AppCompatImageView appCompatImageView = ((SummaryLeaderboardFragmentBinding) this.getBinding()).arrowImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding\n                    .hofCloseBtn");
        subscriptions[0] = com.jakewharton.rxbinding3.view.RxView.clicks(appCompatImageView).subscribe(new Consumer<Unit>() {
            public final void accept(Unit it) {
                SummaryLeaderboardFragment.this.closeOrNavigate(false);
            }
        });
        // Any SummaryAction on the shared event bus closes the screen with move-to-next true,
        // whatever the action's content.
        subscriptions[1] = EventBus.Companion.getInstance().receive2(SummaryAction.class).subscribe(new Consumer<SummaryAction>() {
            public final void accept(SummaryAction it) {
                SummaryLeaderboardFragment.this.closeOrNavigate(true);
            }
        });
        compositeDisposable.addAll(subscriptions);
    }

    public SummaryLeaderboardFragment() {
        // Fragment arguments are read lazily on first access.
        this.openHofFlag = LazyKt.lazy(new Function0<Boolean>() {

            public final boolean readFlag() {
                // Defaults to false when the key is missing; requireArguments throws if the
                // fragment has no arguments at all.
                return SummaryLeaderboardFragment.this.requireArguments().getBoolean("com.caltavik:ARG:EntityList:OPEN_HOF", false);
            }

            @Override
            public Boolean invoke() {
                return readFlag();
            }
        });

        this.entityId = LazyKt.lazy(new Function0<String>() {

            @Override
            public final String invoke() {
                // Returns null when the key is missing, since getString is called without a
                // default.
                return SummaryLeaderboardFragment.this.requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID");
            }
        });

        this.nextEntityId = LazyKt.lazy(new Function0<String>() {

            @Override
            public final String invoke() {
                return SummaryLeaderboardFragment.this.requireArguments().getString("com.caltavik:ARG:Entity:NEXT_ENTITY_ID");
            }
        });

        this.isHallOfFame = LazyKt.lazy(new Function0<Boolean>() {

            public final boolean readFlag() {
                // getBoolean without a default returns false when the key is missing, which hides
                // the Hall of Fame tab.
                return SummaryLeaderboardFragment.this.requireArguments().getBoolean("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME");
            }

            @Override
            public Boolean invoke() {
                return readFlag();
            }
        });
    }
}
