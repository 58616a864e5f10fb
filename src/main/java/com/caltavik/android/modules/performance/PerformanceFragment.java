/*
 * Hosts a tabbed pager screen whose single page is a PerformanceOverviewFragment, and reports
 * page-tracking data for it. The view-model factory is set from outside before onCreateView runs.
 * onCreateView builds the view model and inflates the layout, and onViewCreated then fills the
 * pager and links the tabs to it. Page fragments are described through the parent fragment
 * manager's factory, and onDestroyView detaches the pager adapter before the view is torn down.
 */
package com.caltavik.android.modules.performance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.databinding.TabsPagerBinding2;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.modules.performance.overview.PerformanceOverviewFragment;
import com.caltavik.android.widgets.CustomTabs;
import com.caltavik.android.widgets.viewpager.ItemPagerAdapter;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceFragment extends BaseBindingFragment<TabsPagerBinding2, PerformanceFragmentViewModel> implements PageDataProvider {
   private HashMap viewCache43;
   /**
    * Must be set before onCreateView, which PerformanceFragmentInjector does. If it is left null,
    * onCreateView throws UninitializedPropertyAccessException.
    */
   public ViewModelProvider.Factory viewModelFactory;

   /**
    * Tracking values for this page: always a one-entry map pairing stream with Readiness.
    */
   @Override
   public Map<String, String> getValues() {
      return MapsKt.mapOf(TuplesKt.to("stream", "Readiness"));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ViewModelProvider.Factory vmFactory = viewModelFactory;
      // A missing factory fails here, before any view model or view is created.
      if(vmFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }
      initViewModel(PerformanceFragmentViewModel.class, vmFactory);
      return inflateBinding(inflater, container, savedInstanceState, R.layout.home_performance_fragment);
   }

   @Override
   public void onDestroyView() {
      ViewPager2 pager = ((TabsPagerBinding2)getBinding()).performanceViewPager;
      Intrinsics.checkNotNullExpressionValue(pager, "binding.performanceViewPager");
      // Detaching the adapter, which was built with this fragment, clears the pager's reference to
      // it. This runs before super.onDestroyView() so the binding is read while the view still
      // exists.
      pager.setAdapter(null);
      super.onDestroyView();
      clearViewCache();
   }

   @Override
   public void clearViewCache() {
      if(viewCache43 != null) {
         viewCache43.clear();
      }

   }

   /**
    * Name under which this page is reported for tracking.
    */
   @Override
   public String getPageName() {
      return "learner_performance_page";
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Only one page is added, the overview page.
      List<PageFragmentHolder> pages = new ArrayList<>();
      int titleRes = R.string.titile_performance_overview;
      // The overview page receives VisibilityType.INVITE_ONLY under the series-type key, packed
      // into a Bundle by bundleOf.
      Pair[] arguments = new Pair[]{new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", VisibilityType.INVITE_ONLY)};
      Bundle pageArguments = BundleKt.bundleOf(arguments);
      // The page is described by its class name and arguments rather than an instance, and the
      // adapter also receives the parent manager's fragment factory below.
      String className = PerformanceOverviewFragment.class.getName();
      Intrinsics.checkNotNullExpressionValue(className, "PerformanceOverviewFragment::class.java.name");
      pages.add(new PageFragmentHolder(titleRes, null, pageArguments, className, 2, null));
      FragmentManager fragmentManager = getParentFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
      FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
      Intrinsics.checkNotNullExpressionValue(fragmentFactory, "parentFragmentManager.fragmentFactory");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The adapter is tied to this fragment and holds the same page list the tabs read.
      ItemPagerAdapter pagerAdapter = new ItemPagerAdapter(this, fragmentFactory, context, pages);
      ViewPager2 pager = ((TabsPagerBinding2)getBinding()).performanceViewPager;
      Intrinsics.checkNotNullExpressionValue(pager, "binding.performanceViewPager");
      pager.setAdapter(pagerAdapter);
      CustomTabs tabs = ((TabsPagerBinding2)getBinding()).tabs;
      // The pager is read again from the binding and handed to the tabs with the same list, so
      // tabs and pages share one ordering.
      pager = ((TabsPagerBinding2)getBinding()).performanceViewPager;
      Intrinsics.checkNotNullExpressionValue(pager, "binding.performanceViewPager");
      tabs.setupTabs(pages, pager);
   }
}
