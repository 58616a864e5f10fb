package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MissionLearnerNoReviewerBinding extends ViewDataBinding {
    public final ConstraintLayout mainView;

    /**
     * imageView and textView are accepted but not kept, so only the root, mainView, is exposed.
     */
    protected MissionLearnerNoReviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = rootLayout;
    }
}
