package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;

/**
 * Base binding for a learning object detail view. It keeps the image, title, subtitle and progress
 * bar views passed to its constructor, and holds the detail value in mLearningObjectDetail for a
 * subclass to bind.
 */
public abstract class LearningObjectDetailBinding extends ViewDataBinding {

    /**
     * Protected and unset here, so it stays null until a subclass assigns it.
     */
    protected LearningObjectDetailVo mLearningObjectDetail;

    protected LearningObjectDetailBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final android.widget.ProgressBar progressBar;
}
