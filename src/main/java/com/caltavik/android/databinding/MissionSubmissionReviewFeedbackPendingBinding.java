/*
 * Reuses the review-submitted popup's views unchanged and adds only its own inflate entry point.
 * The two classes differ only in the binding type the caller gets back.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * The same review-submitted popup as ReviewSuccessWithPendingPopUp shows it, when more reviews are
 * pending: its title and description carry the pending count.
 */
public abstract class MissionSubmissionReviewFeedbackPendingBinding extends MissionSubmissionReviewFeedbackBinding {

    protected MissionSubmissionReviewFeedbackPendingBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView completionIv, AppCompatTextView descriptionTv,
            AppCompatTextView titleTv) {
        super(bindingComponent, root, localFieldCount, completionIv, descriptionTv, titleTv);
    }

    /**
     * Inflates the same layout id as the parent class, detached and with the default binding
     * component. The result type is inferred from the return type, so the mapper must build this
     * class for that id.
     */
    public static MissionSubmissionReviewFeedbackPendingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.mission_submission_review_fragment_popup_submit_review_submitted, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
