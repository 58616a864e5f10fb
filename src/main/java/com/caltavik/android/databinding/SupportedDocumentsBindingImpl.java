/*
 * Concrete binding for a supported-documents screen: a CoordinatorLayout root holding a view
 * pager, a divider, a recycler view and a download button. The static id table and mapBindings
 * fill a five-slot array whose entries go to SupportedDocumentViewBinding's fields; there are no
 * variables or expressions, so executeBindings only resets the dirty flag that invalidateAll set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SupportedDocumentsBindingImpl extends SupportedDocumentViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from these ids; slot 0 is the root coordinator, located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supportedDocumentViewPager, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.recyclerViewFactopedia, 3);
        sViewsWithIds.put(R.id.downloadBtn, 4);
    }

    public SupportedDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SupportedDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: the divider from slot 2 first,
        // the pager from slot 1 last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[3]
            , (com.caltavik.android.widgets.viewpager.ViewPagerFixed) bindings[1]
            );
        // coordinator is bindings[0], the root, so clearing its tag and then calling setRootTag
        // leaves root carrying this binding.
        this.coordinator.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
