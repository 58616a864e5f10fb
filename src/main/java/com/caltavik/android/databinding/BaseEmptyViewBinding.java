/*
 * Holds the views of an empty-state layout (an image and two text views under a ConstraintLayout
 * root) and takes no bound variables, so a binding pass only clears its dirty state. The
 * constructor maps the view tree once into a four-slot array, hands the typed views to the
 * superclass, records this binding on the root, then calls invalidateAll, which marks the layout
 * dirty and schedules executeBindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class BaseEmptyViewBinding extends BaseEmptyViewLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.baseEmptyViewImage, 1);
        sViewsWithIds.put(R.id.baseEmptyViewTitleText, 2);
        sViewsWithIds.put(R.id.baseEmptyViewText, 3);
    }
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass runs.
     */
    private long mDirtyFlags = -1;

    public BaseEmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseEmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its own parameter order, not slot order: the image in slot
        // 1, then slot 3, then slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            // Bit 1 is the only bit this class uses; any nonzero value counts as pending.
            mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
