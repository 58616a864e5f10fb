/*
 * Resolves the views of an upload-status layout, with three groups and their titles, progress bars
 * and action texts, into the parent's fields, and binds no variable. invalidateAll sets bit 0x1,
 * executeBindings clears it, and hasPendingBindings reports whether that has happened yet.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class UploadingSubmissionBindingImpl extends EntityDetailsMissionSubmissionViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve views found by id take slots 1 to 12 of the 13-entry array; slot 0 is the root,
        // reached by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uploadingSubmissionTitleTv, 1);
        sViewsWithIds.put(R.id.uploadingProgressPB, 2);
        sViewsWithIds.put(R.id.cancleTv, 3);
        sViewsWithIds.put(R.id.uploadingSubmissionFailedTitleTv, 4);
        sViewsWithIds.put(R.id.uploadingProgressFailedPB, 5);
        sViewsWithIds.put(R.id.dismissTv, 6);
        sViewsWithIds.put(R.id.submissionSuccessTickIV, 7);
        sViewsWithIds.put(R.id.submissionSuccessTv, 8);
        sViewsWithIds.put(R.id.uploadingSubmissionGroup, 9);
        sViewsWithIds.put(R.id.uploadingSubmissionFailedGroup, 10);
        sViewsWithIds.put(R.id.uploadingSubmissionSuccessGroup, 11);
        sViewsWithIds.put(R.id.tvUploadData, 12);
    }
    // runtime flags
    private long mDirtyFlags = -1L;

    public UploadingSubmissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UploadingSubmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow the order of the arguments; each index must match its
        // entry in the id map above, and each position must match the parent's field order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[2]
            , (Group) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (Group) bindings[9]
            , (Group) bindings[11]
            , (AppCompatTextView) bindings[1]
            );
        // Only the root carries a binding tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
