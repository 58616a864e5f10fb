/*
 * Gives typed access to the single text view of the closed_caption_item layout, fixed at
 * construction. Callers create it through the static inflate methods, which pass
 * R.layout.closed_caption_item to ViewDataBinding.inflateInternal and return the resulting
 * binding; the three-argument form supplies DataBindingUtil's default component.
 */
package com.caltavik.android.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.mediaplayer.R;

public abstract class ClosedCaptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closedCaptionItemTv;

  /**
   * Called by the subclass with the text view it found in the inflated row.
   */
  protected ClosedCaptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closedCaptionItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedCaptionItemTv = closedCaptionItemTv;
  }

  @NonNull
  public static ClosedCaptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosedCaptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.closed_caption_item, root, attachToRoot, component);
  }
}
