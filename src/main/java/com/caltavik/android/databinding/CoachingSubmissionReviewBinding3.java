/*
 * Declares the abstract binding for a coaching submission review layout. It holds the header view,
 * the title text and the content layout, and it leaves setViewModel and setFormData abstract, so
 * each concrete subclass decides how those two variables reach the views.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel;
import com.caltavik.android.vos.coaching.FormData;

public abstract class CoachingSubmissionReviewBinding3 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final View headerView;
    protected CoachingSubmissionReviewViewModel viewModel;
    public final AppCompatTextView titleText;

    /**
     * The guideline and the third View argument are accepted but not kept as fields.
     */
    protected CoachingSubmissionReviewBinding3(Object obj, View view, int i, View view2, AppCompatTextView appCompatTextView, Guideline guideline, View view3, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.headerView = view2;
        this.titleText = appCompatTextView;
        this.contentLayout = constraintLayout;
    }

    public abstract void setViewModel(CoachingSubmissionReviewViewModel coachingSubmissionReviewViewModel);
    public abstract void setFormData(FormData formData);
}
