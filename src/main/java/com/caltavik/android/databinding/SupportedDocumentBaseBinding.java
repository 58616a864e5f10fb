package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.splunk.android.R;

/**
 * Binds supported_document_fragment: an action button and the SupportedDocumentView. It has no
 * binding variables.
 */
public abstract class SupportedDocumentBaseBinding extends ViewDataBinding {
  public final AppCompatImageButton actionButton;

  public final SupportedDocumentView documentView;

  protected SupportedDocumentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, SupportedDocumentView documentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.documentView = documentView;
  }

  /**
   * Uses the default binding component. A null parent leaves the root without layout params from
   * it.
   */
  public static SupportedDocumentBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only for callers that supply their own binding component.
   */
  @Deprecated
  public static SupportedDocumentBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.supported_document_fragment, parent, attachToParent, component);
  }
}
