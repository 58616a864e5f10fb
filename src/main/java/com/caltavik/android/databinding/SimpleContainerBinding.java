package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Root-only binding with no variables and no bound views.
 */
public class SimpleContainerBinding extends AssessmentHeaderBinding {

    private final RelativeLayout rootLayout;

    private long mDirtyFlags;

    public SimpleContainerBinding(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SimpleContainerBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        P(root);
        D();
    }

    private static final ViewDataBinding.g sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    protected boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean Q(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void D() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        L();
    }

    @Override
    protected void o() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
