/*
 * Binds a primary and a secondary text view to an AssessmentDrawerLearningObject held in the
 * bindable mItemVo field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.vos.AssessmentDrawerLearningObject;

public abstract class TextPairBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final AppCompatTextView secondary;

  /**
   * Null until a subclass stores an item, so expressions reading it must allow for its absence.
   */
  @Bindable
  protected AssessmentDrawerLearningObject mItemVo;

  protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primary, AppCompatTextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primary = primary;
    this.secondary = secondary;
  }
}
