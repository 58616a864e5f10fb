/*
 * Declares the views of a floating list screen: a close button, an included ProgressLayoutBinding
 * used as the toolbar, a recycler view and an empty-state text. It has no variables to bind.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class FloatingListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ProgressLayoutBinding toolbar;

  @NonNull
  public final MTRecyclerView rvSessions;

  @NonNull
  public final AppCompatTextView emptyText;

  protected FloatingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, BadgeFloatingButton fab, ProgressLayoutBinding toolbar,
      MTRecyclerView recyclerView, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are renamed from their arguments: backButton becomes closeButton and recyclerView
    // becomes rvSessions.
    this.closeButton = backButton;
    this.toolbar = toolbar;
    this.rvSessions = recyclerView;
    this.emptyText = emptyText;
  }
}
