/*
 * Holds a preview tile made of a root layout, an image and a text view, with no variables and
 * nothing to bind. executeBindings() only clears the flag that the constructor's invalidateAll()
 * raised.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class PreviewFileBinding extends CoachingLearnerBottomLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id; slot 0 is previewFileView.
        sViewsWithIds.put(R.id.previewFileViewIv, 1);
        sViewsWithIds.put(R.id.previewFileViewTv, 2);
    }

    public PreviewFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PreviewFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is found by its tag, while slots 1 and 2 come from the id map.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.previewFileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings() return true until the next pass clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables, every id is still reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a count of 0, so no field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
