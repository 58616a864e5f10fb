/*
 * Shows notifications in two tabs, learner and reviewer, each a NotificationListFragment that
 * differs only by the USER_TYPE value in its argument bundle. onCreateView builds the view model
 * from the injected factory, then onViewCreated wires the pager, tabs, back button and tab-change
 * analytics. Navigation runs one way: the back button pushes Destination values into the view
 * model's relay, and NotificationNavigator, subscribed in onStart and disposed in onStop, turns
 * them into screen changes.
 */
package com.caltavik.android.modules.notification;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.analytics.events.NotificationEvents;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.databinding.TabsPagerBinding;
import com.caltavik.android.modules.notification.list.NotificationFragmentContract;
import com.caltavik.android.modules.notification.list.NotificationListFragment;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.widgets.CustomTabs;
import com.caltavik.android.widgets.ViewPager2ExtKt;
import com.caltavik.android.widgets.viewpager.ItemPagerAdapter;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NotificationFragment
	extends BaseBindingFragment<TabsPagerBinding, NotificationFragmentContract.ViewModel> {
	/**
	 * Only ever cleared here, after the view is destroyed; the null check in clearViewCache covers
	 * the case where no map was ever assigned.
	 */
	private HashMap viewCache;
	/**
	 * Set through NotificationFragmentMembersInjector; it must be present before onCreateView,
	 * which throws otherwise.
	 */
	public ViewModelProvider.Factory viewModelFactory;
	/**
	 * Also injected; onStart and onStop both throw if it is still null, so injection has to happen
	 * before the fragment starts.
	 */
	public NotificationNavigator navigator;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
		if (viewModelFactory != null) {
			// The view model is initialised before the layout is inflated, and the lifecycle
			// callbacks below read it back through getViewModel.
			initViewModel(NotificationFragmentContract.ViewModel.class, viewModelFactory);
			return inflateBinding(inflater, container, savedInstanceState, R.layout.notification_fragment);
		}
		// Throws, so the following throw is never reached; it only ends the method for the
		// compiler's flow check.
		Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		throw null;
	}

	@Override public void onDestroyView() {
		ViewPager2 viewPager2 = getBinding().notificationViewPager;
		Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.notificationViewPager");
		// Drops the pager's reference to the adapter built in onViewCreated, which was given this
		// fragment, before the base class tears the view down.
		viewPager2.setAdapter(null);
		super.onDestroyView();
		clearViewCache();
	}

	@Override public void onStart() {
		super.onStart();
		NotificationFragmentContract.ViewModel viewModel = getViewModel();
		if (viewModel != null) {
			// State is cleared on every start, before the navigator subscribes to the relay.
			viewModel.clearAll();
			NotificationNavigator notificationNavigator = this.navigator;
			if (notificationNavigator != null) {
				// Subscription is paired with dispose in onStop. If the view model is null nothing
				// is subscribed, but onStop still disposes.
				notificationNavigator.subscribe(this, viewModel.getNavigationRelay());
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("notificationNavigator");
				throw null;
			}
		}
	}

	@Override public void onStop() {
		super.onStop();
		NotificationNavigator notificationNavigator = this.navigator;
		if (notificationNavigator != null) {
			notificationNavigator.dispose();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("notificationNavigator");
			throw null;
		}
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		TabsPagerBinding binding = getBinding();
		ViewPager2 viewPager2 = binding.notificationViewPager;
		Intrinsics.checkNotNullExpressionValue(viewPager2, "notificationViewPager");
		// Set before the adapter is attached so swipe direction follows layout direction from the
		// first page.
		ViewPager2ExtKt.enableRTLSwipeSupport(viewPager2);
		String name = NotificationListFragment.class.getName();
		Intrinsics.checkNotNullExpressionValue(name, "NotificationListFragment::class.java.name");
		// Both pages use the same fragment class name. Their order fixes the indices used below: 0
		// is learner and 1 is reviewer.
		List list = CollectionsKt.listOf(
			new PageFragmentHolder(
				R.string.learner_role,
				null,
				BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:NotificationFragment:USER_TYPE", "LEARNER")),
				name,
				2,
				null),
			new PageFragmentHolder(
				R.string.reviewer_role,
				null,
				BundleKt.bundleOf(
					TuplesKt.to("com.caltavik:ARGS:NotificationFragment:USER_TYPE", "REVIEWER")),
				name,
				2,
				null)
		);
		FragmentManager fragmentManager = getParentFragmentManager();
		Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
		FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
		Intrinsics.checkNotNullExpressionValue(fragmentFactory, "parentFragmentManager.fragmentFactory");
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		// The adapter gets the parent manager's fragment factory together with the holders, which
		// name their page by class rather than passing an instance.
		ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(this, fragmentFactory, context, list);
		ViewPager2 viewPager22 = binding.notificationViewPager;
		Intrinsics.checkNotNullExpressionValue(viewPager22, "notificationViewPager");
		viewPager22.setAdapter(itemPagerAdapter);
		CustomTabs customTabs = binding.tabs;
		ViewPager2 viewPager23 = binding.notificationViewPager;
		Intrinsics.checkNotNullExpressionValue(viewPager23, "notificationViewPager");
		// Tabs are built from the same list as the adapter, so tab order and page order always
		// match.
		customTabs.setupTabs(list, viewPager23);
		// Switch to the view model's tab after 500 ms.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override public final void run() {
				ViewPager2 viewPager2 = binding.notificationViewPager;
				if (viewPager2 != null) {
					NotificationFragmentContract.ViewModel viewModel = NotificationFragment.this.getViewModel();
					// If the view model is null, the pager is sent to index 0, the learner tab;
					// passing false jumps straight there without a scroll animation.
					viewPager2.setCurrentItem(viewModel != null ? viewModel.isReviewer() : 0, false);
				}
			}
		}, 500L);
		binding.backButton.setOnClickListener(new View.OnClickListener() {
			@Override public final void onClick(View view) {
				com.jakewharton.rxrelay2.PublishRelay<Destination> navigationRelay;
				BaseViewModel viewModel = NotificationFragment.this.getViewModel();
				if (viewModel != null && (navigationRelay = viewModel.getNavigationRelay()) != null) {
					// Back is sent through the same relay the navigator subscribes to in onStart, not
					// handled here.
					navigationRelay.accept(new AppTarget.GoBack(null, 1, null));
				}
			}
		});
		binding.notificationViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override public void onPageSelected(int state) {
				super.onPageSelected(state);
				AnalyticsRegistry.AnalyticsForest analyticsForest;
				AnalyticsEvent learnerTabClicked;
				// Index 0 is the learner page; any other index is reported as a reviewer tab
				// click.
				if (state == 0) {
					analyticsForest = AnalyticsRegistry.forest;
					learnerTabClicked = NotificationEvents.INSTANCE.learnerTabClicked();
				} else {
					analyticsForest = AnalyticsRegistry.forest;
					learnerTabClicked = NotificationEvents.INSTANCE.reviewerTabClicked();
				}
				analyticsForest.trackEventDeferred(learnerTabClicked);
			}
		});
	}

	@Override public void clearViewCache() {
		HashMap viewCache = this.viewCache;
		if (viewCache != null) {
			viewCache.clear();
		}
	}
}
