/*
 * Exposes a review row's title, score and comment text views under a ConstraintLayout root, along
 * with a coaching submission review view model held for subclasses. Two abstract setters take the
 * form data item and the view model; only the view model has a field here, so storing the form
 * data is left to the implementing subclass.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoachingFormReviewBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView scoreText;
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    /**
     * Protected so the implementing subclass can read it when evaluating bindings; no getter
     * exists.
     */
    protected com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel mViewModel;

    protected CoachingFormReviewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.constraintlayout.widget.Guideline line
        , android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView scoreText, androidx.appcompat.widget.AppCompatTextView commentText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.scoreText = scoreText;
        this.commentText = commentText;
    }
    public abstract void setFormData(com.caltavik.android.vos.coaching.FormData Item);
    public abstract void setViewModel(com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel ViewModel);
}
