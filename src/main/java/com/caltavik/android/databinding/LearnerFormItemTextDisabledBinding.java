/*
 * Base binding for a read-only text learner form item. It holds the question text, a choice button
 * and two nested bindings, plus a form item model slot.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormItemTextDisabledBinding extends ViewDataBinding {
    public final AppCompatTextView questionText;

    public final LearnerFormBinding5 includedItem;

    public final AppCompatRadioButton choiceButton;

    public final LearnerFormFooterBinding includedField;

    /**
     * No setter or getter is declared here, so this stays null unless a subclass assigns it.
     */
    protected LearnerFormItemVO formItem;

    /**
     * Both guidelines are dropped. The nested bindings learnerFormBinding5 and
     * learnerFormFooterBinding become includedItem and includedField.
     */
    protected LearnerFormItemTextDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Guideline guideline, AppCompatTextView questionText,
                                      LearnerFormBinding5 learnerFormBinding5,
                                      AppCompatRadioButton choiceButton,
                                      LearnerFormFooterBinding learnerFormFooterBinding,
                                      Guideline guideline2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = questionText;
        this.includedItem = learnerFormBinding5;
        this.choiceButton = choiceButton;
        this.includedField = learnerFormFooterBinding;
    }
}
