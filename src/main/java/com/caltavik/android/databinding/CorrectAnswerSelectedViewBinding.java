/*
 * Keeps one text view for a generated subclass and declares the selected answer item as a bindable
 * value for the layout.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.base.ContentEvent.SelectedAnswer;

/**
 * Binding for one selected answer row; setItem is implemented by the concrete subclass.
 */
public abstract class CorrectAnswerSelectedViewBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  /**
   * Set only through the subclass's setItem, which is marked Nullable, so the layout must handle a
   * missing answer.
   */
  @Bindable
  protected SelectedAnswer mItem;

  protected CorrectAnswerSelectedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = item;
  }

  public abstract void setItem(@Nullable SelectedAnswer item);
}
