/*
 * Binds one row showing a name, an avatar image and a score, with the TopSubmissionVo kept in a
 * protected field. The constructor passes the common arguments to ViewDataBinding and stores the
 * three views in argument order.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.entity.TopSubmissionVo;

public abstract class TopSubmissionItemBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView scoreText;

    /**
     * No setter or getter is declared for this field in this class.
     */
    protected TopSubmissionVo topSubmission;

    protected TopSubmissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView nameText, AppCompatImageView avatarImage,
                                       AppCompatTextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.scoreText = scoreText;
    }
}
