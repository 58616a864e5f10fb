/*
 * Binds a single title text view and keeps a ReviewOptionRecyclerItem in a protected field. The
 * constructor sets up ViewDataBinding and stores titleText.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.coaching.reviewoptions.ReviewOptionRecyclerItem;

public abstract class TextLabelBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    protected ReviewOptionRecyclerItem contentItem;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
