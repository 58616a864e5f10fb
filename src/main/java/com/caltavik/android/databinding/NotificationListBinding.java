/*
 * Binds a notification list layout: a FrameLayout root with a recycler view and an empty-message
 * view, the latter two passed to LinearListBinding. It accepts a NotificationFragmentViewModel
 * under variable id 79 through setVariable, while executeBindings binds no views and only clears
 * mDirtyFlags. The constructor schedules the first pass through invalidateAll.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.notification.list.NotificationFragmentViewModel;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class NotificationListBinding extends LinearListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root frame is kept here because the parent binding receives only slots 1 and 2.
     */
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is slot 1 and the empty-message view slot 2; the parent constructor
        // takes them in the order 2, then 1.
        sViewsWithIds.put(R.id.notificationRecyclerView, 1);
        sViewsWithIds.put(R.id.emptyMessageView, 2);
    }

    private long mDirtyFlags = -1L;

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (MTRecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2, which hasPendingBindings counts like any nonzero value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 79 is the id for the view model; any other id returns false without touching the
        // binding.
        if (79 == variableId) {
            setViewModel((NotificationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NotificationFragmentViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads data here, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
