/*
 * Mirrors the player binding for the player_media_surface_none layout: the same four view fields,
 * controls, playerView, progressBar and rootFrame, with identical types, set once by the protected
 * constructor. Its inflate methods differ only in the layout resource,
 * R.layout.player_media_surface_none, which they pass to ViewDataBinding.inflateInternal; the
 * three-argument form uses DataBindingUtil's default component.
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

public abstract class PlayerMediaSurfaceNoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The subclass passes the views already located in the inflated layout, with the root frame
   * last.
   */
  protected PlayerMediaSurfaceNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout controls, PlayerView playerView,
      ProgressBar progressBar, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controls = controls;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static PlayerMediaSurfaceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMediaSurfaceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this class through inflateInternal's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.player_media_surface_none, root, attachToRoot, component);
  }
}
