/*
 * Maps a footer's views into slots and exposes them through the superclass. The views are a
 * three-dots icon, left and right button texts, a vertical guideline and a view named blockedView.
 * Nothing is data bound: setVariable returns true for any id, invalidateAll marks bit 1, and
 * executeBindings clears that bit without touching a view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class FooterBinding extends FooterViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by these plain ids; the superclass receives them in the order 5,
        // 2, 4, 1, 3, so a layout change must keep both lists in step.
        sViewsWithIds.put(R.id.threeDotsIV, 1);
        sViewsWithIds.put(R.id.leftButtonTv, 2);
        sViewsWithIds.put(R.id.verticalGuidelineFooter, 3);
        sViewsWithIds.put(R.id.rightButtonTv, 4);
        sViewsWithIds.put(R.id.blockedView, 5);
    }

    public FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        // The root is kept only in this class's private field; the superclass receives the other
        // five views.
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
            // The single pending bit, which keeps hasPendingBindings true until the next pass.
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
        // Any id is accepted and then ignored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
