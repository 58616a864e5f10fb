/*
 * Declares the views of a login options screen, from a progress bar and a text input row to action
 * buttons and three text labels, plus a LoginOptionsFragmentViewModel variable that a concrete
 * binding supplies through setViewModel. The base class only keeps references: the constructor
 * stores ten of the twelve views it receives, and all reading of the view model and updating of
 * views happens in the concrete subclass.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.login.options.LoginOptionsFragmentViewModel;

public abstract class LoginOptionsBinding extends ViewDataBinding {

    // views
    public final ProgressBar progressBar;
    public final RelativeLayout container;
    /**
     * inputLayout is the Material TextInputLayout that wraps inputEditText, so hint, error and box
     * styling on the field go through this layout rather than the edit text.
     */
    public final TextInputLayout inputLayout;
    public final AppCompatImageView iconImage;
    public final TextInputEditText inputEditText;
    public final AppCompatImageButton actionButton;
    public final LinearLayout buttonsLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    // variables
    protected LoginOptionsFragmentViewModel viewModel;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected LoginOptionsBinding(Object bindingComponent, View root, int localFieldCount, 
            ProgressBar progressBarProgressBar, RelativeLayout containerRelativeLayout,
            TextInputLayout inputLayoutTextInputLayout, AppCompatTextView hintTextTextView, AppCompatImageView iconImageView, TextInputEditText
            inputEditTextTextInputEditText, AppCompatImageButton actionButtonImageButton, LinearLayout
            buttonsLayoutLinearLayout, AppCompatTextView titleTextTextView, AppCompatTextView
            subtitleTextTextView, AppCompatTextView errorTextTextView, AppCompatTextView footerTextTextView) {
        // ViewDataBinding reserves localFieldCount observable-field slots and records root, so
        // this must run before any field here is read.
        super(bindingComponent, root, localFieldCount);

        // Assignment is purely positional: titleText, subtitleText and footerText take the ninth,
        // tenth and twelfth view arguments, and since all three are AppCompatTextView a reordered
        // call still compiles but wires the wrong label.
        this.progressBar = progressBarProgressBar;
        this.container = containerRelativeLayout;
        this.inputLayout = inputLayoutTextInputLayout;
        this.iconImage = iconImageView;
        this.inputEditText = inputEditTextTextInputEditText;
        this.actionButton = actionButtonImageButton;
        this.buttonsLayout = buttonsLayoutLinearLayout;
        this.titleText = titleTextTextView;
        this.subtitleText = subtitleTextTextView;
        this.footerText = footerTextTextView;
    }

    /**
     * The base class only holds the protected viewModel field; each concrete binding decides how
     * the view model reaches the views.
     */
    public abstract void setViewModel(LoginOptionsFragmentViewModel viewModel);

}
