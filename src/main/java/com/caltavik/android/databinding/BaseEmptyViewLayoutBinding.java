/*
 * Exposes the three views of an empty-state layout. A generated subclass passes them in, and this
 * base only stores them.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an empty state with an image, a title and a text. It has no variables.
 */
public abstract class BaseEmptyViewLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView baseEmptyViewImage;

    public final AppCompatTextView baseEmptyViewText;

    public final AppCompatTextView baseEmptyViewTitleText;

    /**
     * baseEmptyViewText comes before baseEmptyViewTitleText. Both are AppCompatTextView, so
     * swapping the arguments still compiles and points each field at the other view.
     */
    protected BaseEmptyViewLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView baseEmptyViewImage, AppCompatTextView baseEmptyViewText,
            AppCompatTextView baseEmptyViewTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.baseEmptyViewImage = baseEmptyViewImage;
        this.baseEmptyViewText = baseEmptyViewText;
        this.baseEmptyViewTitleText = baseEmptyViewTitleText;
    }
}
