/*
 * Abstract holder for a layout with a nested scroll view, a recycler and a question text view,
 * exposed as public final fields. The constructor also takes two Guideline views but does not keep
 * them, and no variables are bound here.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollableRecyclerBinding extends ViewDataBinding {
    
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.caltavik.android.widgets.recyclerview.MTRecyclerView optionsRV;
    public final com.caltavik.android.widgets.FlowTextView trueFalseQuestion;
    
    protected ScrollableRecyclerBinding(Object bindingComponent, View view, int bindingFields,
                                        androidx.constraintlayout.widget.Guideline guideline,
                                        androidx.constraintlayout.widget.Guideline guideline1,
                                        androidx.core.widget.NestedScrollView scrollView,
                                        com.caltavik.android.widgets.recyclerview.MTRecyclerView optionsRV,
            com.caltavik.android.widgets.FlowTextView trueFalseQuestion) {
        super(bindingComponent, view, bindingFields);
        this.scrollView = scrollView;
        this.optionsRV = optionsRV;
        this.trueFalseQuestion = trueFalseQuestion;
    }
}
