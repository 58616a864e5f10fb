/*
 * Binds one row of an entity search list, exposing icon, title, subtitle, tag and detail views,
 * and holds the EntitySearchVO that the row shows. Static factories build it from
 * entity_search_item. inflate uses the default binding component. inflateWithComponent lets the
 * caller pass its own component and forwards the parent and attach flag to ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.EntitySearchVO;
import com.splunk.android.R;

public abstract class EntitySearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leadingIcon;
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout container;
  public final ConstraintLayout entitySearchMainLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView detailText;

  @Bindable
  protected EntitySearchVO entitySearch;

  protected EntitySearchItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout,
      AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4) {
    super(bindingComponent, view, localFieldCount);
    this.leadingIcon = appCompatImageView;
    this.thumbImageView = appCompatImageView3;
    this.titleText = appCompatTextView;
    this.container = constraintLayout;
    this.entitySearchMainLayout = constraintLayout;
    this.subtitleText = appCompatTextView2;
    this.trailingIcon = appCompatImageView3;
    this.tagText = appCompatTextView3;
    this.detailText = appCompatTextView4;
  }

  /**
   * When attachToParent is true and viewGroup is non-null, the root is added to viewGroup
   * immediately. A list adapter usually calls inflate(inflater, parent, false), so the parent's
   * layout params apply but the row is not yet added.
   */
  @NonNull
  public static EntitySearchItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EntitySearchItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the given layout id and returns the binding that the framework maps
    // to that layout. The cast holds only while entity_search_item is bound to this class.
    return (EntitySearchItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.entity_search_item, viewGroup, attachToParent, bindingComponent);
  }
}
