package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.beans.responses.login.MaintenanceConfig;

/**
 * Banner driven by a MaintenanceConfig held in config. No setter for it is declared here.
 */
public abstract class MaintenanceBannerBaseBinding extends ViewDataBinding {
  public final AppCompatTextView bodyText;

  public final AppCompatTextView titleText;

  public final Toolbar toolbar;

  public final AppCompatTextView actionText;

  protected MaintenanceConfig config;

  /**
   * icon and subtitleText are passed in but not stored.
   */
  protected MaintenanceBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView bodyText, AppCompatTextView titleText,
      Toolbar toolbar, AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.actionText = actionText;
  }
}
