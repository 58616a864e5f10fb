/*
 * Binds a login toolbar layout that has no data, so the binding only tracks whether a rebind is
 * pending. The public constructor maps two views out of the root, passes the toolbar to
 * ToolbarBinding and keeps the root RelativeLayout. The dirty flags start fully set, are reset to
 * 1 by invalidateAll and are cleared by executeBindings. As a result, hasPendingBindings reports
 * true from construction until the first binding pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class LoginToolbarBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray includeIds;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags;

    public LoginToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Maps two binding slots: index 0 is the root view, and index 1 is the toolbar found by
        // the id that the static block registers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, includeIds));
    }

    private LoginToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, under the same lock invalidateAll takes, because there is
        // nothing else to bind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        includeIds = new SparseIntArray();
        includeIds.put(R.id.loginToolbar, 1);
    }
}
