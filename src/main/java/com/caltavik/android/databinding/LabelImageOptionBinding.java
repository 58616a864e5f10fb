/*
 * Holds typed references to the label_image_option layout: an option card, the option image and
 * the check image, plus a protected LabelItem. The three-argument inflate adds the default binding
 * component and delegates to the four-argument overload, which inflates the layout through
 * inflateInternal.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.splunk.android.R;

public abstract class LabelImageOptionBinding extends ViewDataBinding {
  public final CardView cardOption;

  public final AppCompatImageView optionImage;

  public final AppCompatImageView checkImage;

  /**
   * The LabelItem has no getter or setter in this class, so only subclasses can reach it.
   */
  protected LabelItem labelItem;

  protected LabelImageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOption, AppCompatImageView optionImage, AppCompatImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOption = cardOption;
    this.optionImage = optionImage;
    this.checkImage = checkImage;
  }

  public static LabelImageOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When no default component has been registered with DataBindingUtil, this passes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelImageOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the view is returned
    // unattached.
    return inflateInternal(inflater, R.layout.label_image_option, root, attachToRoot, component);
  }
}
