/*
 * Holds a title and a subtitle text view for a search result row and the SearchManagerVo they
 * show, kept in the bindable mSearchManager field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.profile.search.managers.SearchManagerVo;

public abstract class ProfileSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView profileSearchSubtitle;

  @NonNull
  public final AppCompatTextView profileSearchTitle;

  @Bindable
  protected SearchManagerVo mSearchManager;

  /**
   * The subtitle comes before the title in the parameter list, the reverse of the field order, so
   * check positions when passing arguments.
   */
  protected ProfileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView profileSearchSubtitle, AppCompatTextView profileSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileSearchSubtitle = profileSearchSubtitle;
    this.profileSearchTitle = profileSearchTitle;
  }
}
