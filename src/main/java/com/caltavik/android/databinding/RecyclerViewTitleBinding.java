/*
 * Shows a title string in a single text view inside a constraint layout. setVo stores the value
 * object and marks bit 0x1, and invalidateAll marks bit 0x2, both under the object's lock.
 * executeBindings copies and clears the bits, then sets the text from the object's title, or null
 * when no object is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RecyclerViewTitleBinding extends RecyclerViewTitleBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because this layout has no views looked up by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootLayout;
    private final AppCompatTextView mTitleView;

    // 0x1: vo changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;
    public RecyclerViewTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root layout and slot 1 is the title text view. This class keeps
        // the title view privately because the base receives no views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerViewTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[1];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass fill or clear the title even with no setVo call.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 43 is the only variable; any other id returns false, and a wrong type fails at the
        // cast.
        if (43 == variableId) {
            setVo((com.caltavik.android.vos.RecyclerViewTitleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(com.caltavik.android.vos.RecyclerViewTitleVo Vo) {
        this.recyclerViewTitle = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps the bits that a concurrent setVo sets for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.RecyclerViewTitleVo vo = this.recyclerViewTitle;
        java.lang.String voTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null value object the title text is set to null.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, voTitle);
        }
    }
}
