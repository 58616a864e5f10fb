/*
 * Holds a minutes text view and a seconds timer view for a countdown display. The id table maps
 * them to slots 1 and 2, with the root layout at slot 0. Nothing is bound from data: setVariable
 * stores nothing, and executeBindings only clears the dirty mask that invalidateAll set to 1. As a
 * result, hasPendingBindings turns false after the first pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.assessment.ui.TimerSecondsView;
import com.splunk.android.R;

public class TimerSecondsBinding extends CountDownTimerViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.minutesView, 1);
        sViewsWithIds.put(R.id.timerSecondsView, 2);
    }

    public TimerSecondsBinding(DataBindingComponent bindable, View root) {
        // The count 3 covers the root plus the two ids in the table.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 3, sIncludes, sViewsWithIds));
    }

    private TimerSecondsBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (AppCompatTextView) bindings[1], (TimerSecondsView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view is written here, so the timer views keep whatever state their own code gives
        // them.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
