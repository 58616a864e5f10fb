/*
 * Data-binding base for the assessment drawer. It exposes the review list, two submit buttons, a
 * cancel button, a progress bar, the review title and the submit-review container as final fields,
 * each set once by the constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class AssessmentDrawerFragmentBinding extends ViewDataBinding {

    public final MTRecyclerView assessmentRecyclerView;
    public final MaterialButton btnSubmitAssessment;
    public final MaterialButton cancelSubmission;
    public final ProgressBar progressBar;
    public final AppCompatTextView reviewTitle;
    public final MaterialButton submitAssessment;
    public final ConstraintLayout submitReviewView;


    /**
     * Arguments are matched by position. The first MaterialButton becomes btnSubmitAssessment, the
     * second cancelSubmission and the third submitAssessment, so passing them in another order
     * binds the wrong buttons. The Guideline and the second AppCompatTextView are accepted but not
     * kept.
     */
    protected AssessmentDrawerFragmentBinding(Object obj, View view, int i2, MTRecyclerView mTRecyclerView, MaterialButton materialButton, MaterialButton materialButton2, Guideline guideline, ProgressBar progressBar, AppCompatTextView appCompatTextView, MaterialButton materialButton3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
        this.assessmentRecyclerView = mTRecyclerView;
        this.btnSubmitAssessment = materialButton;
        this.cancelSubmission = materialButton2;
        this.progressBar = progressBar;
        this.reviewTitle = appCompatTextView;
        this.submitAssessment = materialButton3;
        this.submitReviewView = constraintLayout;
    }
}
