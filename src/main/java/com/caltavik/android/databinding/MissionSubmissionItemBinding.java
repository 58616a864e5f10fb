/*
 * Base binding for one mission submission row. It keeps nine views and a protected
 * MissionSubmissionVo model, with no setter or getter for that model declared here.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.submission.MissionSubmissionVo;

public abstract class MissionSubmissionItemBinding extends ViewDataBinding {
    public final AppCompatTextView certificateAchieved;

    public final AppCompatImageView completionStateIndicatorImageView;

    public final AppCompatTextView pendingOrScoreValue;

    public final AppCompatTextView reattemptButtonTv;

    public final AppCompatImageView reattemptInfoIv;

    public final AppCompatTextView reattemptInfoTv;

    public final AppCompatTextView submissionNumberTv;

    public final AppCompatTextView submittedReviewDate;

    public final AppCompatImageView arrowIcon;

    /**
     * Stays null unless a subclass assigns it.
     */
    protected MissionSubmissionVo submission;

    /**
     * All nine views are kept, but most are renamed. titleText becomes certificateAchieved,
     * statusIcon becomes completionStateIndicatorImageView, submitterText becomes
     * pendingOrScoreValue, dateText becomes reattemptButtonTv and attachmentIcon becomes
     * reattemptInfoIv. scoreText becomes reattemptInfoTv, feedbackText becomes submissionNumberTv
     * and statusText becomes submittedReviewDate. Arguments of the same type are easy to swap, so
     * the order must match the caller.
     */
    protected MissionSubmissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView titleText, AppCompatImageView statusIcon,
                                       AppCompatTextView submitterText, AppCompatTextView dateText,
                                       AppCompatImageView attachmentIcon,
                                       AppCompatTextView scoreText,
                                       AppCompatTextView feedbackText, AppCompatTextView statusText,
                                       AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateAchieved = titleText;
        this.completionStateIndicatorImageView = statusIcon;
        this.pendingOrScoreValue = submitterText;
        this.reattemptButtonTv = dateText;
        this.reattemptInfoIv = attachmentIcon;
        this.reattemptInfoTv = scoreText;
        this.submissionNumberTv = feedbackText;
        this.submittedReviewDate = statusText;
        this.arrowIcon = arrowIcon;
    }
}
