/*
 * Adds no fields or methods of its own and only re-exposes LearnerFormItemBinding3 under this
 * type.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;

/**
 * learner_form_item_text's binding under the name that the text delegates cast to; the views are
 * LearnerFormItemBinding3's.
 */
public abstract class LearnerFormItemTextBinding extends LearnerFormItemBinding3 {

    protected LearnerFormItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, AppCompatEditText inputText, LearnerFormItemBinding9 footerView,
        LearnerFormFooterBinding headerView, AppCompatRadioButton radioButton,
        Guideline headerGuideline) {
        // Arguments pass through in the same order, because the parent constructor maps them by
        // position.
        super(_bindingComponent, _root, _localFieldCount, guideline, inputText, footerView, headerView, radioButton,
            headerGuideline);
    }
}
