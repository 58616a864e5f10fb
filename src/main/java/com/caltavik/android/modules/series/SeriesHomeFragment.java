/*
 * Hosts a two-tab pager whose pages are both SeriesListFragment, one given
 * VisibilityType.INVITE_ONLY and the other OPEN through a bundle argument. onViewCreated builds
 * the page holders, an ItemPagerAdapter that uses the parent manager's FragmentFactory, and the
 * CustomTabs strip, and it registers a TabPageListener on the pager. onDestroyView detaches the
 * adapter before the view is torn down. The view model is created lazily from the injected factory
 * and scoped to the store of the owner FragmentOwnerProvider2 yields, while accepts reports
 * whether a position is the page now shown.
 */
package com.caltavik.android.modules.series;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.core.base.PositionFilter;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.databinding.CustomTabsPagerBinding;
import com.caltavik.android.fragment.base.FragmentOwnerProvider2;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.modules.series.list.SeriesListFragment;
import com.caltavik.android.widgets.CustomTabs;
import com.caltavik.android.widgets.viewpager.ItemPagerAdapter;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SeriesHomeFragment extends BaseBindingFragment<CustomTabsPagerBinding, BaseViewModel> implements PositionFilter {
    /**
     * clearViewCache empties this map when it exists and leaves it alone while it is null.
     */
    private HashMap viewCache51;
    private final ViewModelProvider.Factory factory;
    private final Lazy viewModelLazy;

    public SeriesHomeFragment(ViewModelProvider.Factory factory) {
        super(R.layout.home_series_fragment);
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
        // Local function that returns the injected factory and is used as the factory producer
        // argument of createViewModelLazy.
        final class FactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryLambda() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return SeriesHomeFragment.this.factory;
            }
        }
        FactoryLambda factoryLambda = new FactoryLambda();
        FragmentOwnerProvider2 fragmentOwnerProvider = new FragmentOwnerProvider2(this);
        // No view model is built here: createViewModelLazy defers creation to the first
        // getViewModel call, taking the store from SeriesViewModelStoreProducer around
        // FragmentOwnerProvider2 and the factory from FactoryLambda.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BaseViewModel.class), new SeriesViewModelStoreProducer(fragmentOwnerProvider), factoryLambda);
    }

    @Override
    public void onDestroyView() {
        // The adapter is dropped before super.onDestroyView, while the binding is still in use, so
        // the pager no longer holds an adapter that was built with a reference to this fragment.
        ViewPager2 viewPager2 = ((CustomTabsPagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
        viewPager2.setAdapter(null);
        super.onDestroyView();
        // Runs after super.onDestroyView, so the cache is emptied only once the view has been torn
        // down.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Bundle seriesArguments;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ArrayList arrayList = new ArrayList();
        String name = SeriesListFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "SeriesListFragment::class.java.name");
        // This first holder in the list becomes position 0, the invite-only page, which matches
        // the position 0 branch in TabPageListener.
        seriesArguments = BundleKt.bundleOf(new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", VisibilityType.INVITE_ONLY));
        arrayList.add(new PageFragmentHolder(R.string.titile_series_assigned, null, seriesArguments, name, 2, null));
        String name2 = SeriesListFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "SeriesListFragment::class.java.name");
        // The second holder becomes position 1 with OPEN visibility; a new bundle is built, so
        // each page keeps its own arguments.
        seriesArguments = BundleKt.bundleOf(new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", VisibilityType.OPEN));
        arrayList.add(new PageFragmentHolder(R.string.titile_series_public, null, seriesArguments, name2, 2, null));
        FragmentManager fragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
        FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "parentFragmentManager.fragmentFactory");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The parent manager's FragmentFactory is passed, together with this fragment and its
        // context, along with the two holders.
        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(this, fragmentFactory, context, arrayList);
        ViewPager2 viewPager2 = ((CustomTabsPagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
        viewPager2.setAdapter(itemPagerAdapter);
        CustomTabs customTabs = ((CustomTabsPagerBinding) getBinding()).tabs;
        ViewPager2 tabsViewPager = ((CustomTabsPagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(tabsViewPager, "binding.viewPager");
        // The same holder list goes to the adapter and to the tab strip, and both are tied to the
        // same pager.
        customTabs.setupTabs(arrayList, tabsViewPager);
        ((CustomTabsPagerBinding) getBinding()).pager.registerOnPageChangeCallback(new TabPageListener());
    }

    @Override
    public boolean accepts(int position) {
        ViewPager2 viewPager2 = ((CustomTabsPagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
        // For example, with the public tab showing, getCurrentItem() is 1, so accepts(1) returns
        // true and accepts(0) returns false.
        return viewPager2.getCurrentItem() == position;
    }

    @Override
    public void clearViewCache() {
        // A local copy is read before the null check, so clear runs only on a map that was present
        // at that moment.
        HashMap hashMap = this.viewCache51;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        // The first call triggers creation through the lazy, and later calls return the same
        // instance.
        return (BaseViewModel) this.viewModelLazy.getValue();
    }
}
