/*
 * Holds typed references to the views of the assessment_label_image_option layout: a card, its
 * ConstraintLayout, an option image and a check image. It also carries a LabelItem variable.
 * Callers use the three-argument inflate, which adds the default binding component and delegates
 * to the four-argument overload, where inflateInternal builds the binding.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.splunk.android.R;

public abstract class AssessmentLabelImageOptionBinding extends ViewDataBinding {
  public final CardView cardOption;

  public final ConstraintLayout clOption;

  public final AppCompatImageView optionImage;

  public final AppCompatImageView checkImage;

  /**
   * Protected and with no accessor here, so only subclasses can read or assign the bound
   * LabelItem.
   */
  protected LabelItem labelItem;

  protected AssessmentLabelImageOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardOption, ConstraintLayout clOption,
      AppCompatImageView optionImage, AppCompatImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOption = cardOption;
    this.clOption = clOption;
    this.optionImage = optionImage;
    this.checkImage = checkImage;
  }

  public static AssessmentLabelImageOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentLabelImageOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflateInternal(inflater, R.layout.assessment_label_image_option, root, attachToRoot, component);
  }
}
