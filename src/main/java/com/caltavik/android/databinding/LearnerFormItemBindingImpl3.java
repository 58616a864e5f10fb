/*
 * Binds a multiple-choice learner form item made of two included child bindings, a root row and a
 * radio button that mirrors the item's N/A flag in both directions. setItem marks bit 4.
 * executeBindings then derives the row's visibility from getHidden, the radio's visibility from
 * getAllowNA and its checked state from getNa, hands the same item to both children, and runs
 * their pending bindings. The radio's inverse listener writes user toggles back through setNa and
 * is attached only on a full invalidation. Changes reported by the children set bits 1 and 2
 * through onFieldChange.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

public class LearnerFormItemBindingImpl3 extends LearnerFormItemMcqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two layouts are included in the root (index 0) and land in slots 2 and 3. Slots 4 to 6
        // are filled by id, and slots 0 and 1 by tag.
        sIncludes.setIncludes(0, new String[]{"learner_form_item_title", "learner_form_item_footer"}, new int[]{2, 3}, new int[]{R.layout.learner_form_item_title, R.layout.learner_form_item_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgOptions, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
    }

    // Writes the radio button's checked state back into the item's N/A flag.
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the button state at the moment of the change. With no item bound, the change
            // is dropped.
            boolean checked = LearnerFormItemBindingImpl3.this.radioButton.isChecked();
            LearnerFormItemVO finalItem = LearnerFormItemBindingImpl3.this.learnerFormItem;
            if (finalItem != null) {
                finalItem.setNa(checked);
            }
        }
    };
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a change in the slot 3 child, bit 2 in the slot 2 child, bit 4 a new item and
     * bit 8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LearnerFormItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LearnerFormItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (Guideline) bindings[6], (LearnerFormItemBinding9) bindings[3], (AppCompatRadioButton) bindings[1], (LearnerFormFooterBinding) bindings[2], (RadioGroup) bindings[4], (Guideline) bindings[5]);

        // Marks each included binding as contained in this one, so its rebind requests go through
        // this parent.
        setContainedBinding(footerView);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        radioButton.setTag(null);
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeTitleBinding(LearnerFormItemBinding9 titleBinding, int localFieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // alone.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(LearnerFormFooterBinding footerBinding, int localFieldId) {
        boolean isAllAvailable;
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            isAllAvailable = true;
        }else {
            isAllAvailable = false;
        }
        return isAllAvailable;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs them.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 8 alone, then invalidates both children so that a full
            // rebind also reaches the included layouts.
            this.mDirtyFlags = 8L;
        }
        this.footer.invalidateAll();
        this.footerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((LearnerFormItemBinding9) object, fieldId);
            case 1:
                return onChangeFooterBinding((LearnerFormFooterBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 43 sets the item; any other id returns false.
        if (43 == variableId) {
            setItem((LearnerFormItemVO) variable);
            variableSet = true;
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LearnerFormItemVO item) {
        this.learnerFormItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean naVal;
        int visibilityLearnerAllowNA;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LearnerFormItemVO learnerFormItem = this.learnerFormItem;
        // Mask 12 means a new item (4) or a full rebind (8). Child bits 1 and 2 on their own skip
        // this block and only rerun the children.
        long naVisibility = dirtyFlags & 12;
        int rowVisibility;
        if (naVisibility != 0) {
            boolean hidden;
            Boolean allowNA;
            if (learnerFormItem != null) {
                allowNA = learnerFormItem.getAllowNA();
                hidden = learnerFormItem.getHidden();
                naVal = learnerFormItem.getNa();
            } else {
                allowNA = null;
                hidden = false;
                naVal = false;
            }
            if (naVisibility != 0) {
                if (hidden) {
                    j = 32;
                }
                else {
                    j = 16;
                }
                dirtyFlags |= j;
            }
            // safeUnbox turns a null allowNA into false, so a missing value hides the radio
            // button.
            boolean isLearnerAllowNA = safeUnbox(allowNA);
            // Example: hidden true with allowNA null gives rowVisibility 8 (View.GONE) and
            // visibilityLearnerAllowNA 8. Hidden false with allowNA true gives 0 and 0, so both
            // are shown.
            if (hidden) {
                rowVisibility = 8;
            } else {
                rowVisibility = 0;
            }
            if ((dirtyFlags & 12) != 0) {
                if (isLearnerAllowNA) {
                    j = 128;
                }
                else {
                    j = 64;
                }
                dirtyFlags |= j;
            }
            if (isLearnerAllowNA) {
                visibilityLearnerAllowNA = 0;
            } else {
                visibilityLearnerAllowNA = 8;
            }
        } else {
            // These defaults are not written, because the view block below checks the same mask.
            naVal = false;
            visibilityLearnerAllowNA = 0;
            rowVisibility = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            // Both children get the same item, so their own rebinds match this row.
            this.footerView.setLearnerFormItem(learnerFormItem);
            this.rootLayout.setVisibility(rowVisibility);
            // Background styling is redone for each new item, including a null one.
            LearnerFormItemRenderer.styleItemBackground(rootLayout, learnerFormItem);
            // Once the listener is attached, a programmatic change here can run it, which writes
            // the same value back through setNa.
            CompoundButtonBindingAdapter.setChecked(radioButton, naVal);
            this.radioButton.setVisibility(visibilityLearnerAllowNA);
            this.footer.setLearnerFormItem(learnerFormItem);
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on a full rebind, so the listener is set once rather than on each item
            // change. On the first pass, checked is set before this line, so that first write does
            // not reach the listener.
            CompoundButtonBindingAdapter.setListeners(radioButton, null, checkedListener);
        }
        // Runs the children's pending bindings after this row has handed them the item, so they
        // bind the current value.
        executeBindingsOn(footer);
        executeBindingsOn(footerView);
    }
}
