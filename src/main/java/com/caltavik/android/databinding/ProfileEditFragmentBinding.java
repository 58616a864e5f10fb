/*
 * Abstract holder for the profile edit screen that exposes a bottom bar group, a header text, an
 * item list, a refresh layout and an empty text. It keeps the view model and profile edit value in
 * protected fields for a subclass to bind. setViewModel is left to the subclass, and getViewModel
 * returns whatever the protected field holds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.modules.profile.edit.ProfileEditFragmentViewModel;
import com.caltavik.android.vos.profile.ProfileEditVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class ProfileEditFragmentBinding extends ViewDataBinding {

  public final Group bottomBar;

  public final AppCompatTextView headerText;

  public final MTRecyclerView itemList;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView emptyText;

  protected ProfileEditFragmentViewModel viewModel;

  protected ProfileEditVo profileEdit;

  /**
   * The Group passed as groupContent is exposed as bottomBar; the other stored arguments go to the
   * fields of the same name.
   */
  protected ProfileEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupContent, AppCompatTextView headerText, View headerSeparator, Guideline separator,
      MTRecyclerView itemList, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = groupContent;
    this.headerText = headerText;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(ProfileEditFragmentViewModel viewModel);

  /** The getter gives Kotlin callers the property syntax (binding.viewModel = ...). */
  public ProfileEditFragmentViewModel getViewModel() {
    return viewModel;
  }
}
