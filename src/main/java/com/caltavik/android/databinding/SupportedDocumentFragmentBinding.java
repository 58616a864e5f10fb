/*
 * Gives typed access to the supporting-documents screen's close button and its
 * SupportedDocumentView. The three-argument inflate passes the default binding component to the
 * four-argument overload. That overload inflates the supported document fragment layout through
 * ViewDataBinding.inflateInternal, which returns the binding built for it. Both fields are final,
 * set once by the constructor.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.splunk.android.R;

public abstract class SupportedDocumentFragmentBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final SupportedDocumentView supportedDocsView;

  protected SupportedDocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, SupportedDocumentView supportedDocsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.supportedDocsView = supportedDocsView;
  }

  /**
   * parent, when given with attachToParent false, only supplies layout parameters; passing true
   * adds the inflated root to it.
   */
  public static SupportedDocumentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a binding component other than the default one.
   */
  @Deprecated
  public static SupportedDocumentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.supported_document_fragment, parent, attachToParent, component);
  }
}
