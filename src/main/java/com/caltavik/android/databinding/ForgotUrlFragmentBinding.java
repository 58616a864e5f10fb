/*
 * Holds typed references to the views of a screen driven by ForgotUrlFragmentViewModel, along with
 * that view model. The constructor passes the binding component, root view and local field count
 * up to ViewDataBinding, then stores nine of the views it receives as public final fields. The
 * concrete subclass supplies setViewModel, and the value ends up in the protected viewModel field.
 * Among the stored views are the email input and its layout, the clear and submit buttons, a
 * progress bar, a view switcher, and an included row binding.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.login.forgoturl.ForgotUrlFragmentViewModel;

public abstract class ForgotUrlFragmentBinding extends ViewDataBinding {
    public final TextInputLayout forgotPasswordTextInputLayout;

    public final TextInputEditText forgotUrlEmailEt;

    public final AppCompatImageButton clearButton;

    public final RelativeLayout urlContainer;

    public final ImageButtonRowBinding frameLoginCheckMailContainer;

    public final ProgressBar loadingProgressBar;

    public final AppCompatImageButton submitButton;

    public final RelativeLayout formContainer;

    public final ViewSwitcher viewSwitcher;

    /**
     * Holds the view model the layout reads. This class declares no getter, so the value is
     * supplied only through setViewModel.
     */
    protected ForgotUrlFragmentViewModel viewModel;

    /**
     * The header text, the two other text views, the constraint layout and the guideline are
     * accepted but not kept, so callers can't reach them through this binding. The argument order
     * must still match the subclass that calls this constructor.
     */
    protected ForgotUrlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextInputLayout forgotPasswordTextInputLayout, TextInputEditText forgotUrlEmailEt,
                                       AppCompatImageButton clearButton,
                                       AppCompatTextView headerText,
                                       AppCompatTextView appCompatTextView2,
                                       AppCompatTextView appCompatTextView3,
                                       RelativeLayout urlContainer,
                                       ImageButtonRowBinding imageButtonRowBinding,
                                       ProgressBar loadingProgressBar,
                                       AppCompatImageButton submitButton,
                                       ConstraintLayout constraintLayout,
                                       RelativeLayout formContainer, Guideline guideline,
                                       ViewSwitcher viewSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasswordTextInputLayout = forgotPasswordTextInputLayout;
        this.forgotUrlEmailEt = forgotUrlEmailEt;
        this.clearButton = clearButton;
        this.urlContainer = urlContainer;
        // The included row's binding is stored as frameLoginCheckMailContainer, not under its
        // parameter name. Use this field to reach views inside that row.
        this.frameLoginCheckMailContainer = imageButtonRowBinding;
        this.loadingProgressBar = loadingProgressBar;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Declared abstract, so the concrete binding decides how the model is stored and when views
     * are refreshed.
     */
    public abstract void setViewModel(ForgotUrlFragmentViewModel viewModel);
}
