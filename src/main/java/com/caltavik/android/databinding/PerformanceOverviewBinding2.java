/*
 * Binds the certifications block of a performance overview to an ItemCounter and exposes the
 * block's layout and its main text view. The value is set through an abstract setter and read back
 * through getOverview.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.performance.overview.ItemCounter;

public abstract class PerformanceOverviewBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout certificationsBlock;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ItemCounter mOverview;

  /**
   * The argument named rootLayout becomes certificationsBlock, while the icon and sub-text views
   * are passed in as well.
   */
  protected PerformanceOverviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TextView textView, TextView subTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationsBlock = rootLayout;
    this.textView = textView;
  }

  /**
   * Abstract; the subclass stores the ItemCounter, and null is allowed.
   */
  public abstract void setOverview(@Nullable ItemCounter overview);

  /** The getter gives Kotlin callers the property syntax (certifications.overview = ...). */
  @Nullable
  public ItemCounter getOverview() {
    return mOverview;
  }
}
