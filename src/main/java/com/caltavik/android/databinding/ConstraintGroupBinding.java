/*
 * Abstract binding whose public fields give callers two ConstraintLayouts and two ConstraintLayout
 * Groups from a larger content layout. Through these fields, code can show or hide whole sections
 * at once. The concrete subclass passes every view in a fixed order, and the constructor keeps
 * only these four.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintGroupBinding extends ViewDataBinding {
  /**
   * Field names do not follow argument names, so read the assignments below rather than the
   * parameter list when tracing which view a field holds.
   */
  public final ConstraintLayout updateContentAsLearnerLayout;

  /**
   * Changing the visibility of a Group changes it for all views the Group references in the
   * layout, not for the Group alone.
   */
  public final Group progressGroup;

  public final ConstraintLayout linkContentAsReviewerLayout;

  /**
   * Same Group behaviour as progressGroup: one visibility call covers every referenced view.
   */
  public final Group selectionGroup;

  /**
   * Of nineteen view arguments, only four are stored, by position: updateContentAsLearnerLayout, controlsGroup as
   * progressGroup, headerLayout as linkContentAsReviewerLayout, and rootGroup as selectionGroup.
   */
  protected ConstraintGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentText, AppCompatTextView contentOption, Guideline contentMiddle,
      CardView contentOptionCard, AppCompatImageView contentOptionImage,
      AppCompatTextView contentOptionText, AppCompatImageView contentOptionCheckImage,
      ConstraintLayout updateContentAsLearnerLayout, AppCompatTextView contentProgressText,
      ProgressBar contentProgressBar, Group controlsGroup, AppCompatTextView headerText,
      CardView fileCard, AppCompatImageView fileImage, AppCompatTextView fileText,
      AppCompatImageView fileCheckImage, ConstraintLayout headerLayout, AppCompatTextView redoText,
      Group rootGroup) {
    // Only the component, root and local field count reach ViewDataBinding; none of the view
    // arguments are passed up.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateContentAsLearnerLayout = updateContentAsLearnerLayout;
    this.progressGroup = controlsGroup;
    this.linkContentAsReviewerLayout = headerLayout;
    this.selectionGroup = rootGroup;
  }
}
