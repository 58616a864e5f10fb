/*
 * Gives typed access to the root ConstraintLayout of a loading indicator layout that also holds a
 * message text and a progress bar; other bindings include it, as DashboardWebViewBinding does
 * through its loader field.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, AppCompatTextView messageText,
                                  ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
