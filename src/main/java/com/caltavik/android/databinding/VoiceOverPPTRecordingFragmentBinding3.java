/*
 * Abstract holder for the voice over recording screen. It exposes the drafts, first-recorded and
 * main layouts, the previous recordings list, the record, save, submit and discard text views, and
 * a draft count text. A subclass implements setViewModel.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class VoiceOverPPTRecordingFragmentBinding3 extends ViewDataBinding {
  public final ConstraintLayout allDraftsView;

  public final AppCompatTextView discardAndRecordAgain;

  public final AppCompatTextView draftCountTv;

  public final ConstraintLayout firstTimeRecordedView;

  public final ConstraintLayout mainView;

  public final MTRecyclerView previousRecordingsRv;

  public final AppCompatTextView recordNewTv;

  public final AppCompatTextView saveDraftTv;

  public final AppCompatTextView submitDraftSecondTimeTv;

  public final AppCompatTextView submitDraftTv;

  /**
   * Views are assigned by position, not by parameter name: rootLayout becomes allDraftsView,
   * titleText becomes discardAndRecordAgain, and so on down to actionText as submitDraftTv, so
   * callers must pass them in field order.
   */
  protected VoiceOverPPTRecordingFragmentBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, ConstraintLayout contentLayout, Guideline guideline,
      ConstraintLayout footerLayout, MTRecyclerView recyclerView, AppCompatTextView headerText,
      AppCompatTextView footerText, AppCompatTextView statusText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDraftsView = rootLayout;
    this.discardAndRecordAgain = titleText;
    this.draftCountTv = subtitleText;
    this.firstTimeRecordedView = contentLayout;
    this.mainView = footerLayout;
    this.previousRecordingsRv = recyclerView;
    this.recordNewTv = headerText;
    this.saveDraftTv = footerText;
    this.submitDraftSecondTimeTv = statusText;
    this.submitDraftTv = actionText;
  }

  public abstract void setViewModel(VoiceOverPPTRecordingFragmentViewModel viewModel);
}
