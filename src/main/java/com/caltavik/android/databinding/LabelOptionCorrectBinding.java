/*
 * Exposes the views of one label quiz option with its result image and text, a protected LabelItem
 * slot, and static inflate helpers for R.layout.label_option_correct. The short inflate supplies
 * the default binding component and forwards to the long one, which calls inflateInternal and
 * casts to this type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.splunk.android.R;

public abstract class LabelOptionCorrectBinding extends ViewDataBinding {
    public final ConstraintLayout clOption;

    public final FrameLayout frame;

    public final AppCompatImageView resultImage;

    public final AppCompatTextView labelText;

    protected LabelItem mLabelItem;

    /**
     * All four view arguments are stored as they are. mLabelItem stays null until a subclass sets
     * it.
     */
    protected LabelOptionCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clOption, FrameLayout frame, AppCompatImageView resultImage,
        AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOption = clOption;
        this.frame = frame;
        this.resultImage = resultImage;
        this.labelText = labelText;
    }

    public static LabelOptionCorrectBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate routes through it. With a null root and
     * attachToRoot false, the inflated view comes back detached.
     */
    @Deprecated
    public static LabelOptionCorrectBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (LabelOptionCorrectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.label_option_correct, root, attachToRoot, component);
    }
}
