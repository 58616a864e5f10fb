/*
 * Carries a bindable FeaturedCategoryVo for a featured category layout and keeps no view fields of
 * its own; the root view is held by the base class.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.dashboard.FeaturedCategoryVo;

public abstract class FeaturedCategoryBinding extends ViewDataBinding {
  @Bindable
  protected FeaturedCategoryVo mFeaturedCategory;

  protected FeaturedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
