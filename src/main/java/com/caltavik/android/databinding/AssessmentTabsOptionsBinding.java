/*
 * Holds the two views of the assessment tabs options layout, a horizontal scroll view and a linear
 * layout of options, and inflates that layout through the Android data binding library. The
 * three-argument inflate supplies the library's default binding component and passes it to the
 * four-argument form, which casts the result of inflateInternal to this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class AssessmentTabsOptionsBinding extends ViewDataBinding  {

    public final HorizontalScrollView scrollView;
    public final LinearLayout optionsContainer;
    /**
     * Passes the component, root view and local field count to ViewDataBinding, then keeps the two
     * views so callers can reach them directly.
     */
    protected AssessmentTabsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView scrollView
        , LinearLayout optionsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.optionsContainer = optionsContainer;
    }
    public static AssessmentTabsOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssessmentTabsOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AssessmentTabsOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assessment_tabs_options, root, attachToRoot, component);
    }
}
