/*
 * Abstract data-binding class for the in_progress_assessment_view layout. It holds view references
 * for a countdown timer, the root layout, the resume labels, an action row and a time-warning
 * label, each assigned once in the constructor. Callers go through the three-argument inflate,
 * which hands the default binding component to the four-argument form. That form inflates the
 * layout through ViewDataBinding.inflateInternal and casts the result.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InProgressAssessmentViewBinding extends ViewDataBinding {

    public final com.caltavik.android.modules.entity.details.assessment.ui.CountDownTimerView countDownTimerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView resumeTv;
    public final androidx.appcompat.widget.AppCompatTextView timedResumeTv;
    public final android.widget.LinearLayout actionLayout;
    public final androidx.appcompat.widget.AppCompatTextView youAreRunningOutOfTimeTv;

    /**
     * The counter parameter is stored as countDownTimerView, so the field name differs from the
     * parameter's.
     */
    protected InProgressAssessmentViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.caltavik.android.modules.entity.details.assessment.ui.CountDownTimerView counter, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView resumeTv, androidx.appcompat.widget.AppCompatTextView timedResumeTv
        , android.widget.LinearLayout actionLayout, androidx.appcompat.widget.AppCompatTextView youAreRunningOutOfTimeTv) {
        // The base class receives the component, the root view and localFieldCount, which sizes
        // its table of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.countDownTimerView = counter;
        this.rootLayout = rootLayout;
        this.resumeTv = resumeTv;
        this.timedResumeTv = timedResumeTv;
        this.actionLayout = actionLayout;
        this.youAreRunningOutOfTimeTv = youAreRunningOutOfTimeTv;
    }
    /**
     * Uses the default DataBindingComponent. root and attachToRoot go to the inflater unchanged.
     */
    public static InProgressAssessmentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Both overloads end in the same inflation call, so the layout resource is named in only
        // one place.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed Object, not DataBindingComponent, and any value given here replaces
     * the default for this inflation.
     */
    @Deprecated
    public static InProgressAssessmentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates in_progress_assessment_view. The cast only succeeds if that layout's binding is
        // this class.
        return (InProgressAssessmentViewBinding)ViewDataBinding.inflateInternal(inflater, com.splunk.android.R.layout.in_progress_assessment_view, root, attachToRoot, bindingComponent);
    }
}
