/*
 * Binds a recent-search row, exposing its text view and holding the RecentSearch item in a
 * protected field that a subclass can assign.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.database.entities.search.RecentSearch;

public abstract class RecentSearchBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  /**
   * Null until a subclass stores an item.
   */
  protected RecentSearch mRecentSearch;

  protected RecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
