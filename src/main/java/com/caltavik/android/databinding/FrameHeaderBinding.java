/*
 * Abstract binding that keeps three TextViews and their ConstraintLayout container as final
 * fields, all assigned once in the constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameHeaderBinding extends ViewDataBinding {
  public final TextView noButton;

  public final TextView feedbackText;

  public final TextView yesButton;

  public final ConstraintLayout mainView;

  /**
   * Mapping is purely by position: first becomes noButton, second feedbackText, third yesButton,
   * and root mainView. Swapping the first and third arguments would swap the two buttons.
   */
  protected FrameHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, TextView second, TextView third, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = first;
    this.feedbackText = second;
    this.yesButton = third;
    this.mainView = root;
  }
}
