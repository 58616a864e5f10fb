/*
 * Abstract binding for an assessment summary item that keeps the value and label text views passed
 * in, plus a protected AssessmentSummaryVo slot for subclasses; it declares no setter of its own.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.AssessmentSummaryVo;

public abstract class AssessmentSummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView valueTextView;
    @NonNull
    public final AppCompatTextView labelTextView;
    protected AssessmentSummaryVo mAssessmentSummary;

    protected AssessmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView valueTextView, AppCompatTextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueTextView = valueTextView;
        this.labelTextView = labelTextView;
    }
}
