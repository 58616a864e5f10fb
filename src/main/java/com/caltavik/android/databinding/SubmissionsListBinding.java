/*
 * Holds references to a title, a close button and a list found by id in a ConstraintLayout root,
 * and binds no data to them. Dirty bit 1 exists only to run one pass after invalidateAll. That
 * pass just clears it, so hasPendingBindings is true only between the two.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class SubmissionsListBinding extends RecyclerViewBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Three views are found by id at slots 1 to 3, and slot 0 is the root ConstraintLayout,
        // giving four slots.
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.submissionsListRv, 3);
    }

    public SubmissionsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SubmissionsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local field slots are passed, since nothing is observed, so onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[2], (MTRecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Only the root's tag is cleared, because the other views were located by id.
        constraintLayout.setTag((Object) null);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; there are no values to apply.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
