/*
 * Binds a mission review count layout made of a Lottie animation and a count text, together with
 * the MissionReviewCount it shows. inflate supplies the default binding component to
 * inflateWithComponent. That method inflates mission_review_count through ViewDataBinding and can
 * attach the result to the given parent.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.vos.mission.review.MissionReviewCount;
import com.splunk.android.R;

public abstract class MissionReviewCountBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatTextView countText;

  @Bindable
  protected MissionReviewCount missionReviewCount;

  protected MissionReviewCountBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottieAnimationView,
      AppCompatTextView appCompatTextView) {
    super(bindingComponent, view, localFieldCount);
    this.animation = lottieAnimationView;
    this.countText = appCompatTextView;
  }

  @NonNull
  public static MissionReviewCountBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The default component may be null, and inflateWithComponent accepts null.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionReviewCountBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true and viewGroup is non-null, the inflated root is added to
    // viewGroup at once. The cast holds only while mission_review_count is bound to this class.
    return (MissionReviewCountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mission_review_count, viewGroup, attachToParent, bindingComponent);
  }
}
