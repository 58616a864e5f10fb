/*
 * Base binding for a text block that can have media. It holds an image container, a message view,
 * play and thumbnail icons and a view-less text button. It declares no variables and is created
 * through the static inflate methods.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class FlowTextViewBinding extends ViewDataBinding {
  public final FrameLayout imageContainer;

  public final AppCompatTextView messageView;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView thumbnailView;

  public final AppCompatTextView viewLessButton;

  /**
   * Arguments map to the fields of the same name. playIcon and thumbnailView share a type, so
   * their order decides which field gets which view.
   */
  protected FlowTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageContainer, AppCompatTextView messageView, AppCompatImageView playIcon,
      AppCompatImageView thumbnailView, AppCompatTextView viewLessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.messageView = messageView;
    this.playIcon = playIcon;
    this.thumbnailView = thumbnailView;
    this.viewLessButton = viewLessButton;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null if none was registered.
   */
  public static FlowTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the layout is added to parent. With false, parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_text_view, parent, attachToParent, component);
  }
}
