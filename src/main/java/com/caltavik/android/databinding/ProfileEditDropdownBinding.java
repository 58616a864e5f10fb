/*
 * Binds one dropdown-style profile field: a TextInputEditText inside a TextInputLayout, together
 * with the ProfileFields entry it edits.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.database.entities.user.ProfileFields;

public abstract class ProfileEditDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText profileNameValue;

  /**
   * The TextInputLayout wraps the edit text, so a hint or error message is set on this view rather
   * than on profileNameValue.
   */
  @NonNull
  public final TextInputLayout profileNameValueTil;

  @Bindable
  protected ProfileFields profileField;

  protected ProfileEditDropdownBinding(Object bindingComponent, View view, int localFieldCount, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout) {
    super(bindingComponent, view, localFieldCount);
    this.profileNameValue = textInputEditText;
    this.profileNameValueTil = textInputLayout;
  }
}
