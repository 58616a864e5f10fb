/*
 * Exposes the details text of R.layout.save_submission_review_info and inflates that layout
 * without a parent.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class SaveSubmissionReviewInfoBinding extends ViewDataBinding {
    public final AppCompatTextView details;

    /**
     * subtitleText and actionText are accepted but not kept, so only details is exposed.
     */
    protected SaveSubmissionReviewInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView details, AppCompatTextView subtitleText,
        AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.details = details;
    }

    /**
     * Only a LayoutInflater is needed because both paths inflate detached: the long form passes a
     * null root and attachToRoot false to inflateInternal. The caller must therefore add the view
     * to a parent itself.
     */
    public static SaveSubmissionReviewInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveSubmissionReviewInfoBinding inflate(LayoutInflater inflater,
        Object component) {
        return (SaveSubmissionReviewInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.save_submission_review_info, null, false, component);
    }
}
