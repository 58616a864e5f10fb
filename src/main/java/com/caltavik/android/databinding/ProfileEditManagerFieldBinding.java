/*
 * Abstract base for a profile edit row binding that exposes the manager field's text input and its
 * input layout and holds the ManagerField being edited.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.database.entities.user.ManagerField;

public abstract class ProfileEditManagerFieldBinding extends ViewDataBinding {
  public final TextInputEditText managerFieldAC;

  public final TextInputLayout managerFieldTIL;

  protected ManagerField managerField;

  protected ProfileEditManagerFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // managerFieldAC gets the edit text and managerFieldTIL gets the input layout.
    this.managerFieldAC = editText;
    this.managerFieldTIL = inputLayout;
  }
}
