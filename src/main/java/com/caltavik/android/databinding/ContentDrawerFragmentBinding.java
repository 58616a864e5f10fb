/*
 * Holds the one MTRecyclerView that a generated subclass passes in. The field is final, so it is
 * set only here, in the constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Base binding that exposes only the recycler view.
 */
public abstract class ContentDrawerFragmentBinding extends ViewDataBinding {
  public final MTRecyclerView learningObjectsRecyclerView;

  protected ContentDrawerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView learningObjectsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningObjectsRecyclerView = learningObjectsRecyclerView;
  }
}
