/*
 * Binds a layout of draft actions (save, submit, discard and record again) that has no data
 * variables, so all it does is find views and track one pending-rebind flag. The public
 * constructor maps the view tree into seven slots and passes them to the parent's view fields.
 * invalidateAll then schedules the single pass, and executeBindings only clears the flag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class DraftOptionsBinding extends ItemStatusBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slots 1 to 6 are found by view id. Slot 0 is left for the root, which the constructor
        // casts to ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.saveDraftTv, 1);
        VIEW_IDS.put(R.id.submitDraftTv, 2);
        VIEW_IDS.put(R.id.discardAndRecordAgain, 3);
        VIEW_IDS.put(R.id.discardAndrecordAgainIv, 4);
        VIEW_IDS.put(R.id.discardRecordAgainCameraGp, 5);
        VIEW_IDS.put(R.id.discardTv, 6);
    }

    private long dirtyFlags = -1L;

    public DraftOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private DraftOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order; passing slots
        // in a different order would cast the wrong view into each field.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (Group) bindings[5], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.containerLayout.setTag(null);
        this.setRootTag(view);
        // Replaces the initial all-ones value with bit 0x1 and schedules the first pass.
        // hasPendingBindings stays true until executeBindings clears the bit.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
