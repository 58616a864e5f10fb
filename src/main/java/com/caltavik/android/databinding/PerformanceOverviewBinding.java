/*
 * Abstract base for a performance overview binding that holds a UserSummaryVo; subclasses supply
 * setOverview, and getOverview reads the field back.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.performance.overview.UserSummaryVo;

public abstract class PerformanceOverviewBinding extends ViewDataBinding {
  protected UserSummaryVo overview;

  protected PerformanceOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coaching, AppCompatImageView coachingIdent, AppCompatTextView coachingText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOverview(UserSummaryVo overview);

  /**
   * Returns the field as it stands, which is whatever a subclass last stored in it.
   */
  public UserSummaryVo getOverview() {
    return overview;
  }
}
