/*
 * Connects a check-in layout, with a QR-code block and a manual-code block, to the typed view
 * fields of its base binding. Twelve views are found by id and passed on to the base constructor.
 * Nothing is bound to data, so invalidateAll only schedules a pass that clears the dirty flags.
 * Apart from those flags, the class holds no state beyond the views it looks up at construction.
 */
package com.caltavik.android.databinding;

import android.view.View;

import com.splunk.android.R;

public class CheckinQrBindingImpl extends GenericItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are not in id order: divider2 takes slot 12, after the manual-code views in
        // slots 8 to 11. The array size passed below must therefore be 13 to hold it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.checkinHeadingTv, 2);
        sViewsWithIds.put(R.id.qr_code_block, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.qr_code_title, 5);
        sViewsWithIds.put(R.id.qr_code_subtitle, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.manual_code_block, 8);
        sViewsWithIds.put(R.id.iv_manual_code, 9);
        sViewsWithIds.put(R.id.manual_code_title, 10);
        sViewsWithIds.put(R.id.manual_code_subtitle, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckinQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckinQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views in its own parameter order. Each cast must match
        // the view's class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view kept in this class; clearing its tag removes the lookup marker
        // once mapBindings has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Returns true from construction until the first pass has run, because
                // invalidateAll leaves bit 0x1 set.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
