/*
 * Binds a tabbed search screen whose tab container holds two included layouts, and passes three
 * values down to them. setResultCount, setTabCount and setSearchQuery store into selectedTab,
 * pageLimit and title and set bits 4, 8 and 16. Changes from the two includes set bits 1 and 2,
 * and invalidateAll sets bit 32 and invalidates both includes. executeBindings clears the bits
 * under the lock, pushes each value whose bit or bit 32 is set into the matching include, then
 * runs both includes' bindings so they apply the new values in the same pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caltavik.android.modules.search.KeyboardDismissFrameLayout;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class SearchResultsBinding3 extends TabbedPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final KeyboardDismissFrameLayout keyboardRoot;
    private long mDirtyFlags;
    private final FrameLayout tabContainer;

    static {
        // Ten slots: the tab container at 1 includes two layouts placed at 2 and 3, six views are
        // found by id at 4 to 9, and slot 0 holds the KeyboardDismissFrameLayout.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"search_empty_results", "asset_no_internet_empty_view"}, new int[]{2, 3}, new int[]{R.layout.search_empty_results, R.layout.asset_no_internet_empty_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mainView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.recentResults, 7);
        sViewsWithIds.put(R.id.emptyDataParent, 8);
        sViewsWithIds.put(R.id.loadingContainerView, 9);
    }

    public SearchResultsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private SearchResultsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // super gets two local field slots, one per include; slot 3 is passed as the
        // ScrollableFormBinding and slot 2 as the SearchBinding, and onFieldChange casts with the
        // same types.
        super(bindingComponent, view, 2, (ScrollableFormBinding) bindings[3], (NestedScrollView) bindings[8], (ProgressBar) bindings[9], (RelativeLayout) bindings[4], (MTRecyclerView) bindings[7], (SearchBinding) bindings[2], (TabLayout) bindings[5], (ViewPager2) bindings[6]);
        this.mDirtyFlags = -1;
        // Both includes are linked as children right after super assigns them and before
        // invalidateAll, which calls invalidateAll on each of them.
        setContainedBinding(this.toolbar);
        KeyboardDismissFrameLayout keyboardDismissFrameLayout = (KeyboardDismissFrameLayout) bindings[0];
        this.keyboardRoot = keyboardDismissFrameLayout;
        keyboardDismissFrameLayout.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.tabContainer = frameLayout;
        frameLayout.setTag((Object) null);
        setContainedBinding(this.contentBinding);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 0 sets bit 1 here and slot 1 sets bit 2 below, in both cases only for field id 0.
     * Neither bit is in any mask in executeBindings, so they only mark this binding pending, and
     * the include's own pass refreshes it.
     */
    private boolean onChangeSearchEmpty(ScrollableFormBinding actionBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNoInternet(SearchBinding tabContentBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings() || this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the invalidate bit shared by all three value masks in executeBindings.
            this.mDirtyFlags = 32;
        }
        this.contentBinding.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSearchEmpty((ScrollableFormBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeNoInternet((SearchBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setResultCount((Integer) variable);
        } else if (3 == variableId) {
            setTabCount((Integer) variable);
        } else if (54 != variableId) {
            return false;
        } else {
            setSearchQuery((String) variable);
        }
        return true;
    }

    /**
     * Each value setter follows one pattern: store the field, set a bit under the lock, notify the
     * variable id and request a rebind. The bit decides which include receives the value.
     */
    public void setTabCount(Integer num) {
        this.pageLimit = num;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setSearchQuery(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setResultCount(Integer num) {
        this.selectedTab = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer selectedTab = this.selectedTab;
        Integer pageLimit = this.pageLimit;
        String title = this.title;
        // Masks: 36 = 4 | 32 for selectedTab, 48 = 16 | 32 for title, 40 = 8 | 32 for pageLimit.
        // After only setTabCount, dirtyFlags is 8, so only 40 & 8 is nonzero and
        // toolbar.setPosition is the only call that runs.
        long selectedTabDirty = 36 & dirtyFlags;
        long titleDirty = dirtyFlags & 48;
        if ((40 & dirtyFlags) != 0) {
            this.toolbar.setPosition(pageLimit);
        }
        if (titleDirty != 0) {
            this.contentBinding.setQuery(title);
        }
        if (selectedTabDirty != 0) {
            this.contentBinding.setLimit(selectedTab);
        }
        // Running the includes last lets them bind the values just set on them in this same pass,
        // instead of waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
