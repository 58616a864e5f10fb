package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Abstract base for the assessment_tabs_options_item layout. inflateInternal returns the concrete
 * subclass.
 */
public abstract class AssessmentTabsOptionsItemBinding extends ViewDataBinding {

    // views
    public final View tabDivider;
    public final AppCompatTextView label;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected AssessmentTabsOptionsItemBinding(Object bindingComponent, View root, int localFieldCount, 
            View rootView, AppCompatTextView labelTextView) {
        super(bindingComponent, root, localFieldCount);

        // tabDivider holds the view passed as rootView (the divider under the tab), which is
        // separate from the root given to ViewDataBinding.
        this.tabDivider = rootView;
        this.label = labelTextView;
    }


    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    public static AssessmentTabsOptionsItemBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssessmentTabsOptionsItemBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The cast expects this layout to produce a binding of this type. Anything else throws
        // ClassCastException.
        return (AssessmentTabsOptionsItemBinding)
            ViewDataBinding.inflateInternal(inflater, R.layout.assessment_tabs_options_item, null, false, bindingComponent);
    }

}
