/*
 * Holds the views of a row for one entity, with an avatar built from an image, a badge and a text,
 * a title and subtitle, two value texts and right-side icons, along with the EntityVo that layout
 * expressions bind to them. The class is abstract and its constructor protected, so instances
 * exist only as subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.EntityVo;

public abstract class EntityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBadge;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView avatarText;

  @NonNull
  public final AppCompatImageView icRightView;

  @NonNull
  public final AppCompatImageView moreIconRight;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView valuePrimary;

  @NonNull
  public final AppCompatTextView valueSecondary;

  /**
   * Bindable and without a setter in this class, so a subclass provides the way to set it; it is
   * null until then.
   */
  @Bindable
  protected EntityVo mEntity;

  /**
   * moreIconRight is filled from the parameter of that name, not from moreIcon; the other stored
   * views keep their parameter names.
   */
  protected EntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBadge, AppCompatImageView avatarImage, View avatarView,
      AppCompatTextView avatarText, AppCompatImageView icRightView, AppCompatImageView moreIcon,
      AppCompatTextView subtitle, AppCompatTextView title, AppCompatImageView moreIconRight,
      AppCompatTextView valuePrimary, AppCompatTextView valueSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBadge = avatarBadge;
    this.avatarImage = avatarImage;
    this.avatarText = avatarText;
    this.icRightView = icRightView;
    this.subtitle = subtitle;
    this.title = title;
    this.moreIconRight = moreIconRight;
    this.valuePrimary = valuePrimary;
    this.valueSecondary = valueSecondary;
  }
}
