/*
 * Binding for a list screen with no variables. The root FrameLayout holds a loading view and a
 * recycler view that the superclass exposes, and no binding pass writes to any view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class RecyclerDataBindingImpl extends ListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both child views are found by id, in slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingContainerView, 1);
        sViewsWithIds.put(R.id.dataContainerView, 2);
    }
    // views
    private final android.widget.FrameLayout mRootView;
    private long mDirtyFlags = -1L;

    public RecyclerDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view is passed before the loading view, following the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
        , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[2]
        , (android.view.View) bindings[1]

        );
        // initialize components
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        // Only one dirty bit, 0x1, is used, because there is no variable to track.
                        mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
