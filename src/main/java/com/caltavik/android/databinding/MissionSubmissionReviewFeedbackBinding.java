package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Base for the popup shown once a review is submitted: an icon, a title and a description. It has
 * no variables.
 */
public abstract class MissionSubmissionReviewFeedbackBinding extends ViewDataBinding {
    public final AppCompatImageView completionIv;

    public final AppCompatTextView descriptionTv;

    public final AppCompatTextView titleTv;

    protected MissionSubmissionReviewFeedbackBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView completionIv, AppCompatTextView descriptionTv,
            AppCompatTextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.completionIv = completionIv;
        this.descriptionTv = descriptionTv;
        this.titleTv = titleTv;
    }

    /** The popup's layout, bound by the app's mapper, as ReviewSuccessPopUp shows it. */
    public static MissionSubmissionReviewFeedbackBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.mission_submission_review_fragment_popup_submit_review_submitted, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
