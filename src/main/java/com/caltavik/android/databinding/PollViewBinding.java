/*
 * Abstract binding base for a poll screen that keeps the scroll view, question text, option list
 * and submit button a subclass passes in after finding them in the inflated layout. It declares no
 * variables or rebinding logic of its own, so any data update belongs to the subclass.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.widgets.FlowTextView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Binds a description and a recycler inside a NestedScrollView, plus a submit button. All four
 * references are non-null and fixed after construction.
 */
public abstract class PollViewBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FlowTextView pollQuestionTextView;

  @NonNull
  public final MTRecyclerView pollRecyclerView;

  @NonNull
  public final MaterialButton pollSubmitButton;

  protected PollViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bgView, Guideline borderView, NestedScrollView scrollView,
      FlowTextView pollQuestionTextView, MTRecyclerView pollRecyclerView, MaterialButton pollSubmitButton) {
    // The local field count is passed up unchanged so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.pollQuestionTextView = pollQuestionTextView;
    this.pollRecyclerView = pollRecyclerView;
    this.pollSubmitButton = pollSubmitButton;
  }
}
