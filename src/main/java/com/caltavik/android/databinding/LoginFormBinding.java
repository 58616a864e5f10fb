/*
 * Declares the abstract binding for a login form, exposing email and password fields with their
 * input layouts, plus cancel and submit buttons.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final MaterialButton submitButton;

    /**
     * The plain View and the text view arguments are not kept, and the remaining six map one to
     * one onto the fields. Two arguments share each of the button, edit text and input layout
     * types, so swapping same-typed arguments would still compile but bind the wrong views.
     */
    protected LoginFormBinding(Object obj, View view, int i, MaterialButton materialButton, View view2, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, MaterialButton materialButton2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(obj, view, i);
        this.cancelButton = materialButton;
        this.emailInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.submitButton = materialButton2;
        this.emailLayout = textInputLayout;
        this.passwordLayout = textInputLayout2;
    }
}
