/*
 * Abstract binding that exposes a Material text input and its layout, and holds a ProfileFields
 * value and a ProfileEditFragmentViewModel.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.database.entities.user.ProfileFields;
import com.caltavik.android.modules.profile.edit.ProfileEditFragmentViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  /**
   * Protected with no accessors here; only subclasses set or read these two variables.
   */
  protected ProfileFields profileFields;

  protected ProfileEditFragmentViewModel viewModel;

  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }
}
