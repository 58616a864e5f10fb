/*
 * Gives typed access to an action-button layout's button and label for code that binds to it.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    /** The error view's screens read the retry button and the description under these names. */
    public final com.google.android.material.button.MaterialButton baseErrorViewRetry;
    public final androidx.appcompat.widget.AppCompatTextView baseErrorViewDescription;

    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage, com.google.android.material.button.MaterialButton actionButton
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.labelText = labelText;
        // baseErrorViewRetry and baseErrorViewDescription hold the same objects as actionButton
        // and labelText, so a click listener, text or visibility set through either name changes
        // the one widget; since all four fields are final and set only here, the pairs cannot
        // drift apart.
        this.baseErrorViewRetry = actionButton;
        this.baseErrorViewDescription = labelText;
    }
}
