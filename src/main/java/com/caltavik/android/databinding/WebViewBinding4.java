/*
 * Holds the views of a document viewer: an AdvancedWebView, a loading progress bar inside a data
 * view, zoom icons, a full-screen button, a tooltip text and an included ProgressCardBinding
 * exposed as viewRetry. A subclass implements setPosition, and getPosition returns mPosition.
 */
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
  public final AppCompatImageButton btnFullScreen;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AdvancedWebView pdfWebView;

  @NonNull
  public final AppCompatImageView zoomInTv;

  @NonNull
  public final AppCompatImageView zoomOutTv;

  @NonNull
  public final ProgressCardBinding viewRetry;

  @NonNull
  public final AppCompatTextView toolTipTextTv;

  protected Integer mPosition;

  /**
   * Parameter names differ from the fields they fill: btnCloseWv becomes btnFullScreen,
   * loadingLayoutRoot becomes dataView, and reload and settings become the two zoom icons.
   */
  protected WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCloseWv, ConstraintLayout loadingLayoutRoot,
      ProgressBar progressBar,
      AdvancedWebView relationWebView, AppCompatTextView sidePanelTitle,
      ProgressCardBinding sidePanelFooter,
      AppCompatImageView reload, AppCompatImageView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullScreen = btnCloseWv;
    this.dataView = loadingLayoutRoot;
    this.loadingProgressBar = progressBar;
    this.pdfWebView = relationWebView;
    // Besides the renames above, relationWebView fills pdfWebView, sidePanelTitle fills
    // toolTipTextTv and sidePanelFooter fills viewRetry.
    this.toolTipTextTv = sidePanelTitle;
    this.viewRetry = sidePanelFooter;
    this.zoomInTv = reload;
    this.zoomOutTv = settings;
  }

  /**
   * The parameter is a boxed Integer with no nullness annotation, so null can be passed.
   */
  public abstract void setPosition(Integer position);

  /**
   * Returns the last stored position, or null if none has been stored yet.
   */
  public Integer getPosition() {
    return mPosition;
  }
}
