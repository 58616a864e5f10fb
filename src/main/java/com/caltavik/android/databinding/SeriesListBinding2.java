/*
 * Declares a series list layout with one LinearLayout container and a SeriesListVO value whose
 * setter is left abstract.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.series.SeriesListVO;

public abstract class SeriesListBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Read and written only through subclasses.
   */
  protected SeriesListVO mSeriesList;

  protected SeriesListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implemented by a subclass; the argument may be null.
   */
  public abstract void setSeriesList(@Nullable SeriesListVO seriesList);
}
