/*
 * Holds the input field, the radio button and two nested bindings of a learner form item, plus a
 * protected LearnerFormItemVO slot. footerView is typed LearnerFormItemBinding9 and headerView is
 * typed LearnerFormFooterBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormItemBinding3 extends ViewDataBinding {
    public final AppCompatEditText inputText;

    public final LearnerFormItemBinding9 footerView;

    public final LearnerFormFooterBinding headerView;

    public final AppCompatRadioButton radioButton;

    protected LearnerFormItemVO mLearnerFormItem;

    /**
     * Both Guideline arguments are dropped. Only the four views that have fields are kept, and
     * since the assignments are independent their order does not matter.
     */
    protected LearnerFormItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, AppCompatEditText inputText, LearnerFormItemBinding9 footerView,
        LearnerFormFooterBinding headerView, AppCompatRadioButton radioButton,
        Guideline headerGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.headerView = headerView;
        this.footerView = footerView;
        this.radioButton = radioButton;
    }
}
