/*
 * Hosts the files screen: a ViewPager2 with three tabs for all, starred and saved files. Each tab
 * is a child fragment built from a class name and a bundle carrying its FileFilter. The shared
 * BaseFileFragmentViewModel is created lazily through a SavedStateViewModelFactory that combines
 * the injected factory with this fragment's arguments. Once the pager and tabs are set up, a
 * pageType argument can switch straight to the saved tab, and accepts reports whether an index is
 * the page currently shown.
 */
package com.caltavik.android.modules.files;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.core.base.PositionFilter;
import com.caltavik.android.databinding.FragmentFilesBinding;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.util.ViewPagerKt;
import com.caltavik.android.widgets.CustomTabs;
import com.caltavik.android.widgets.ViewPager2ExtKt;
import com.caltavik.android.widgets.viewpager.ItemPagerAdapter;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class FilesFragment extends BaseBindingFragment<FragmentFilesBinding, BaseFileFragmentViewModel> implements PositionFilter {

    private HashMap _$_findViewCache;
    /**
     * Resolved on the first getValue call. The store comes from the owner that
     * FragmentOwnerProvider yields and the factory comes from the lambda below, so the view
     * model's scope follows that owner.
     */
    private final Lazy viewModel;
    private final BaseFileFragmentViewModel.Factory viewModelFactory;

    public FilesFragment(BaseFileFragmentViewModel.Factory factory) {
        super(R.layout.home_files_fragment);
        this.viewModelFactory = factory;
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BaseFileFragmentViewModel.class), new ViewModelStoreProvider2(ownerProvider), new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                BaseFileFragmentViewModel.Factory viewModelFactory = FilesFragment.this.viewModelFactory;
                FilesFragment filesFragment = FilesFragment.this;
                Bundle arguments = filesFragment.getArguments();
                // Missing arguments fall back to Bundle.EMPTY, so the factory always receives a
                // non-null default-state bundle.
                if (arguments == null) {
                    arguments = Bundle.EMPTY;
                }
                return new SavedStateViewModelFactory<>(viewModelFactory, filesFragment, arguments);
            }
        });
    }

    // Opens the saved-files tab when the arguments ask for the "Saved" page.
    private final void selectInitialTab() {
        Bundle arguments = getArguments();
        // Starts empty, so without an arguments bundle no tab switch happens.
        String str = "";
        if (arguments != null) {
            String string = arguments.getString("pageType", "");
            if (string != null) {
                str = string;
            }
        }
        // Only the exact string Saved matches. Index 2 must stay in step with the tab order built
        // in onViewCreated: all files, starred, saved.
        if ("Saved".equals(str)) {
            ViewPager2 viewPager2 = ((FragmentFilesBinding) getBinding()).viewPager;
            ViewPagerKt.setCurrentItemPost(viewPager2, 2);
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the base teardown so the pager drops the
        // ItemPagerAdapter, which was given this fragment, once the view goes away.
        ViewPager2 viewPager2 = ((FragmentFilesBinding) getBinding()).viewPager;
        viewPager2.setAdapter(null);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewPager2 viewPager2 = ((FragmentFilesBinding) getBinding()).viewPager;
        // -1 keeps the ViewPager2 default offscreen limit
        viewPager2.setOffscreenPageLimit(-1);
        ViewPager2 viewPager22 = ((FragmentFilesBinding) getBinding()).viewPager;
        ViewPager2ExtKt.enableRTLSwipeSupport(viewPager22);
        // The order of this list sets the pager indices that selectInitialTab and accepts depend
        // on: 0 all files, 1 starred, 2 saved. Each holder carries a title resource, a bundle
        // holding the FileFilter under the shared FILES_TYPE key, and the name of the fragment
        // class to instantiate.
        ArrayList arrayList = new ArrayList();
        String name = AllFilesFragment.class.getName();
        Bundle bundle2 = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:Series:FILES_TYPE", FileFilter.ALL));
        arrayList.add(new PageFragmentHolder(R.string.all_files_title, null, bundle2, name, 2, null));
        String name2 = StarredFilesFragment.class.getName();
        Bundle bundle3 = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:Series:FILES_TYPE", FileFilter.FAVORITE));
        arrayList.add(new PageFragmentHolder(R.string.favourite_files_title, null, bundle3, name2, 2, null));
        String name3 = SavedFilesFragment.class.getName();
        Bundle bundle4 = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:Series:FILES_TYPE", FileFilter.SAVED));
        arrayList.add(new PageFragmentHolder(R.string.saved_files_title, null, bundle4, name3, 2, null));
        FragmentManager fragmentManager = getParentFragmentManager();
        // AllFilesFragment has no no-argument constructor, so the pages have to be built through
        // this FragmentFactory rather than by default reflection.
        FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
        Context context = requireContext();
        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(this, fragmentFactory, context, arrayList);
        ViewPager2 viewPager23 = ((FragmentFilesBinding) getBinding()).viewPager;
        viewPager23.setAdapter(itemPagerAdapter);
        CustomTabs customTabs = ((FragmentFilesBinding) getBinding()).tabs;
        ViewPager2 viewPager24 = ((FragmentFilesBinding) getBinding()).viewPager;
        // Tabs are built from the same holder list, so their titles and positions match the pager
        // pages.
        customTabs.setupTabs(arrayList, viewPager24);
        // Runs last, after the adapter is attached, so a page at index 2 exists to move to.
        selectInitialTab();
    }

    @Override
    public boolean accepts(int index) {
        ViewPager2 viewPager2 = ((FragmentFilesBinding) getBinding()).viewPager;
        // For example, while the saved tab is shown, accepts(2) returns true and accepts(0)
        // returns false.
        return viewPager2.getCurrentItem() == index;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public BaseFileFragmentViewModel getViewModel() {
        // The first access triggers the lazy creation set up in the constructor.
        return (BaseFileFragmentViewModel) this.viewModel.getValue();
    }
}
