/*
 * Maps a relative layout root and the recycler view inside it, passing the recycler view to the
 * superclass. No variables are bound: setVariable accepts every id, invalidateAll sets the single
 * pending bit 1, and executeBindings only clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class RecyclerViewBinding2 extends BrowseOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by plain id at slot 1; the root sits at slot 0.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RecyclerViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[1]
        );
        // Held in a private field, the root is reachable only inside this class.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass for hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is reported as handled without storing a value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
