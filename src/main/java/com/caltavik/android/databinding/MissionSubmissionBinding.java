package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.submission.MissionSubmissionVo;

/**
 * Submission row binding. submission has neither a setter nor a getter here.
 */
public abstract class MissionSubmissionBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView submitterText;

    public final AppCompatTextView dateText;

    public final AppCompatImageView attachmentIcon;

    public final AppCompatTextView scoreText;

    public final AppCompatTextView feedbackText;

    public final AppCompatTextView statusText;

    public final AppCompatImageView arrowIcon;

    protected MissionSubmissionVo submission;

    /**
     * All nine views are stored in declaration order. Six of the arguments are AppCompatTextView,
     * so a call with them in the wrong order still compiles and binds the wrong text.
     */
    protected MissionSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView titleText, AppCompatImageView statusIcon,
                                       AppCompatTextView submitterText, AppCompatTextView dateText,
                                       AppCompatImageView attachmentIcon,
                                       AppCompatTextView scoreText,
                                       AppCompatTextView feedbackText, AppCompatTextView statusText,
                                       AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.submitterText = submitterText;
        this.dateText = dateText;
        this.attachmentIcon = attachmentIcon;
        this.scoreText = scoreText;
        this.feedbackText = feedbackText;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
    }
}
