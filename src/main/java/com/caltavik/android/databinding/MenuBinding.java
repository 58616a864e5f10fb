/*
 * Abstract binding holder for a bottom-sheet menu row that exposes its title text view and keeps a
 * nullable Menu for a concrete binding to bind; the constructor stores the title view and forwards
 * the first three arguments to ViewDataBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.bottomsheet.Menu;

public abstract class MenuBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @Nullable
    protected Menu menu;

    protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
