/*
 * Wires a drawer screen whose top bar and loading view come from two included layouts; it has no
 * variables of its own. The constructor maps seven slots, registers both included bindings as
 * contained, clears tags and calls invalidateAll(), which also invalidates the children. Changes
 * that the children report through onFieldChange() raise bit 0x1 or 0x2, and invalidateAll()
 * raises 0x4. executeBindings() clears every bit and then runs the pending bindings of both
 * children. hasPendingBindings() reports true when this object or either child has work.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class MasterDrawerBinding extends NavDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the view in slot 0 holds the loading_view include in slot 3, and the view
        // in slot 1 holds the learning_object_content_top_bar include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{3}, new int[]{R.layout.loading_view});
        sIncludes.setIncludes(1, new String[]{"learning_object_content_top_bar"}, new int[]{2}, new int[]{R.layout.learning_object_content_top_bar});
        // Slots 4 to 6 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 4);
        sViewsWithIds.put(R.id.mainView, 5);
        sViewsWithIds.put(R.id.master_fragment_container, 6);
    }

    private final FrameLayout masterFragmentContainer;

    public MasterDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MasterDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 tells the base class to watch two local fields, ids 0 and 1, whose changes
        // arrive in onFieldChange(); slots 2 and 3 hold the included bindings and slot 1 the
        // toolbar.
        super(bindingComponent, root, 2
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
                , (com.caltavik.android.databinding.TwoTextBinding) bindings[2]
                , (com.caltavik.android.databinding.ProgressLayoutBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.navigation.NavigationView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Marks this binding as the container of each included binding.
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.navContentLayout);
        this.masterFragmentContainer = (FrameLayout) bindings[0];
        this.masterFragmentContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind also refreshes the top bar and the
        // loading view.
        this.appBarLayout.invalidateAll();
        this.navContentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending even when its own flags are zero.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (navContentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, yet every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two included bindings; any other id is not watched and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.caltavik.android.databinding.TwoTextBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((com.caltavik.android.databinding.ProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.caltavik.android.databinding.TwoTextBinding LoadingView, int fieldId) {
        // Only field id 0 of the child marks this binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.caltavik.android.databinding.ProgressLayoutBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit is tested, because the only work, running the children, is the same whichever bit
        // is set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included layouts
        ViewDataBinding.executeBindingsOn(this.appBarLayout);
        ViewDataBinding.executeBindingsOn(this.navContentLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
