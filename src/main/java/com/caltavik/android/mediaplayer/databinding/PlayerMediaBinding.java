/*
 * Holds the four views of the player_media layout, namely the root FrameLayout, an ExoPlayer
 * PlayerView, a ProgressBar and a LinearLayout of controls, in final public fields set by the
 * protected constructor. The static inflate methods give R.layout.player_media to
 * ViewDataBinding.inflateInternal, the shorter one supplying DataBindingUtil's default component,
 * and return the resulting binding.
 */
package com.caltavik.android.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.caltavik.android.mediaplayer.R;

public abstract class PlayerMediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the layout's root view itself, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final FrameLayout rootFrame;

  protected PlayerMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controls, PlayerView playerView, ProgressBar progressBar,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controls = controls;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static PlayerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.player_media, root, attachToRoot, component);
  }
}
