/*
 * Wires a swipe-to-refresh dashboard container that holds a loading view and an error view as
 * included layouts, with no variables of its own. Its only binding work is to clear its flags and
 * run both included bindings. hasPendingBindings and invalidateAll pass through to the children so
 * the tree refreshes as one unit.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.modules.dashboard.DashboardWebViewSticky;
import com.splunk.android.R;

public class DashboardWebViewBinding2 extends DashboardWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; both includes sit inside the FrameLayout at slot 1, with
        // loading_view in slot 2 and error_view_blue_btn in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"loading_view", "error_view_blue_btn"}
            , new int[] {2, 3}
            , new int[] {R.layout.loading_view, R.layout.error_view_blue_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataContainerView, 4);
        sViewsWithIds.put(R.id.dashboardWebViewContainer, 5);
        sViewsWithIds.put(R.id.noInternetConnectionSticky, 6);
    };
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Bits 0x1 and 0x2 mark changes in the two children, and 0x4 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DashboardWebViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked, ids 0 and 1; slot 0, the SwipeRefreshLayout, is
        // the root.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (ActionButtonBinding) bindings[3]
            , (ProgressLayoutBinding) bindings[2]
            , (DashboardWebViewSticky) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Both included bindings are registered as children before invalidateAll, so they receive
        // the invalidation too.
        this.setContainedBinding(this.errorContainerView);
        this.setContainedBinding(this.loader);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having work left makes the whole binding report pending.
        if (this.loader.hasPendingBindings()) {
            return true;
        }
        if (this.errorContainerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        this.loader.invalidateAll();
        this.errorContainerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2, in each case only when the
        // child reports field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(ActionButtonBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ProgressLayoutBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Nothing is stored here; the method returns true whatever id it gets.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are only cleared, since no view at this level takes a bound value; the
        // children do the view updates.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loader);
        ViewDataBinding.executeBindingsOn(this.errorContainerView);
    }
}
