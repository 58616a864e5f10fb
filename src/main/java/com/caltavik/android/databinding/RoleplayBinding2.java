/*
 * Abstract binding that exposes a title, a root layout, a nested toolbar binding, an
 * MTRecyclerView and two text views. It holds a RolePlayTranscriptionVo that subclasses assign
 * through the abstract setViewModel.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RoleplayBinding2 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout rootLayout;

  public final RoleplayBinding toolbar;

  public final MTRecyclerView recyclerView;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  protected RolePlayTranscriptionVo viewModel;

  /**
   * Mapping is by position, not by name: confirmButton becomes titleText, secondBar becomes
   * firstText, and seekBar becomes secondText.
   */
  protected RoleplayBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmButton, ConstraintLayout rootLayout, RoleplayBinding toolbar,
      MTRecyclerView recyclerView, AppCompatTextView secondBar, AppCompatTextView seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = confirmButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.firstText = secondBar;
    this.secondText = seekBar;
  }

  /**
   * A subclass must implement this; the viewModel field is protected and has no getter here.
   */
  public abstract void setViewModel(RolePlayTranscriptionVo viewModel);
}
