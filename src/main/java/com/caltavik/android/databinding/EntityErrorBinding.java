/*
 * Holds the views of an error panel: a message text, and one retry text view exposed under two
 * field names.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EntityErrorBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;
    /** The retry text under the message; screens read it as their clear button. */
    public final AppCompatTextView clearButton;
    public final AppCompatTextView baseErrorViewRetry;

    /**
     * The image view argument is not stored; the third argument fills both clearButton and
     * baseErrorViewRetry.
     */
    protected EntityErrorBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.messageText = appCompatTextView;
        this.clearButton = appCompatTextView2;
        this.baseErrorViewRetry = appCompatTextView2;
    }
}
