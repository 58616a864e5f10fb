/*
 * Renders one question row of a form: labelText shows the item's order through a numbered format
 * string, valueText shows the question, and the root layout is styled by LearnerFormItemRenderer.
 * setItem sets bit 1 and invalidateAll() sets bit 2. executeBindings() takes and clears the bits
 * under the object lock, then adds bit 8 or 4 depending on whether the item is compulsory, which
 * in turn decides whether the question is wrapped in the asterisk format.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;

public class LearnerFormQuestionBinding extends LearnerFormFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here has an id without a binding expression, so no id map is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LearnerFormItemVO learnerFormItemVO = this.mLearnerFormItem;
        // Mask 3 covers both a new item (bit 1) and a full rebind (bit 2).
        long itemDirty = dirty & 3;
        boolean compulsory;
        String orderText;
        if (itemDirty != 0) {
            int order;
            if (learnerFormItemVO != null) {
                compulsory = learnerFormItemVO.getCompulsory();
                order = learnerFormItemVO.getOrder();
            } else {
                // With no item, the label is formatted with order 0 and the question is treated as
                // optional.
                order = 0;
                compulsory = false;
            }
            if (itemDirty != 0) {
                // Setting bit 8 or 4 here is what makes (dirty & 12) true below. The question is
                // therefore read only on passes where the item changed.
                dirty |= compulsory ? 8L : 4L;
            }
            // The form_item_number resource is the format pattern and the order is its only
            // argument; order 3, for example, passes Integer 3.
            orderText = String.format(this.labelText.getResources().getString(R.string.form_item_number), Integer.valueOf(order));
        } else {
            orderText = null;
            compulsory = false;
        }
        String question;
        String requiredQuestion;
        if ((dirty & 12) != 0) {
            if (learnerFormItemVO != null) {
                question = learnerFormItemVO.getQuestion();
            } else {
                question = null;
            }
            // The asterisk pattern is built only when bit 8 marks the item compulsory, with the
            // question as its argument.
            requiredQuestion = (dirty & 8) != 0 ? String.format(this.valueText.getResources().getString(R.string.asterisk), question) : null;
        } else {
            requiredQuestion = null;
            question = null;
        }
        long questionDirty = dirty & 3;
        if (questionDirty != 0) {
            // Compulsory items show the asterisk-formatted question. Others keep the plain
            // question text.
            if (compulsory) {
                question = requiredQuestion;
            }
        } else {
            question = null;
        }
        if (questionDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, orderText);
            // The item is passed even when null, leaving the renderer to handle the no-item case.
            LearnerFormItemRenderer.styleItemBackground(this.rootLayout, learnerFormItemVO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, question);
        }
    }

    public LearnerFormQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, labelText at 1 and valueText at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LearnerFormQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.labelText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setItem(LearnerFormItemVO learnerFormItemVO) {
        this.mLearnerFormItem = learnerFormItemVO;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted and routed to setItem. Any other id returns false.
        if (43 != variableId) {
            return false;
        }
        setItem((LearnerFormItemVO) variable);
        return true;
    }
}
