/*
 * Exposes a maintenance banner's toolbar, message, schedule and status page texts, and holds a
 * MaintenanceConfig for subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.beans.responses.login.MaintenanceConfig;

public abstract class MaintenanceBannerBaseBinding extends ViewDataBinding {
  public final AppCompatTextView maintenanceMessageTv;

  public final AppCompatTextView maintenanceScheduleTv;

  public final Toolbar maintenanceToolbar;

  public final AppCompatTextView statusPageTv;

  /**
   * The field is protected, so subclasses or code in this package can assign it; this class
   * declares no setter for it.
   */
  protected MaintenanceConfig config;

  protected MaintenanceBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView maintenanceMessageTv, AppCompatTextView maintenanceScheduleTv,
      Toolbar maintenanceToolbar, AppCompatTextView subtitleText, AppCompatTextView statusPageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceMessageTv = maintenanceMessageTv;
    this.maintenanceScheduleTv = maintenanceScheduleTv;
    this.maintenanceToolbar = maintenanceToolbar;
    this.statusPageTv = statusPageTv;
  }
}
