/*
 * Gives access to an error view's image, message text and retry button, which are mapped by plain
 * id beneath a relative layout root. No variables are bound: setVariable returns true for every id
 * without storing anything, and executeBindings only clears the pending flag that invalidateAll
 * set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ErrorViewBinding extends ButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the image, text and retry button, but the constructor passes them to
        // the superclass as slots 1, 3, 2, so a change here must be mirrored there.
        sViewsWithIds.put(R.id.baseErrorViewImage, 1);
        sViewsWithIds.put(R.id.baseErrorViewText, 2);
        sViewsWithIds.put(R.id.baseErrorViewRetry, 3);
    }

    public ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            // Bit 1 is the only flag this binding uses, and it marks a pass as pending.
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
        // Every id is reported as handled, including ids this layout has no variable for.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
