/*
 * Abstract binding for an editable input row with a clear button, a progress bar, an icon, an
 * error text, and content and footer layouts. A concrete subclass passes thirteen views by
 * position, and the constructor keeps eight as final fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  public final AppCompatImageButton clearButton;

  public final ProgressBar progressBar;

  public final TextInputLayout inputLayout;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout contentLayout;

  /**
   * A separate text view, distinct from any error text that the TextInputLayout itself can show.
   */
  public final AppCompatTextView errorText;

  public final ConstraintLayout footerLayout;

  /**
   * The cancel button, info image, info text, header text and save button are not stored, so
   * callers must look them up through getRoot(). The other eight map by name.
   */
  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, AppCompatImageButton clearButton, ProgressBar progressBar,
      TextInputLayout inputLayout, AppCompatImageView iconImage, AppCompatTextView cancelButton,
      AppCompatImageView infoImage, AppCompatTextView infoText, ConstraintLayout contentLayout,
      AppCompatTextView errorText, AppCompatTextView headerText, AppCompatTextView saveButton,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.clearButton = clearButton;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
    this.footerLayout = footerLayout;
  }
}
