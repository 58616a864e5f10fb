/*
 * Holds the views of a learning-object list row, which exposes more than the card binding: a
 * status icon, duration text, a second progress bar and the row's ConstraintLayout. The
 * constructor forwards the common arguments to ViewDataBinding and keeps ten of its twelve view
 * arguments. The LearningObjectVo to display sits in a protected field that has no accessor here.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

public abstract class LearningObjectItemBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;

    public final AppCompatImageView typeIcon;

    public final AppCompatTextView titleText;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final ProgressBar secondaryProgressBar;

    public final AppCompatTextView durationText;

    public final AppCompatImageView lockIcon;

    protected LearningObjectVo learningObject;

    /**
     * The relative layout and guideline arguments are dropped. The argument order must still match
     * the calling subclass, or views would land in the wrong fields.
     */
    protected LearningObjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView thumbnailImage,
                                        AppCompatImageView typeIcon, AppCompatTextView titleText,
                                        RelativeLayout relativeLayout,
                                        AppCompatImageView statusIcon, Guideline guideline,
                                        AppCompatTextView subtitleText,
                                        ConstraintLayout rootLayout,
                                        ProgressBar progressBar,
                                        ProgressBar secondaryProgressBar,
                                        AppCompatTextView durationText,
                                        AppCompatImageView lockIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.typeIcon = typeIcon;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        // rootLayout holds the ConstraintLayout argument, kept apart from the View root handed to
        // the base class.
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        // progressBar and secondaryProgressBar are independent fields, and this class sets no
        // value on either.
        this.secondaryProgressBar = secondaryProgressBar;
        this.durationText = durationText;
        this.lockIcon = lockIcon;
    }
}
