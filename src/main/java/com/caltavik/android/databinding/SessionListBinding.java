/*
 * Binds a session list screen: a ConstraintLayout root with title, close and filter buttons, a
 * data container, a recycler view and three included layouts for empty, error and loading states.
 * No variables are bound; the work is keeping the three child bindings in step with this one.
 * invalidateAll marks this binding and each child dirty, hasPendingBindings asks each child,
 * onFieldChange turns a child change into bit 0x1, 0x2 or 0x4, and executeBindings clears the
 * flags and runs the children.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class SessionListBinding extends BadgeListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    static {
        // Nine slots: root 0, the three included layouts 1 to 3, and the five views found by id in
        // 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All three includes hang directly under the root and are mapped into slots 1, 2 and 3 as
        // child bindings.
        sIncludes.setIncludes(
            0, new String[] {"empty_view_v2", "entity_view_error", "loading_view"},
            new int[] {1, 2, 3},
            new int[] { R.layout.empty_view_v2, R.layout.entity_view_error, R.layout.loading_view });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.dataContainerView, 6);
        sViewsWithIds.put(R.id.rvSessions, 7);
        sViewsWithIds.put(R.id.filterButton, 8);
    }

    private long mDirtyFlags = -1L;

    public SessionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SessionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, matching
        // onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (AppCompatImageButton) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (com.caltavik.android.databinding.ImageTwoTextBinding) bindings[1]
            , (com.caltavik.android.databinding.EntityErrorBinding) bindings[2]
            , (BadgeFloatingButton) bindings[8]
            , (com.caltavik.android.databinding.ProgressLayoutBinding) bindings[3]
            , (MTRecyclerView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // Each included binding is registered as a child so it shares this binding's lifecycle
        // owner.
        setContainedBinding(this.headerBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.tabBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; 0x1 to 0x4 belong to the children's change
                // events.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so the next executeBindings rebinds them along with this
        // one.
        headerBar.invalidateAll();
        errorView.invalidateAll();
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are zero; any child with work makes the
        // whole tree pending.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the error, empty and loading bindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.caltavik.android.databinding.EntityErrorBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.caltavik.android.databinding.ImageTwoTextBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((com.caltavik.android.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.caltavik.android.databinding.EntityErrorBinding ErrorView, int fieldId) {
        // Only fieldId 0, the catch-all property id, sets the bit and returns true; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.caltavik.android.databinding.ImageTwoTextBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.caltavik.android.databinding.ProgressLayoutBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound from data, so the flags are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child's bindings run within this pass, so the whole tree is bound together.
        ViewDataBinding.executeBindingsOn(headerBar);
        ViewDataBinding.executeBindingsOn(errorView);
        ViewDataBinding.executeBindingsOn(tabBar);
    }
}
