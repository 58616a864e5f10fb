/*
 * Shows one recent search as a row, putting the entity's search query into a text view beside an
 * image view. setRecentSearch() stores the entity, sets bit 0x1 and requests a rebind.
 * executeBindings() reads and applies the query only when bit 0x1 or the full-rebind bit 0x2 is
 * set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.database.entities.search.RecentSearch;

public class RecentSearchItemBinding extends RecentSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image view, slot 2, is found by id. The text view in slot 1 and the root in
        // slot 0 are mapped without an id entry, three slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.splunk.android.R.id.imageView5, 2);
    }


    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public RecentSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. The RecentSearch is read once per pass, so later changes inside
        // the same object show only after setRecentSearch() or invalidateAll() runs again.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means full rebind and 0x1 means recentSearch changed. The 0x3 mask in executeBindings() covers
            // both.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 43 is accepted. Other ids return false and leave the binding unchanged.
        if (43 == variableId) {
            setRecentSearch((RecentSearch) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecentSearch(RecentSearch recentSearch) {
        this.mRecentSearch = recentSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a setRecentSearch() call during
        // the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String searchQuery = null;
        RecentSearch recentSearch = mRecentSearch;
        long recentSearchChanged = dirtyFlags & 0x3L;
        // A null recentSearch leaves searchQuery null. The text view is still updated, with null,
        // instead of keeping the text of an earlier item.
        if (recentSearchChanged != 0L && recentSearch != null) {
            searchQuery = recentSearch.getSearchQuery();
        }
        if (recentSearchChanged != 0L) {
            TextViewBindingAdapter.setText(this.textView, searchQuery);
        }
    }
}
