package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Player layout with two frames and an overlay view inside one constraint layout.
 */
public abstract class PptMissionPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout frame;

  /**
   * Holds the argument named mask.
   */
  @NonNull
  public final View view;

  protected PptMissionPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, View mask, ConstraintLayout layout, AppCompatTextView paginationText,
      FrameLayout secondFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.view = mask;
    this.layout = layout;
    this.secondFrame = secondFrame;
  }

  /**
   * Uses the default binding component. With attachToRoot true the caller must not add the view
   * again.
   */
  @NonNull
  public static PptMissionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null and attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static PptMissionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return
        ViewDataBinding.<PptMissionPlayerBinding>inflateInternal(inflater, R.layout.ppt_mission_player_view,
            root, attachToRoot, component);
  }
}
