/*
 * Holds the views of one form item: icons on either side, a label, an answer edit text inside its
 * layout, hint, error and subtitle texts, and an accessories icon. Two bindable variables feed
 * layout expressions: the item's value object and a separate observable for its form state. A
 * subclass implements both setters, and each accepts null.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormItemBinding9 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accessoriesIcon;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final AppCompatEditText answerText;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ConstraintLayout inputHintContainer;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Holds the item data, kept apart from mFormState so that the two can be replaced independently.
   */
  @Bindable
  protected LearnerFormItemVO mLearnerFormItem;

  @Bindable
  protected LearnerFormItemObservable mFormState;

  /**
   * The label field is filled from the tenth parameter, label, and not from the third,
   * labelTextView. Arguments must therefore be matched by position, because two of them are text
   * views with similar names.
   */
  protected LearnerFormItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView labelTextView,
      AppCompatEditText answerText, ConstraintLayout answerLayout,
      ConstraintLayout hintLayout, ConstraintLayout inputHintContainer,
      AppCompatImageView accessoriesIcon,
      AppCompatTextView label, AppCompatTextView errorText,
      AppCompatTextView hintText,
      AppCompatTextView subtitleText, AppCompatTextView noteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.answerText = answerText;
    this.answerLayout = answerLayout;
    this.hintLayout = hintLayout;
    this.inputHintContainer = inputHintContainer;
    this.accessoriesIcon = accessoriesIcon;
    this.label = label;
    this.errorText = errorText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract; the annotation allows null for an item that is not there.
   */
  public abstract void setLearnerFormItem(@Nullable LearnerFormItemVO learnerFormItem);

  /**
   * Abstract and independent of setLearnerFormItem, so the state may be set before or after the
   * item; null is allowed.
   */
  public abstract void setFormState(@Nullable LearnerFormItemObservable formState);
}
