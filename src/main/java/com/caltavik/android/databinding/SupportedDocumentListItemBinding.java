/*
 * Gives typed access to one supporting-document row: its CardView container, a thumbnail image and
 * a title text. The three-argument inflate passes the default binding component to the
 * four-argument overload. That overload inflates the list item layout through
 * ViewDataBinding.inflateInternal. The fields are final and set only by the constructor, so each
 * binding stays tied to the row it was inflated for.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class SupportedDocumentListItemBinding extends ViewDataBinding {
  public final CardView itemContainer;

  public final AppCompatImageView thumbImageImageView;

  public final AppCompatTextView titleTextView;

  /**
   * The card, icon and title parameters are stored as itemContainer, thumbImageImageView and
   * titleTextView.
   */
  protected SupportedDocumentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, AppCompatImageView icon, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = card;
    this.thumbImageImageView = icon;
    this.titleTextView = titleText;
  }

  /**
   * For a list row, root is normally the list and attachToRoot false, so root only supplies layout
   * parameters.
   */
  public static SupportedDocumentListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportedDocumentListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.supported_document_list_item, root, attachToRoot, component);
  }
}
