/*
 * Gives typed access to the slide player's views: two FrameLayouts, a ConstraintLayout shown when
 * a file is absent, and a view stored as docReadView. The three-argument inflate passes the
 * default binding component to the four-argument overload. That overload inflates the player view
 * layout through ViewDataBinding.inflateInternal. The fields are final and set only by the
 * constructor, so a binding always refers to the views of the one layout it was inflated from.
 */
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

public abstract class PptMissionPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fileNotExitView;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View docReadView;

  /**
   * docReadView is assigned from the parameter named mask; frame and secondFrame are both
   * FrameLayouts, so which is which follows only from the parameter order.
   */
  protected PptMissionPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, View mask, ConstraintLayout fileNotExitView, AppCompatTextView paginationText,
      FrameLayout secondFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.docReadView = mask;
    this.fileNotExitView = fileNotExitView;
    this.secondFrame = secondFrame;
  }

  /**
   * root, when given without attaching, only supplies layout parameters for the inflated player
   * view.
   */
  @NonNull
  public static PptMissionPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PptMissionPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return
        ViewDataBinding.<PptMissionPlayerViewBinding>inflateInternal(inflater, R.layout.ppt_mission_player_view,
            root, attachToRoot, component);
  }
}
