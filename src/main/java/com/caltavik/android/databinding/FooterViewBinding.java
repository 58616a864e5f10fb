/*
 * Binds the footer_view layout: a divider, left and right text views and an icon, each held in a
 * public final field. Instances come from the static inflate methods. The one-argument form
 * fetches DataBindingUtil's default component and hands it to the deprecated two-argument form,
 * which inflates R.layout.footer_view through ViewDataBinding.inflateInternal.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class FooterViewBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatTextView leftText;

  public final AppCompatTextView rightText;

  public final AppCompatImageView iconView;

  protected FooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView leftText, AppCompatTextView rightText,
      AppCompatImageView iconView, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.leftText = leftText;
    this.rightText = rightText;
    this.iconView = iconView;
  }

  public static FooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false leaves the view detached, so the caller must add
    // getRoot() to a container itself. With no parent, LayoutInflater ignores the layout root's
    // own layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.footer_view, null, false, component);
  }
}
