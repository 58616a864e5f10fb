/*
 * Abstract binding holder for a submission review form with a session-time row and a
 * supporting-file upload row that has a preview. The protected constructor stores the views a
 * concrete subclass supplies, and three abstract setters let that subclass accept a coaching
 * FormData, a second FormData type from the felix beans package, and the review view model.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel;
import com.caltavik.android.vos.coaching.FormData;

public abstract class CoachingSubmissionReviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClearSessionTime;
    @NonNull
    public final AppCompatImageView ivTime;
    @NonNull
    public final ConstraintLayout previewFileView;
    @NonNull
    public final AppCompatTextView previewFileViewTv;
    @NonNull
    public final ConstraintLayout sessionTimeView;
    @NonNull
    public final AppCompatTextView tvSessionTime;
    @NonNull
    public final AppCompatImageView uploadSupportingFileClearIv;
    @NonNull
    public final AppCompatImageView uploadSupportingFileIv;
    @NonNull
    public final AppCompatTextView uploadSupportingFileTitleTv;
    @NonNull
    public final ConstraintLayout uploadSupportingFileView;
    /**
     * Starts null; left protected for the concrete binding that implements setViewModel.
     */
    @Nullable
    protected CoachingSubmissionReviewViewModel viewModel;

    /**
     * Views are stored by position, not by parameter name: avatarImage becomes ivClearSessionTime,
     * statusImage ivTime, contentLayout previewFileView, nameText previewFileViewTv, footerLayout
     * sessionTimeView, scoreText tvSessionTime, editImage uploadSupportingFileClearIv, deleteImage
     * uploadSupportingFileIv, dateText uploadSupportingFileTitleTv and bottomLayout
     * uploadSupportingFileView.
     */
    protected CoachingSubmissionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, AppCompatImageView statusImage, ConstraintLayout contentLayout, AppCompatImageView iconView, AppCompatTextView nameText, ConstraintLayout footerLayout, AppCompatTextView labelText, AppCompatTextView scoreText, AppCompatImageView editImage, AppCompatImageView deleteImage, AppCompatTextView dateText, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClearSessionTime = avatarImage;
        this.ivTime = statusImage;
        this.previewFileView = contentLayout;
        this.previewFileViewTv = nameText;
        this.sessionTimeView = footerLayout;
        this.tvSessionTime = scoreText;
        this.uploadSupportingFileClearIv = editImage;
        this.uploadSupportingFileIv = deleteImage;
        this.uploadSupportingFileTitleTv = dateText;
        this.uploadSupportingFileView = bottomLayout;
    }

    public abstract void setFormData(@Nullable FormData formData);

    /**
     * The fully qualified type keeps this FormData apart from the imported
     * com.caltavik.android.vos.coaching.FormData that setFormData takes.
     */
    public abstract void setFelixFormData(@Nullable com.caltavik.felix.beans.enity.form.FormData felixFormData);

    public abstract void setViewModel(@Nullable CoachingSubmissionReviewViewModel viewModel);

}
