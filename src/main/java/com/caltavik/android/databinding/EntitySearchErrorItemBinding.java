/*
 * Binds a search error row, made of an icon, a title and a subtitle, with a boxed Boolean that
 * controls whether it is visible, and offers inflate factories for the entity_search_error_item
 * layout. Two pairs of fields are aliases: iconImage and thumbImageView hold the same image view,
 * and rootLayout and entitySearchErrorMainLayout hold the same layout, so either name reaches one
 * view.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class EntitySearchErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout entitySearchErrorMainLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and any code that unboxes it must
   * handle null.
   */
  @Bindable
  protected Boolean mVisible;

  protected EntitySearchErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView subtitleText,
      AppCompatTextView titleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.thumbImageView = iconImage;
    this.rootLayout = rootLayout;
    this.entitySearchErrorMainLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Passes the default binding component to the four-argument overload, which does the inflation.
   */
  @NonNull
  public static EntitySearchErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; attachToRoot decides whether the inflated row is added to root.
   */
  @NonNull
  @Deprecated
  public static EntitySearchErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EntitySearchErrorItemBinding>inflateInternal(inflater, R.layout.entity_search_error_item, root, attachToRoot, component);
  }
}
