/*
 * Holds a bound layout's container view and its text toggle, and leaves setFlag abstract, so a
 * subclass decides how the Boolean variable reaches the views.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHideDetailedReviewViewBinding extends ViewDataBinding {
  public final ConstraintLayout mainView;

  public final AppCompatTextView toggle;

  /**
   * Protected so that the subclass implementing setFlag can keep the value.
   */
  protected Boolean flag;

  protected ViewHideDetailedReviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView labelView) {
    // The base binding gets the root view and the count of watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = container;
    this.toggle = labelView;
  }

  public abstract void setFlag(Boolean flag);
}
