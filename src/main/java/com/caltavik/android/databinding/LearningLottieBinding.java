/*
 * Exposes one walkthrough page that shows a Lottie animation with a title, a subtitle and an icon.
 * It keeps a WalkThroughVo for subclasses. Its static inflate methods inflate the
 * onboarding_imageview_layout layout and return the binding, and the shorter form fills in
 * DataBindingUtil's default component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.login.learning.WalkThroughVo;
import com.splunk.android.R;

public abstract class LearningLottieBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final LottieAnimationView lottie;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView icon;

  /**
   * This field is kept for subclasses; this class declares no setter for it.
   */
  protected WalkThroughVo walkThrough;

  protected LearningLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, LottieAnimationView lottie, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.lottie = lottie;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
  }

  public static LearningLottieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearningLottieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The layout named here must be the one whose generated binding extends this class, because
    // inflateInternal's result is returned as LearningLottieBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_imageview_layout, parent, attachToParent, component);
  }
}
