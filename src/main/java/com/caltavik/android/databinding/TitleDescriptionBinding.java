/*
 * Binds a confirm bottom sheet layout of a title, a description, a divider, left and right action
 * texts and a vertical guideline inside a ConstraintLayout root, with no variables, so each pass
 * only clears the dirty state. The constructor maps seven slots, passes six views to the
 * superclass, clears the root's tag, records the binding on the root and schedules the first pass
 * through invalidateAll.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class TitleDescriptionBinding extends ConfirmBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.descriptionTv, 2);
        sViewsWithIds.put(R.id.bottomDivider, 3);
        sViewsWithIds.put(R.id.leftActionTv, 4);
        sViewsWithIds.put(R.id.verticalGuideline, 5);
        sViewsWithIds.put(R.id.rightActionTv, 6);
    }
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root and slots 1 to 6 follow the order set in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: divider 3, description 2, left action 4, right
        // action 6, title 1, guideline 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending from construction, since the flag starts at -1, until the first
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the layout dirty; requestRebind then schedules the pass.
            mDirtyFlags = 1;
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
            // This class holds no variables, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one in hasPendingBindings and invalidateAll, so a concurrent check
        // never sees a half-updated flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
