/*
 * Binds a text-and-image layout but keeps neither view. The constructor takes textView and
 * imageView and passes only the base arguments on, so this class exposes no view fields.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textView, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
