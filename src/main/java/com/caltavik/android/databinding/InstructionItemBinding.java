/*
 * Binds one instruction row, an icon and a line of text, to an InstructionItemVo held in the
 * bindable mInstruction field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.assessment.InstructionItemVo;

public abstract class InstructionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected InstructionItemVo mInstruction;

  /**
   * Subclasses pass the icon first and then the text view, matching the field order.
   */
  protected InstructionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.textView = textView;
  }
}
