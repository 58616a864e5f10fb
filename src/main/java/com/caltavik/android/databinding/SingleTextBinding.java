/*
 * Wraps a layout with one referenced view, the AppCompatTextView titleText, set once in the
 * constructor. It has no bound variables or inflate helpers.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
