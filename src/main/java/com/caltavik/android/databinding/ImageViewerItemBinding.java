/*
 * Exposes one page of an image viewer: a zoomable PhotoView, a progress bar, and an error text
 * with a retry panel. The static inflate methods build the concrete binding directly from the
 * image_viewer_item layout. Callers therefore get the binding without calling LayoutInflater
 * themselves.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.splunk.android.R;

public abstract class ImageViewerItemBinding extends ViewDataBinding {
  public final PhotoView imageViewerIv;

  public final ProgressBar imageViewerPb;

  public final AppCompatTextView errorText;

  public final RelativeLayout retryView;

  /** The failed-load panel itself is the retry button: a tap on it loads the image again. */
  public final View retryButton;

  protected ImageViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imageViewerIv, ProgressBar imageViewerPb, AppCompatTextView titleText,
      AppCompatTextView errorText, AppCompatImageView closeButton, RelativeLayout retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewerIv = imageViewerIv;
    this.imageViewerPb = imageViewerPb;
    this.errorText = errorText;
    this.retryView = retryView;
    this.retryButton = retryView;
  }

  /**
   * This overload supplies DataBindingUtil's default component, so it is the one to call when no
   * custom component is set.
   */
  public static ImageViewerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // the layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_viewer_item, parent, attachToParent, component);
  }
}
