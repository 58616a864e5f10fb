/*
 * Binds a change-password form to a ChangePasswordFragmentViewModel; the form has three text
 * fields, each inside its TextInputLayout, and a visibility toggle image. The input fields hold
 * the typed text, while the layouts are the wrappers that show hints and errors. Code therefore
 * reads text from the inputs and sets errors on the layouts. The view model is the bindable
 * property that the layout expressions observe.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.modules.profile.password.change.ChangePasswordFragmentViewModel;

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final AppCompatImageView visibilityToggle;

  /**
   * Bindable view model read by the layout's expressions; it stays null until something in this
   * class's hierarchy assigns it.
   */
  @Bindable
  protected ChangePasswordFragmentViewModel mChangePasswordViewModel;

  /**
   * The toggle arrives second, before the layouts, though it is stored last, so subclasses must
   * keep this argument order.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPasswordInput, AppCompatImageView visibilityToggle,
      TextInputLayout confirmPasswordLayout,
      TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout,
      TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.visibilityToggle = visibilityToggle;
  }
}
