package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormData;

/**
 * Base for a form detail block with header, body and footer text and a divider. Its variables are
 * title and formData.
 */
public abstract class FormDetailBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView headerText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final View divider;

    // variables
    protected String title;
    protected FormData formData;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected FormDetailBinding(Object bindingComponent, View root, int localFieldCount, 
            AppCompatTextView titleTextTextView, AppCompatTextView sourceTextTextView, AppCompatTextView descriptionTextTextView, AppCompatTextView dateTextView, AppCompatTextView timeTextTextView,
            View startGuideView, View endGuideView) {
        super(bindingComponent, root, localFieldCount);

        // Field names differ from the parameter names: headerText from titleTextTextView, bodyText
        // from descriptionTextTextView, footerText from timeTextTextView, divider from
        // startGuideView.
        this.headerText = titleTextTextView;
        this.bodyText = descriptionTextTextView;
        this.footerText = timeTextTextView;
        this.divider = startGuideView;
    }

}
