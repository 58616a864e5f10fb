/*
 * Holds the views of a module progress layout without binding any data: the progress view, divider
 * and fragment container are located by id and passed to the base class, and only the root is kept
 * here. The dirty flags serve only to report one pending pass after construction, and
 * executeBindings clears them and writes nothing.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ModuleProgressBinding2 extends ModuleProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moduleProgressView, 1);
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
    }

    public ModuleProgressBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 4 slots: the root at 0 found by tag, and slots 1 to 3 found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ModuleProgressBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (android.view.View) bindings[2], (androidx.fragment.app.FragmentContainerView) bindings[3], (com.caltavik.android.modules.entity.details.ModuleProgressView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only makes hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x2L;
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
        // Id 11 is accepted and reported as set; any other id returns false.
        if (11 == variableId) {
            setGamificationEntity((com.caltavik.android.vos.entity.GamificationEntityVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGamificationEntity(com.caltavik.android.vos.entity.GamificationEntityVO gamificationEntity) {
        // The layout binds nothing to this variable.
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, ending the pending state set by invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
