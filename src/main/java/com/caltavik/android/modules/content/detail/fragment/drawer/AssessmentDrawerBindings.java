/*
 * Binds an assessment drawer item to its row views: static entry points forward to one shared
 * ViewBinder, which writes the numbered title with its text style and decides whether the row's
 * image is shown.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import android.view.View;
import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.vos.AssessmentDrawerLearningObject;
import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDrawerBindings {
  /**
   * Built through the marker constructor with null, which only forwards to the private
   * constructor.
   */
  public static final ViewBinder companion = new ViewBinder(null);

  /**
   * Static forwarders so callers need no ViewBinder reference; all the binding logic lives in
   * ViewBinder.
   */
  @SuppressLint({"SetTextI18n"})
  public static final void bindText(
      AppCompatTextView view, AssessmentDrawerLearningObject item) {
    companion.bindText(view, item);
  }

  @SuppressLint({"SetTextI18n"})
  public static final void bindVisibility(
      AppCompatImageView view, AssessmentDrawerLearningObject item) {
    companion.bindVisibility(view, item);
  }

  public static final class ViewBinder {
    private ViewBinder() {}

    /**
     * Text is the serial number, a dot and the title, e.g. 3 and "Intro" give "3. Intro"; a
     * selected item gets the bold style and others the description style, so re-binding after a
     * selection change switches the look.
     */
    @SuppressLint({"SetTextI18n"})
    public final void bindText(
        AppCompatTextView textView, AssessmentDrawerLearningObject assessmentDrawerLOVo) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      Intrinsics.checkNotNullParameter(assessmentDrawerLOVo, "assessmentDrawerLOVo");
      textView.setText(assessmentDrawerLOVo.getSrNo() + ". " + assessmentDrawerLOVo.getTitle());
      TextViewCompat.setTextAppearance(textView, assessmentDrawerLOVo.isSelected() ? R.style.text14bold : R.style.DescriptionText);
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindVisibility(
        AppCompatImageView appCompatImageView,
        AssessmentDrawerLearningObject assessmentDrawerLOVo
    ) {
      Intrinsics.checkNotNullParameter(appCompatImageView, "appCompatImageView");
      Intrinsics.checkNotNullParameter(assessmentDrawerLOVo, "assessmentDrawerLOVo");
      // Shown only for completed items that were answered wrong or scored below the maximum
      int v = assessmentDrawerLOVo.getLearningObjectState() == LearningObjectState.COMPLETED && (assessmentDrawerLOVo.getCompletionState() == CompletionState.WRONG || assessmentDrawerLOVo.getScore() < assessmentDrawerLOVo.getMaxScore()) ? View.VISIBLE : View.GONE;
      // A completed item scoring 4 of 5 shows the icon; a
      // completed, correct 5 of 5 hides it.
      appCompatImageView.setVisibility(v);
    }

    /**
     * Exists so the outer class can create its shared instance; the marker argument is ignored.
     */
    public ViewBinder(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
