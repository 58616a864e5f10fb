/*
 * Abstract data-binding holder for a password sign-in layout: it keeps final references to the
 * views a subclass hands to its constructor and declares the two variable setters that subclass
 * must implement. Screens reach the views through the public fields and supply data through
 * setAccountPasswordHandler and setViewModel, with the two protected fields giving subclasses a
 * place for those values.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.login.password.AccountPasswordFragmentViewModel;
import com.caltavik.android.login.password.UserAccountInfo;

public abstract class AccountPasswordBinding2 extends ViewDataBinding {


    public final AppCompatImageButton backButton;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final AppCompatImageButton toggleButton;
    public final AppCompatTextView errorText;
    public final ProgressBar submitProgress;
    public final AppCompatTextView submitText;
    public final AppCompatImageView profileImage;

    protected UserAccountInfo mAccountPasswordHandler;

    protected AccountPasswordFragmentViewModel mViewModel;

    /**
     * Hands obj, the root view and i2 to ViewDataBinding, then assigns views purely by argument
     * position, so a subclass must pass them in this exact order: the first image button becomes
     * backButton and the second toggleButton, the first progress bar progressBar and the second
     * submitProgress.
     */
    protected AccountPasswordBinding2(Object obj, View view, int i2, RelativeLayout relativeLayout, FrameLayout frameLayout, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ProgressBar progressBar, AppCompatImageButton appCompatImageButton2, AppCompatTextView appCompatTextView2, ProgressBar progressBar2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView) {
        super(obj, view, i2);
        this.backButton = appCompatImageButton;
        this.passwordInput = textInputEditText;
        this.passwordLayout = textInputLayout;
        this.progressBar = progressBar;
        this.toggleButton = appCompatImageButton2;
        this.errorText = appCompatTextView2;
        this.submitProgress = progressBar2;
        this.submitText = appCompatTextView3;
        this.profileImage = appCompatImageView;
    }

    /**
     * Each subclass decides how it stores the handler and when the layout rebinds.
     */
    public abstract void setAccountPasswordHandler(UserAccountInfo userAccountInfo);

    public abstract void setViewModel(AccountPasswordFragmentViewModel accountPasswordFragmentViewModel);
}
