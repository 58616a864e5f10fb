/*
 * Binds a search header with a count text, an included labelled-value layout and a FrameLayout
 * container. The search filter, query text and result limit sit in protected fields, with an
 * abstract setter for each that subclasses implement.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.search.PageType;

public abstract class SearchBinding extends ViewDataBinding {
  public final AppCompatTextView countText;

  /**
   * A nested binding; its views are reached through its own fields.
   */
  public final LabeledValueBinding included;

  public final FrameLayout container;

  protected PageType mSearchFilter;

  protected String mQuery;

  /**
   * A boxed Integer, so the limit can be null, and unboxing a null value throws
   * NullPointerException.
   */
  protected Integer mLimit;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView countText,
      LabeledValueBinding included, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.included = included;
    this.container = container;
  }

  public abstract void setSearchFilter(PageType searchFilter);

  public abstract void setQuery(String query);

  public abstract void setLimit(Integer limit);
}
