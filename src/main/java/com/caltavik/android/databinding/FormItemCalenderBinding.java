package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

/**
 * Base for a form item with a text input, a radio button, and nested bindings for the label and
 * the option.
 */
public abstract class FormItemCalenderBinding extends ViewDataBinding {

    // views
    public final AppCompatEditText inputEditText;
    /**
     * labelBinding and optionBinding are bindings of included layouts, not views.
     */
    public final CoachingFormItemBinding labelBinding;
    public final FormItemTitleBinding optionBinding;
    public final AppCompatRadioButton radioButton;

    // variables
    protected FormItemVO formItem;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected FormItemCalenderBinding(Object bindingComponent, View root, int localFieldCount, 
            Guideline startGuidelineGuideline, AppCompatEditText inputEditTextTextView, CoachingFormItemBinding label, FormItemTitleBinding option,
            AppCompatRadioButton radio, Guideline endGuidelineGuideline) {
        super(bindingComponent, root, localFieldCount);

        this.inputEditText = inputEditTextTextView;
        this.labelBinding = label;
        this.optionBinding = option;
        this.radioButton = radio;
    }

    /**
     * No setter is declared here, so this returns null unless a subclass stores a value.
     */
    public FormItemVO getFormItem() {
        return formItem;
    }

}
