/*
 * Binds a layout with close, full-screen, next-level and previous-level icons, a level name text
 * and a FrameLayout icon container. The constructor sets each of these six public final fields
 * once.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
  public final AppCompatImageView closeIv;

  public final AppCompatImageView fullScreenMap;

  public final AppCompatTextView levelName;

  public final FrameLayout iconContainer;

  public final AppCompatImageView nextLevel;

  public final AppCompatImageView previousLevel;

  /**
   * Arguments are stored in the order received. nextLevel and previousLevel share a type, so
   * swapping their arguments still compiles but crosses the two buttons.
   */
  protected IconPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIv, AppCompatImageView fullScreenMap, AppCompatTextView levelName,
      FrameLayout iconContainer, AppCompatImageView nextLevel, AppCompatImageView previousLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.fullScreenMap = fullScreenMap;
    this.levelName = levelName;
    this.iconContainer = iconContainer;
    this.nextLevel = nextLevel;
    this.previousLevel = previousLevel;
  }
}
