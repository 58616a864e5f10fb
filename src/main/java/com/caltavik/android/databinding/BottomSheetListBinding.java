/*
 * Holds the views of a bottom sheet list (a title text, a close button and a recycler list)
 * without binding any data to them. The static table maps three view ids to binding slots 1 to 3,
 * which the constructor hands to the parent; slot 0 is the root layout. The dirty mask starts at 1
 * through invalidateAll and is cleared by executeBindings, which writes nothing to any view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class BottomSheetListBinding extends BottomSheetMenuFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.bottomSheetList, 3);
    }

    public BottomSheetListBinding(DataBindingComponent bindable, View root) {
        // The count 4 covers the root plus the three ids in the table.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomSheetListBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (MTRecyclerView) bindings[3], (AppCompatImageButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id and stores nothing. A caller is told the variable was accepted
        // whatever id it passes.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, so hasPendingBindings reports false after it.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
