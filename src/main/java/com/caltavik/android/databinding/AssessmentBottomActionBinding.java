/*
 * Inflates and exposes the bottom action area of an assessment screen: a FrameLayout root holding
 * an in-progress view and three text actions for start, re-attempt and recertify. The two static
 * inflate methods chain, the short one supplying the default binding component and the long one
 * asking the data binding runtime to build this layout's binding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AssessmentBottomActionBinding extends ViewDataBinding {

    public final android.widget.FrameLayout rootLayout;
    public final com.caltavik.android.modules.entity.details.assessment.ui.InProgressAssessmentView inProgressAssessmentView;
    public final androidx.appcompat.widget.AppCompatTextView reAttemptAssessment;
    public final androidx.appcompat.widget.AppCompatTextView reeCertifyAssessment;
    public final androidx.appcompat.widget.AppCompatTextView startAssessment;

    protected AssessmentBottomActionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout rootLayout, com.caltavik.android.modules.entity.details.assessment.ui.InProgressAssessmentView inProgressAssessmentView
        , androidx.appcompat.widget.AppCompatTextView reAttemptAssessment, androidx.appcompat.widget.AppCompatTextView reeCertifyAssessment
        , androidx.appcompat.widget.AppCompatTextView startAssessment) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inProgressAssessmentView = inProgressAssessmentView;
        this.reAttemptAssessment = reAttemptAssessment;
        this.reeCertifyAssessment = reeCertifyAssessment;
        this.startAssessment = startAssessment;
    }
    public static AssessmentBottomActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, so callers need not hold
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssessmentBottomActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout's generated binding extends this class; with attachToRoot
        // true the inflated view is added to root, otherwise root only supplies layout parameters.
        return (AssessmentBottomActionBinding)ViewDataBinding.inflateInternal(inflater, com.splunk.android.R.layout.assessment_bottom_view_action, root, attachToRoot, bindingComponent);
    }
}
