/*
 * Exposes a mission review summary with an action row and a footer. Four bindable inputs come in
 * through abstract setters: a review state, a title string, a visibility flag and a
 * LearnerFormListener. Each of them has a matching protected field.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.basebottomsheet.LearnerFormListener;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;

public abstract class MissionCertificateBaseBinding extends ViewDataBinding {
  public final ConstraintLayout summaryLayout;

  public final AppCompatTextView valueText;

  public final LinearLayout actionContainer;

  public final AppCompatTextView dateText;

  public final ConstraintLayout footer;

  protected SubmissionReviewModelState submissionState;

  protected String text;

  protected Boolean enabled;

  protected LearnerFormListener listener;

  protected MissionCertificateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatTextView footerText, AppCompatImageView badgeImage,
      ConstraintLayout root, AppCompatTextView nameText, AppCompatTextView recommendText,
      LinearLayout actionContainer, AppCompatTextView rejectButton, AppCompatTextView dateText,
      ConstraintLayout footer, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field names differ from the constructor parameters: summaryLayout holds the view passed
    // as root, and valueText holds recommendText. Search by field name when you change the layout.
    this.summaryLayout = root;
    this.valueText = recommendText;
    this.actionContainer = actionContainer;
    this.dateText = dateText;
    this.footer = footer;
  }

  public abstract void setReviewState(SubmissionReviewModelState submissionState);

  public abstract void setTitle(String text);

  /**
   * This takes a boxed Boolean, so null is a possible input as well as true and false.
   */
  public abstract void setVisible(Boolean enabled);

  public abstract void setListener(LearnerFormListener listener);
}
