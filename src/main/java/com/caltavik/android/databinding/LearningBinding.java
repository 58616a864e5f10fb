/*
 * Abstract data-binding holder for a site entry screen: a title, an autocomplete site input inside
 * a text input layout, clear, help and submit buttons, an error text, a progress bar and a loading
 * indicator. A subclass passes every view to the constructor and implements setLearningHandler and
 * setViewModel, and the two protected fields give it storage for those values.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.login.learning.LearningFragmentViewModel;
import com.caltavik.android.login.learning.LearningViewData;
import com.caltavik.android.widgets.TextInputAutoCompleteTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LearningBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ProgressBar progressBar;
    public final AppCompatImageButton clearButton;
    public final AppCompatButton submitButton;
    public final TextInputAutoCompleteTextView siteInput;
    public final TextInputLayout siteLayout;
    public final AppCompatImageButton helpButton;
    public final AppCompatTextView errorText;
    public final AVLoadingIndicatorView loadingIndicator;

    protected LearningViewData mLearningHandler;

    protected LearningFragmentViewModel mViewModel;

    /**
     * Forwards obj, the root view and i2 to ViewDataBinding, then stores the views strictly by
     * argument position. The first image button becomes clearButton and the second becomes
     * helpButton, so a subclass must pass them in this order.
     */
    protected LearningBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView, ProgressBar progressBar2, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, TextInputAutoCompleteTextView textInputAutoCompleteTextView, TextInputLayout textInputLayout, AppCompatImageButton appCompatImageButton2, AppCompatTextView appCompatTextView2, AVLoadingIndicatorView aVLoadingIndicatorView) {
        super(obj, view, i2);
        this.titleText = appCompatTextView;
        this.progressBar = progressBar2;
        this.clearButton = appCompatImageButton;
        this.submitButton = appCompatButton;
        this.siteInput = textInputAutoCompleteTextView;
        this.siteLayout = textInputLayout;
        this.helpButton = appCompatImageButton2;
        this.errorText = appCompatTextView2;
        this.loadingIndicator = aVLoadingIndicatorView;
    }

    /**
     * Each concrete binding decides how it stores the handler and triggers a rebind.
     */
    public abstract void setLearningHandler(LearningViewData learningViewData);
    public abstract void setViewModel(LearningFragmentViewModel learningFragmentViewModel);
}
