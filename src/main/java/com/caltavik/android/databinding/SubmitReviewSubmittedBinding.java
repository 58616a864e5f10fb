package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the popup shown once a review is submitted: an icon, a title and a description. It has
 * no variables.
 */
public abstract class SubmitReviewSubmittedBinding extends ViewDataBinding {
    public final AppCompatImageView completionIv;

    public final AppCompatTextView descriptionTv;

    public final AppCompatTextView titleTv;

    protected SubmitReviewSubmittedBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView completionIv, AppCompatTextView descriptionTv,
            AppCompatTextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.completionIv = completionIv;
        this.descriptionTv = descriptionTv;
        this.titleTv = titleTv;
    }
}
