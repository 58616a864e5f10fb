/*
 * Exposes one multiple-choice option card, its icon and text, a check box and a radio button, and
 * holds an MCIOptionVO for subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.multiplechoice.mci.MCIOptionVO;

public abstract class MciOptionBinding extends ViewDataBinding {
  public final CardView card;

  public final CheckBox checkBox;

  public final AppCompatImageView icon;

  /**
   * The layout has both a check box and a radio button, and this class does not choose which one
   * an option shows.
   */
  public final RadioButton radioButton;

  public final AppCompatTextView text;

  /**
   * This field is kept for subclasses, and no setter is declared here.
   */
  protected MCIOptionVO option;

  protected MciOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CheckBox checkBox, AppCompatImageView checked, ConstraintLayout container,
      AppCompatImageView icon, RadioButton radioButton, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkBox = checkBox;
    this.icon = icon;
    this.radioButton = radioButton;
    this.text = text;
  }
}
