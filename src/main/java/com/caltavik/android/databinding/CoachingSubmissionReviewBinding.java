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

/**
 * Base for a coaching submission review row. The concrete binding passes in the views found at
 * inflation, and they are exposed as non-null final fields.
 */
public abstract class CoachingSubmissionReviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatImageView editImage;
    @NonNull
    public final AppCompatImageView deleteImage;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @Nullable
    protected CoachingSubmissionReviewViewModel viewModel;

    protected CoachingSubmissionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, AppCompatImageView statusImage, ConstraintLayout contentLayout, AppCompatImageView iconView, AppCompatTextView nameText, ConstraintLayout footerLayout, AppCompatTextView labelText, AppCompatTextView scoreText, AppCompatImageView editImage, AppCompatImageView deleteImage, AppCompatTextView dateText, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.footerLayout = footerLayout;
        this.scoreText = scoreText;
        this.editImage = editImage;
        this.deleteImage = deleteImage;
        this.dateText = dateText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The form can arrive either as the app's FormData or as the felix FormData type, hence two
     * setters. Both accept null.
     */
    public abstract void setFormData(@Nullable FormData formData);

    public abstract void setFelixFormData(@Nullable com.caltavik.felix.beans.enity.form.FormData felixFormData);

    /**
     * viewModel starts out null, so bound expressions and clicks must handle its absence.
     */
    public abstract void setViewModel(@Nullable CoachingSubmissionReviewViewModel viewModel);

}
