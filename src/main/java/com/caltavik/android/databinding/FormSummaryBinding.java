package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.felix.beans.enity.form.FormData;

/**
 * This FormData is the felix beans type, not the vos.coaching FormData used by FormHeaderBinding.
 * CoachingSubmissionReviewFragmentBinding holds this binding as formBinding.
 */
public abstract class FormSummaryBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    // variables
    protected FormData formData;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected FormSummaryBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayoutConstraintLayout, AppCompatTextView titleTextTextView) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayoutConstraintLayout;
        this.titleText = titleTextTextView;
    }

    /**
     * The concrete binding decides how the value reaches titleText.
     */
    public abstract void setFormData(FormData FormData);

}
