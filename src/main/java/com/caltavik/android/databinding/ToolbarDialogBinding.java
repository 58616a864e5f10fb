/*
 * Maps a dialog layout with a title, a close button, a content container and a bottom bar of two
 * text views into the base binding's fields, and binds no data of its own. The root
 * ConstraintLayout is the only view this class keeps. invalidateAll marks one pending pass, and
 * executeBindings just clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ToolbarDialogBinding extends BaseDialogFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 8 are found by id; only the root at slot 0 is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.bottomViewDivider, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
        sViewsWithIds.put(R.id.leftTextView, 6);
        sViewsWithIds.put(R.id.rightTextView, 7);
        sViewsWithIds.put(R.id.centerGuideline, 8);
    }

    public ToolbarDialogBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 9 slots, covering the root and the eight views mapped by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private ToolbarDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 local field ids, since nothing is observed; the casts pick each view's slot in
        // the order the base constructor declares them.
        super(component, view, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],

                (android.view.View) bindings[4],

                (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[2],
                (android.widget.FrameLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],

                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after mapping so it is not read as a marker again.
        this.rootLayout4.setTag(null);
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
            // 0x1 marks one pending pass, which hasPendingBindings reports until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
