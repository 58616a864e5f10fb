/*
 * Holds a TileView, a FlowTextView, a data layout and an included ProgressCardBinding named
 * viewRetry, with no bindable state or setters.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.FlowTextView;
import com.qozix.tileview.TileView;

public abstract class TileViewBinding extends ViewDataBinding {
  public final TileView mMapImage;

  public final FlowTextView questionFlowTextMcq;

  public final ConstraintLayout viewData;

  public final ProgressCardBinding viewRetry;

  /**
   * contentStart, guideline and content are dropped. mMapImage takes tileView, questionFlowTextMcq
   * takes flowText, viewData takes rootLayout and viewRetry takes footerView.
   */
  protected TileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentStart, Guideline guideline, TileView tileView, FrameLayout content,
      FlowTextView flowText, ConstraintLayout rootLayout, ProgressCardBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMapImage = tileView;
    this.questionFlowTextMcq = flowText;
    this.viewData = rootLayout;
    this.viewRetry = footerView;
  }
}
