/*
 * Binds the assessment_label_correct_match_view layout and exposes its root ConstraintLayout and a
 * single text view. inflate looks up the app-wide default binding component and passes it to
 * inflateWithComponent, which asks ViewDataBinding to inflate the layout and casts the result to
 * this class.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class AssessmentLabelCorrectMatchViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView correctMatchValue;

  protected AssessmentLabelCorrectMatchViewBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
    super(bindingComponent, view, localFieldCount);
    this.root = constraintLayout;
    this.correctMatchValue = appCompatTextView;
  }

  @NonNull
  public static AssessmentLabelCorrectMatchViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // getDefaultComponent returns whatever component was registered as the default, which may be
    // null. inflateWithComponent accepts null.
    return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssessmentLabelCorrectMatchViewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with a null parent and attachToParent set to false, so the root gets
    // no layout params from a container. The caller must add the root to a view hierarchy itself.
    return (AssessmentLabelCorrectMatchViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.assessment_label_correct_match_view, null, false, bindingComponent);
  }
}
