package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedWebView relationWebView;

  @NonNull
  public final AppCompatImageView reloadIcon;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final ProgressCardBinding sidePanelFooter;

  @NonNull
  public final AppCompatTextView sidePanelTitle;

  protected int mPosition;

  /**
   * Parameter names differ from the fields they fill: btnCloseWv becomes closeButton,
   * loadingLayoutRoot becomes loading, and reload and settings become the two icon fields.
   */
  protected WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCloseWv, ConstraintLayout loadingLayoutRoot,
      ProgressBar progressBar,
      AdvancedWebView relationWebView, AppCompatTextView sidePanelTitle,
      ProgressCardBinding sidePanelFooter,
      AppCompatImageView reload, AppCompatImageView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnCloseWv;
    this.loading = loadingLayoutRoot;
    this.progressBar = progressBar;
    this.relationWebView = relationWebView;
    this.sidePanelTitle = sidePanelTitle;
    this.sidePanelFooter = sidePanelFooter;
    this.reloadIcon = reload;
    this.settingsIcon = settings;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the last stored position, or 0 if none has been stored yet.
   */
  public int getPosition() {
    return mPosition;
  }
}
