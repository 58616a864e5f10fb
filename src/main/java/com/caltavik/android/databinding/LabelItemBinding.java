/*
 * Keeps a card and its label text for one quiz label entry, with a bindable LabelItem. No setter
 * is declared, so assigning mLabelItem is left to subclasses or code in this package.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;

public abstract class LabelItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatTextView labelText;

  @Bindable
  protected LabelItem mLabelItem;

  protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.labelText = labelText;
  }
}
