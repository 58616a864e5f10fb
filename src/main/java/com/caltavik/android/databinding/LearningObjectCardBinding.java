/*
 * Exposes the views of a learning-object card: thumbnail, title, type icon, subtitle, progress bar
 * and lock icon. A protected LearningObjectVo supplies the card's data. Construction only forwards
 * the binding component, root and field count to ViewDataBinding and then stores the views;
 * nothing is bound here.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

public abstract class LearningObjectCardBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnailImage;

    public final AppCompatTextView titleText;

    public final AppCompatImageView typeIcon;

    public final AppCompatTextView subtitleText;

    public final ProgressBar progressBar;

    public final AppCompatImageView lockIcon;

    protected LearningObjectVo learningObject;

    /**
     * The guideline and the appCompatImageView argument are taken but not kept. They must still be
     * passed in these positions so that the later arguments line up with the right fields.
     */
    protected LearningObjectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView thumbnailImage,
                                        AppCompatTextView titleText, AppCompatImageView typeIcon,
                                        Guideline guideline,
                                        AppCompatTextView subtitleText,
                                        AppCompatImageView appCompatImageView,
                                        ProgressBar progressBar, AppCompatImageView lockIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.typeIcon = typeIcon;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.lockIcon = lockIcon;
    }
}
