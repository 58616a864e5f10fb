/*
 * Binds a layout that exposes no view fields, only a protected SeriesMilestone that subclasses can
 * assign; its views are reached from getRoot().
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.series.SeriesMilestone;

public abstract class SeriesMilestoneBinding extends ViewDataBinding {
  protected SeriesMilestone mSeriesMilestone;

  protected SeriesMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
