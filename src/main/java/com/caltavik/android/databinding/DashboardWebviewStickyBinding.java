/*
 * Static inflate methods create the sticky header from its layout resource and return it typed as
 * this class. A concrete subclass passes the views it found through the protected constructor into
 * the final fields.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Base binding for the sticky dashboard header. It exposes the action group and two text views.
 */
public abstract class DashboardWebviewStickyBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.Group actionGroup;
  public final androidx.appcompat.widget.AppCompatTextView actionTv;
  public final androidx.appcompat.widget.AppCompatTextView descriptionTv;

  protected DashboardWebviewStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group contentGroup, androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView subtitleView,
      androidx.appcompat.widget.AppCompatImageView iconView) {
    // ViewDataBinding uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter and field names differ: the group becomes actionGroup, the title view becomes
    // actionTv and the subtitle view becomes descriptionTv.
    this.actionGroup = contentGroup;
    this.actionTv = titleView;
    this.descriptionTv = subtitleView;
  }

  public static DashboardWebviewStickyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static DashboardWebviewStickyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object _bindingComponent) {
    // The cast holds only if the binding inflated for this layout extends this class.
    // attachToParent decides whether the new root is added to parent.
    return (DashboardWebviewStickyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_webview_sticky, parent, attachToParent, _bindingComponent);
  }
}
