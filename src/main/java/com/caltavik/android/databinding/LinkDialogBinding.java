/*
 * Binds a dialog for entering a link. Its ConstraintLayout root holds a heading, two text-input
 * layouts wrapping the link text and URL fields, a divider, and cancel and OK buttons, all passed
 * to the parent binding class. Nothing is data-bound, so invalidateAll sets one pending bit and
 * schedules a rebind, and executeBindings only clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.splunk.android.R;

public class LinkDialogBinding extends LoginFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headingTv, 1);
        // Each input layout sits one slot before the field it wraps: slot 2 wraps slot 3, and slot
        // 4 wraps slot 5.
        sViewsWithIds.put(R.id.til_link_text, 2);
        sViewsWithIds.put(R.id.link_text, 3);
        sViewsWithIds.put(R.id.til_link_url, 4);
        sViewsWithIds.put(R.id.link_url, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
        sViewsWithIds.put(R.id.okButton, 8);
    }

    public LinkDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LinkDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives cancel 7, divider 6, heading 1, link text 3, link URL 5 and OK 8,
        // then the two input layouts 2 and 4. Every slot index must stay below the 9 passed to
        // mapBindings.
        super(bindingComponent, view, 0, (MaterialButton) bindings[7], (View) bindings[6], (AppCompatTextView) bindings[1], (TextInputEditText) bindings[3], (TextInputEditText) bindings[5], (MaterialButton) bindings[8], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4]);
        mDirtyFlags = -1;
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit this class uses; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int nestedResult) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
