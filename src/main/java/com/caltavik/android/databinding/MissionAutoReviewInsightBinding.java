package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a review summary layout. Each kept reference is final and is assigned once in
 * the constructor.
 */
public abstract class MissionAutoReviewInsightBinding extends ViewDataBinding {
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final AppCompatTextView summaryTitle;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final AppCompatTextView footerText;

  protected MissionAutoReviewInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, View borderView, Group headerGroup,
      AppCompatTextView headerText, AppCompatImageView headerIcon, AppCompatTextView descText,
      ConstraintLayout summaryContainer, AppCompatTextView summaryTitle, Group footerGroup,
      AppCompatTextView footerText) {
    // The superclass must be initialised before any view field is assigned. _localFieldCount tells
    // it how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerGroup = headerGroup;
    this.summaryContainer = summaryContainer;
    this.summaryTitle = summaryTitle;
    this.footerGroup = footerGroup;
    this.footerText = footerText;
  }
}
