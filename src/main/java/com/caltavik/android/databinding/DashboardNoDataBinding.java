/*
 * Binds an empty-dashboard layout of one image and one text view under a ConstraintLayout root; it
 * takes no variables, so its pass has nothing to set. Construction maps the tree into three slots,
 * passes the image and text to the superclass, tags the root with this binding and calls
 * invalidateAll to schedule the first executeBindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class DashboardNoDataBinding extends ImageTextBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dashboardNoDataIv, 1);
        sViewsWithIds.put(R.id.dashboardNoDataTv, 2);
    }
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public DashboardNoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the image and 2 the text, matching sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardNoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once mapBindings has located it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first pass through requestRebind.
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
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // when the two run on different threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
