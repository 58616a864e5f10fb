/*
 * Declares a search toolbar's logo, floating button, close icon and search input as public fields;
 * it holds no bindable variables.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caltavik.android.widgets.BadgeFloatingButton;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final BadgeFloatingButton fab;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, BadgeFloatingButton fab, FragmentContainerView fragment,
      AppCompatImageView closeIcon, RelativeLayout toolbarContainer,
      Toolbar searchAnalytics, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each stored field takes the argument of the same name.
    this.logoImage = logoImage;
    this.fab = fab;
    this.closeIcon = closeIcon;
    this.searchInput = searchInput;
  }
}
