/*
 * Exposes the grouped sections of a mission auto-review insight card as final fields. The
 * constructor receives ten views and keeps five of them.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class MissionAutoReviewInsightBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so hiding
   * this group hides the whole insight section.
   */
  @NonNull
  public final Group insightGroup;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView transcript;

  @NonNull
  public final Group transcriptGroup;

  @NonNull
  public final AppCompatTextView viewAllInsights;

  /**
   * bgView, borderView, headerText, headerIcon and descText are not kept. headerGroup becomes
   * insightGroup, summaryContainer becomes mainView, summaryTitle becomes transcript, footerGroup
   * becomes transcriptGroup and footerText becomes viewAllInsights.
   */
  protected MissionAutoReviewInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, View borderView, Group headerGroup,
      AppCompatTextView headerText, AppCompatImageView headerIcon, AppCompatTextView descText,
      ConstraintLayout summaryContainer, AppCompatTextView summaryTitle, Group footerGroup,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insightGroup = headerGroup;
    this.mainView = summaryContainer;
    this.transcript = summaryTitle;
    this.transcriptGroup = footerGroup;
    this.viewAllInsights = footerText;
  }
}
