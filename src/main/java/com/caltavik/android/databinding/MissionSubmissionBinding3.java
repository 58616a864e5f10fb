/*
 * Binds one Boolean, the submitted state, to the visibility of recordButton through
 * ViewBindings.bindVisibility. Bit 1 marks a new value from setSubmitted and bit 2 a full
 * invalidation. executeBindings takes and clears both bits under the lock and applies the value
 * when either is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.mission.MissionSubmissionView;
import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class MissionSubmissionBinding3 extends MissionSubmissionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The upload view is found by id at slot 2; slots 0 and 1 come from the layout itself, for
        // three slots in all.
        sparseIntArray.put(R.id.submissionUploadView, 2);
    }

    public MissionSubmissionBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MissionSubmissionBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[0], (AppCompatTextView) bindings[1], (MissionSubmissionView) bindings[2]);
        this.mDirtyFlags = -1;
        // Only the views filled from the layout have their tags cleared; the view found by id is
        // left as it is.
        this.frameLayout.setTag((Object) null);
        this.recordButton.setTag((Object) null);
        setRootTag(view);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 65 is the only one accepted; every other id returns false.
        if (65 != variableId) {
            return false;
        }
        setSubmitted((Boolean) variable);
        return true;
    }

    @Override
    public void setSubmitted(Boolean bool) {
        this.mSubmitted = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The value may be null, for instance on the first pass before setSubmitted runs; it is
        // passed to bindVisibility unchanged.
        Boolean bool = this.mSubmitted;
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.bindVisibility(this.recordButton, bool);
        }
    }
}
