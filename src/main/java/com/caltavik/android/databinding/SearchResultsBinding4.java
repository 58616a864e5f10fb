/*
 * Binds the search results screen: a root frame, a scroll view, two included layouts, the results
 * list and a loading view. The included layouts are an empty-results layout held as searchBinding
 * and an error layout held as errorContainerView. setSearchQuery and setEmptyResultsCount store
 * their values, set bits 0x4 and 0x2 and request a rebind. executeBindings passes those values on
 * to searchBinding and then runs the bindings of both included layouts. hasPendingBindings and
 * invalidateAll also reach into both included bindings, so this binding and its children are
 * checked and refreshed as one unit.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.search.KeyboardDismissFrameLayout;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class SearchResultsBinding4 extends NestedRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final KeyboardDismissFrameLayout rootLayout;
    private final SearchBinding searchBinding;

    static {
        // Six slots: entity_view_error is included inside slot 0, the root, with its binding at
        // slot 3; search_empty_results sits inside slot 1, the scroll view, with its binding at
        // slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"entity_view_error"}, new int[]{3}, new int[]{R.layout.entity_view_error});
        includedLayouts.setIncludes(1, new String[]{"search_empty_results"}, new int[]{2}, new int[]{R.layout.search_empty_results});
        sViewsWithIds = new SparseIntArray();
        // The results list and the loading view are found by id at slots 4 and 5.
        sViewsWithIds.put(R.id.rvResults, 4);
        sViewsWithIds.put(R.id.loadingContainerView, 5);
    }

    /**
     * Bits: 0x1 error layout changed, 0x2 result count, 0x4 query, 0x8 full rebind. Starts at -1
     * until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public SearchResultsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private SearchResultsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[1]
                , (EntityErrorBinding) bindings[3]
                , (ProgressBar) bindings[5]
                , (MTRecyclerView) bindings[4]
        );
        this.scrollView.setTag(null);
        // Both included bindings become contained bindings of this one, here and just below.
        setContainedBinding(errorContainerView);
        this.rootLayout = (KeyboardDismissFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBinding = (SearchBinding) bindings[2];
        setContainedBinding(searchBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeEmptyView(EntityErrorBinding EntityError, int fieldId) {
        // Only field id 0 of the observed error binding sets bit 0x1; any other field returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (errorContainerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        searchBinding.invalidateAll();
        errorContainerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((EntityErrorBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 55 carries the result count and id 54 the query; any other id returns false.
        if (55 == variableId) {
            setEmptyResultsCount((Integer) variable);
        } else if (54 == variableId) {
            setSearchQuery((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchQuery(String SearchQuery) {
        // The query goes into the parent's mTitle field, and the count below goes into mCount.
        this.mTitle = SearchQuery;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setEmptyResultsCount(Integer EmptyResultsCount) {
        this.mCount = EmptyResultsCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer EmptyResultsCount = this.mCount;
        String SearchQuery = this.mTitle;
        // 0xc is the query bit 0x4 or the full bit 0x8, and 0xa is the count bit 0x2 or 0x8. For
        // example, after setSearchQuery alone the flags are 0x4: 0x4 & 0xc is 4, so setQuery runs,
        // while 0x4 & 0xa is 0, so setLimit is skipped; after invalidateAll both run.
        if ((dirtyFlags & 0xcL) != 0) {

            this.searchBinding.setQuery(SearchQuery);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.searchBinding.setLimit(EmptyResultsCount);
        }
        // Runs without any flag test, so the included layouts bind in this pass after receiving
        // the new values.
        ViewDataBinding.executeBindingsOn(this.searchBinding);
        ViewDataBinding.executeBindingsOn(this.errorContainerView);
    }

}
