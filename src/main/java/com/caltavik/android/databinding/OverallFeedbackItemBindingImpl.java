/*
 * Fills a feedback row's label and input from a FormItemVO using dirty bits. setFormItem, or
 * setVariable with id 43, stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and each
 * schedules executeBindings through requestRebind. executeBindings takes and clears the bits under
 * the lock, then writes the question and answer if either bit was set. The constructor maps the
 * views first and calls invalidateAll last, so a first pass runs even before any item is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Binds a FormItemVO (variable 43) into the overall feedback row.
 */
public class OverallFeedbackItemBindingImpl extends OverallFeedbackItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the two ids take
     * slots 1 and 2, and mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackEdittext, 1);
        sViewsWithIds.put(R.id.labelText, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public OverallFeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverallFeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that view mapping read, and setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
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
        if (43 == variableId) {
            setFormItem((com.caltavik.android.vos.coaching.FormItemVO) variable);
        }
        else {
            // Any other variable id is refused with false, and the stored item stays unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setFormItem(com.caltavik.android.vos.coaching.FormItemVO FormItem) {
        this.mFormItem = FormItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltavik.android.vos.coaching.FormItemVO formItem = this.mFormItem;
        // The question is the label and the saved answer fills the input.
        if ((dirtyFlags & 0x3L) != 0 && formItem != null) {
            // When formItem is null, the label and input keep whatever they last showed.
            this.labelText.setText(formItem.getQuestion());
            this.feedbackEdittext.setText(formItem.getAnswer());
        }
    }
    private  long mDirtyFlags = -1L;
}
