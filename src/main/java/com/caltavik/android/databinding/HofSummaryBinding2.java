/*
 * Abstract binding with no view fields. It carries only a protected ActionSummaryItem, which has
 * no accessors here, so only subclasses can read or set it.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.hof.summary.ActionSummaryItem;

public abstract class HofSummaryBinding2 extends ViewDataBinding {
  protected ActionSummaryItem viewModel;

  protected HofSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
