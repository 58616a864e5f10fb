/*
 * Wraps a mission player layout and exposes two frame containers, videoPlayerContainer and
 * pptMissionPlayerContainer, but binds no variables. Its only dirty state is bit 0x1 from
 * invalidateAll, and executeBindings just clears that bit, so this class never changes the views
 * after construction.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class MissionPlayerBinding extends MissionPlayerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1;
    private final RelativeLayout rootContainer;

    static {
        viewIdToIndex.put(R.id.videoPlayerContainer, 1);
        viewIdToIndex.put(R.id.pptMissionPlayerContainer, 2);
    }

    public MissionPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout with no id entry, then the two containers from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
    }
    private MissionPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // Clearing the bits under the lock makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
