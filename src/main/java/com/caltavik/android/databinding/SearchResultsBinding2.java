/*
 * Switches a search screen between a results scroll view and an empty-results scroll view, and
 * passes values into two included child bindings. Three setters store the result count, the
 * show-empty flag and a PageType, each setting its own dirty bit. A change reported by the include
 * in slot 4 sets another bit. executeBindings updates only what the set bits require, then runs
 * the pending bindings of both children. invalidateAll and hasPendingBindings also take both
 * children into account.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.search.PageType;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

@SuppressWarnings("unchecked")
public class SearchResultsBinding2 extends SearchResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Eight slots: root 0, scroll views 1 and 2, includes 3 and 4, and views found by id, 5 to
        // 7. The no-internet layout is included under the root into slot 4, and the empty-results
        // layout is included under slot 2 into slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"asset_no_internet_empty_view"},
            new int[]{4},
            new int[]{R.layout.asset_no_internet_empty_view});
        includedLayouts.setIncludes(2, new String[]{"search_empty_results"},
            new int[]{3},
            new int[]{R.layout.search_empty_results});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dataContainerView, 5);
        viewIds.put(R.id.title, 6);
        viewIds.put(R.id.rvResults, 7);
    }

    @NonNull
    private final NestedScrollView emptyScroll;
    private final FrameLayout mboundView0;
    private final NestedScrollView resultsScroll;
    private final SearchBinding emptyResultsBinding;
    /**
     * Dirty bits: 1 a change from the slot-4 include, 2 result count, 4 show-empty, 8 PageType, 16
     * full invalidation.
     */
    private long dirtyFlags = -1L;

    public SearchResultsBinding2(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private SearchResultsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field ids, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (ScrollableFormBinding) bindings[4]
            , (MTRecyclerView) bindings[7]
            , (TextView) bindings[6]
            );
        // emptyContainerView is the slot-4 include that super assigned. The slot-3 include is
        // registered the same way once it has been read from the array below.
        setContainedBinding(this.emptyContainerView);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultsScroll = (NestedScrollView) bindings[1];
        this.resultsScroll.setTag(null);
        this.emptyScroll = (NestedScrollView) bindings[2];
        this.emptyScroll.setTag(null);
        this.emptyResultsBinding = (SearchBinding) bindings[3];
        setContainedBinding(this.emptyResultsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 16 appears in every mask executeBindings tests (0x14,
            // 0x12, 0x18), so all three updates run anyway.
            dirtyFlags = 0x10L;
        }
        // The children are invalidated too, so that the executeBindingsOn calls at the end of the
        // next pass rebind them.
        emptyResultsBinding.invalidateAll();
        emptyContainerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (emptyResultsBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyContainerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 25 and 44 go to the three setters. A value of the wrong type fails at the cast
        // with ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setResultCount((Integer) variable);
        }
        else if (25 == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else if (44 == variableId) {
            setViewModel((PageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultCount(@Nullable Integer resultCount) {
        this.mResultCount = resultCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setShowEmpty(@Nullable Boolean showEmpty) {
        // The flag is stored in mLoading, which executeBindings reads back as showEmpty.
        this.mLoading = showEmpty;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PageType viewModel) {
        // The PageType is stored in mPageType and later handed to the slot-3 include as its search
        // filter.
        this.mPageType = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoInternetChanged((ScrollableFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNoInternetChanged(ScrollableFormBinding NoInternet, int fieldId) {
        // Only fieldId 0 sets bit 1. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so setter calls made during the pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer resultCount = this.mResultCount;
        Boolean showEmpty = this.mLoading;
        PageType viewModel = this.mPageType;
        boolean jBooleanFalseshowEmpty = false;

        // 0x14 matches the show-empty bit 4 or the full bit 16. safeUnbox maps null to false, so a
        // null flag gives jBooleanFalseshowEmpty true.
        if ((dirtyFlags & 0x14L) != 0) {

                // read !showEmpty
                jBooleanFalseshowEmpty = !ViewDataBinding.safeUnbox(showEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.caltavik.android.util.ViewBindings.bindVisibility(this.resultsScroll, jBooleanFalseshowEmpty);
            // resultsScroll receives the negated primitive, while emptyScroll receives the boxed
            // flag as is, including null.
            com.caltavik.android.util.ViewBindings.bindVisibility(this.emptyScroll, showEmpty);
        }
        // 0x12 matches the result-count bit 2 or 16. The count, possibly null, becomes the
        // position of the slot-4 include.
        if ((dirtyFlags & 0x12L) != 0) {
            this.emptyContainerView.setPosition(resultCount);
        }
        // 0x18 matches the PageType bit 8 or 16.
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyResultsBinding.setSearchFilter(viewModel);
        }
        // The children run after they have received their new values, so they bind them in this
        // same pass.
        ViewDataBinding.executeBindingsOn(emptyResultsBinding);
        ViewDataBinding.executeBindingsOn(emptyContainerView);
    }
}
