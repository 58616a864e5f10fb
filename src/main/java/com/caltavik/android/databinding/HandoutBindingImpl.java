/*
 * Holds a handout layout with an image, a text and a download button, and binds no data. Three
 * views are found by id into slots 1 to 3 of a four-slot array, with the root layout in slot 0.
 * executeBindings only clears the dirty flag that invalidateAll set, since no view depends on a
 * variable.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class HandoutBindingImpl extends HandoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handoutIv, 1);
        sViewsWithIds.put(R.id.seriesListEmptyTextView, 2);
        sViewsWithIds.put(R.id.downloadHandout, 3);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public HandoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HandoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root layout is not handed to the super constructor, so this class keeps it in order
        // to clear its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 makes hasPendingBindings report true until the next executeBindings.
                mDirtyFlags = 1;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id, and no value is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
