/*
 * Holds the views of a full-screen content viewer: a close button, a PhotoView for images and a
 * SupportedDocumentView for documents. It has no bindable property, so it serves only as typed
 * view access. The static inflate methods create it from the full_screen_content_fragment layout,
 * with the three-argument form supplying the default component to the deprecated four-argument
 * form.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.splunk.android.R;

public abstract class FullScreenContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final SupportedDocumentView supportedDocsView;

  /**
   * A PhotoView, the image view from the PhotoView library that supports zooming and panning.
   */
  @NonNull
  public final PhotoView imageView;

  /**
   * The image view comes before the document view in the argument list, the reverse of the field
   * order.
   */
  protected FullScreenContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, PhotoView imageView,
      SupportedDocumentView supportedDocsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.supportedDocsView = supportedDocsView;
    this.imageView = imageView;
  }

  @NonNull
  public static FullScreenContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullScreenContentFragmentBinding>inflateInternal(inflater, R.layout.full_screen_content_fragment, root, attachToRoot, component);
  }
}
