package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InProgressAssessmentBinding extends ViewDataBinding {

    public final com.caltavik.android.modules.entity.details.assessment.ui.CountDownTimerView timerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final android.widget.LinearLayout actionLayout;
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * The counter parameter is stored as timerView, so the field name differs from the
     * parameter's.
     */
    protected InProgressAssessmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.caltavik.android.modules.entity.details.assessment.ui.CountDownTimerView counter, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.LinearLayout actionLayout, androidx.appcompat.widget.AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.timerView = counter;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.statusText = statusText;
    }
    /**
     * Uses the default DataBindingComponent. root and attachToRoot go to the inflater unchanged.
     */
    public static InProgressAssessmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InProgressAssessmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates in_progress_assessment_view. The cast only succeeds if that layout's binding is
        // this class.
        return (InProgressAssessmentBinding)ViewDataBinding.inflateInternal(inflater, com.splunk.android.R.layout.in_progress_assessment_view, root, attachToRoot, bindingComponent);
    }
}
