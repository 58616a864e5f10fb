/*
 * Binds a row with one text view, exposed as labelText, and keeps a RandomizeLearningObjectVo in a
 * protected field.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo;

public abstract class RandomizeLearningObjectBinding extends ViewDataBinding {
    public final TextView labelText;

    protected RandomizeLearningObjectVo randomizeObject;

    /**
     * The image view argument is not stored, so labelText is the only view reachable through this
     * binding.
     */
    protected RandomizeLearningObjectBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppCompatImageView appCompatImageView,
                                             TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
