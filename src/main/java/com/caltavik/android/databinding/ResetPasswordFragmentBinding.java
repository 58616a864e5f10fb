/*
 * Holds the views of a password reset form: password and confirmation inputs inside text input
 * layouts, an eye button beside the confirmation field, close and back controls, and a view
 * switcher. The only bound variable is a ResetPasswordFragmentViewModel, kept in mViewModel and
 * set through the subclass's setViewModel. backButton is itself a binding of an included row
 * layout, so its views are reached through it.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.login.resetpassword.ResetPasswordFragmentViewModel;

public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButtonRowBinding backButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText edtConfPassword;

  @NonNull
  public final AppCompatImageButton edtConfPasswordEyeButton;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ViewSwitcher extraFunctionsContainer;

  /**
   * Null until a view model is stored there.
   */
  @Bindable
  protected ResetPasswordFragmentViewModel mViewModel;

  /**
   * Fields share their parameter names, but the parameters are interleaved with other views, so
   * arguments must be matched by position. For example, backButton is second, edtPassword is
   * eleventh and extraFunctionsContainer is twelfth.
   */
  protected ResetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainContentLayout, ImageButtonRowBinding backButton,
      AppCompatImageButton closeButton, RelativeLayout relativeLayout,
      TextInputLayout confirmPasswordContainer, AppCompatTextView resetPasswordTitle,
      TextInputLayout passwordContainer, RelativeLayout container,
      TextInputEditText edtConfPassword,
      AppCompatImageButton edtConfPasswordEyeButton,
      TextInputEditText edtPassword,
      ViewSwitcher extraFunctionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.passwordContainer = passwordContainer;
    this.container = container;
    this.edtConfPassword = edtConfPassword;
    this.edtConfPasswordEyeButton = edtConfPasswordEyeButton;
    this.edtPassword = edtPassword;
    this.extraFunctionsContainer = extraFunctionsContainer;
  }

  /**
   * Abstract; null is allowed, and the subclass decides how the value is stored.
   */
  public abstract void setViewModel(@Nullable ResetPasswordFragmentViewModel viewModel);
}
