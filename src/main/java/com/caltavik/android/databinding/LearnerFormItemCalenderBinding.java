/*
 * Base binding for a calendar learner form item. It holds an input field, two nested layout
 * bindings and a radio button, plus a LearnerFormItemVO model that this class only reads.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormItemCalenderBinding extends ViewDataBinding {

    public final AppCompatEditText inputField;
    public final LearnerFormItemBinding9 footerView;
    public final LearnerFormFooterBinding footerBinding;
    public final AppCompatRadioButton selectButton;

    protected LearnerFormItemVO mLearnerFormItem;

    /**
     * Arguments are positional. Both guidelines are dropped, and the nested bindings
     * learnerFormItemBinding9 and learnerFormFooterBinding become footerView and footerBinding.
     */
    protected LearnerFormItemCalenderBinding(Object obj, View view, int i2, Guideline guideline, AppCompatEditText appCompatEditText, LearnerFormItemBinding9 learnerFormItemBinding9, LearnerFormFooterBinding learnerFormFooterBinding, AppCompatRadioButton appCompatRadioButton, Guideline guideline2) {
        super(obj, view, i2);
        this.inputField = appCompatEditText;
        this.footerView = learnerFormItemBinding9;
        this.footerBinding = learnerFormFooterBinding;
        this.selectButton = appCompatRadioButton;
    }

    /**
     * Returns the stored model as is. Nothing in this class assigns it, so it stays null until a
     * subclass does.
     */
    public LearnerFormItemVO getLearnerFormItem() {
        return this.mLearnerFormItem;
    }
}
