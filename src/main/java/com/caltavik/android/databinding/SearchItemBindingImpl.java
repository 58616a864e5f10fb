/*
 * Binds a searchable type filter's title to a single text view that is also the root of the
 * layout. setSearchItem stores the item, sets bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings takes and clears both bits under the lock. If either was set, it writes
 * the title, or null when no item is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.search.SearchableTypeFilter;

public class SearchItemBindingImpl extends SearchFilterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // views with ids
        viewIds = null;
    }

    // ----------------------------- init, constructor etc -----------------------------
    public SearchItemBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // One slot only: the root view is the title text itself, so there is no separate root
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includedLayouts, viewIds));
    }

    private SearchItemBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindingParts) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindingParts[0]
        );
        // Clears the binding tag that mapBindings used to find the view.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so a full invalidation rewrites the title.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // -------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ----------------------------- data binding methods -----------------------------

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // generated id of the search item variable
        if (43 == variableId) {
            // The cast throws ClassCastException if the variable has another type.
            setSearchItem((SearchableTypeFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchItem(SearchableTypeFilter SearchItem) {
        // field updates
        this.searchItem = SearchItem;
        synchronized (this) {
            // Set under the lock so it cannot interleave with executeBindings clearing the flags.
            dirtyFlags |= 1;
        }
        // notify field
        notifyPropertyChanged(43);
        // change notifications
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        // reset all now
        synchronized (this) {
            // Taking the snapshot and clearing it in one locked step keeps a concurrently set bit
            // for this pass or the next.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchableTypeFilter searchItem = this.searchItem;
        String searchItemTitle = null;
        // var update
        if ((_dirtyFlags & 3) != 0 && searchItem != null) {
            searchItemTitle = searchItem.getTitle();
        }

        // binding
        if ((_dirtyFlags & 3) != 0) {
            // bindingSetters
            TextViewBindingAdapter.setText(this.titleText, searchItemTitle);
        }
    }

}
