/*
 * Holds a list screen's root layout and its recycler view, exposing the recycler view through the
 * superclass field. The view model id is reported as handled, but setViewModel stores nothing and
 * executeBindings only clears the dirty flags, so no data flows into the views from this class.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.list.EntityListFragmentViewModel;
import com.splunk.android.R;

public class EntityListBinding extends RecyclerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is the only view found by plain id, at slot 1; the root at slot 0 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.entityRecyclerView, 1);
    }

    public EntityListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EntityListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Marks a pass as pending, so hasPendingBindings stays true until executeBindings
            // runs.
            mDirtyFlags = 2L;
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
        // Any other id returns false.
        if (79 == variableId) {
            setViewModel((EntityListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EntityListFragmentViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the pending bits.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
