/*
 * Concrete binding, built on the EmptyItemBinding base, for a layout whose single bound view is a
 * ConstraintLayout root. A dirty-flag long tracks pending work: the constructor calls
 * invalidateAll, which sets it and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MissionDraftSettingsBindingImpl extends EmptyItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;

    public MissionDraftSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array; with no include or id tables, slot 0 holds the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MissionDraftSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding runtime used to locate this view, then setRootTag marks root
        // as owned by this binding.
        this.rootLayout0.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (43 == variableId) {
            setDraftSettings((com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDraftSettings(com.caltavik.android.vos.mission.submission.MissionDraftSettingsVo DraftSettings) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
