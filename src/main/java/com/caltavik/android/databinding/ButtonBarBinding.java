/*
 * Abstract binding holder exposing a button bar's three text buttons and its image close button as
 * public final fields, which the protected constructor fills from views a concrete subclass finds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatButton tertiaryButton;

    /**
     * The close image button comes before the tertiary button in the argument list, so subclasses
     * must pass the views in exactly that order.
     */
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageButton closeButton, AppCompatButton tertiaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.tertiaryButton = tertiaryButton;
    }
}
