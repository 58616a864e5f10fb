package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class VoiceOverPPTRecordingFragmentBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final MTRecyclerView recyclerView;

  public final AppCompatTextView headerText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView actionText;

  protected VoiceOverPPTRecordingFragmentBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, ConstraintLayout contentLayout, Guideline guideline,
      ConstraintLayout footerLayout, MTRecyclerView recyclerView, AppCompatTextView headerText,
      AppCompatTextView footerText, AppCompatTextView statusText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(VoiceOverPPTRecordingFragmentViewModel viewModel);
}
