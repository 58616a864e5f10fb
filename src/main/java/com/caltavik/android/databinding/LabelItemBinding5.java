/*
 * Binds a LabelItem, held in a protected field, to a layout whose exposed views are the CardView
 * card and the label text view, stored as labelText. The action container passed to the
 * constructor is not kept.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;

public abstract class LabelItemBinding5 extends ViewDataBinding {
  public final CardView card;

  public final AppCompatTextView labelText;

  protected LabelItem mLabelItem;

  protected LabelItemBinding5(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CardView card, final ConstraintLayout actionContainer,
      final AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.labelText = label;
  }
}
