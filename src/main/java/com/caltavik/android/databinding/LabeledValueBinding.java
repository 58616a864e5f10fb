/*
 * Exposes a RelativeLayout row with title, subtitle and value text views, plus a String label and
 * Integer count that subclasses bind through the abstract setters.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledValueBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView valueText;
    /**
     * mLabel and mCount are protected with no getters, so only subclasses read them.
     */
    protected String mLabel;
    /**
     * Boxed Integer, so a count can be null, unlike an int; code reading mCount must handle that
     * before unboxing.
     */
    protected Integer mCount;

    protected LabeledValueBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    public abstract void setLabel(String Label);
    public abstract void setCount(Integer Count);
}
