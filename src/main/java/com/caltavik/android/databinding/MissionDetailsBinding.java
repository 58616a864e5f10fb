/*
 * Abstract binding base for a mission-details layout. It holds public references to the header,
 * content, footer and attachments views, plus two bindable values, a FormData and a
 * SubmissionReviewModelState. Both setters are abstract, so a subclass decides how each value
 * reaches the views. getDetails hands back whatever was last stored in details.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.caltavik.felix.beans.enity.form.FormData;

public abstract class MissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final ConstraintLayout footerContainer;

  /**
   * The last FormData given to the binding, or null until one is set.
   */
  protected FormData formData;

  /**
   * Read back through getDetails and null until a subclass stores a value.
   */
  protected SubmissionReviewModelState details;

  protected MissionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentsView attachmentsView, View divider, RelativeLayout headerContainer,
      AppCompatTextView headerText, AppCompatTextView headerValue,
      ConstraintLayout contentContainer, AppCompatImageButton closeButton,
      AppCompatTextView titleText, AppCompatTextView detailsInformation, Group detailGroup,
      AppCompatTextView labelText, AppCompatTextView detailLabel, AppCompatTextView detailValue,
      ConstraintLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Some field names differ from the parameter they take. headerText holds headerValue,
    // subtitleText holds detailsInformation, noteText holds detailValue and footerContainer holds
    // footer.
    this.attachmentsView = attachmentsView;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.headerText = headerValue;
    this.contentContainer = contentContainer;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = detailsInformation;
    this.detailGroup = detailGroup;
    this.labelText = labelText;
    this.noteText = detailValue;
    this.footerContainer = footer;
  }

  /**
   * Nullable, so an implementation must accept null.
   */
  public abstract void setFormData(@Nullable FormData formData);

  @Nullable
  public SubmissionReviewModelState getDetails() {
    // Returns the stored reference itself, or null when nothing has been set.
    return details;
  }

  /**
   * Nullable, so an implementation must accept null.
   */
  public abstract void setDetails(@Nullable SubmissionReviewModelState details);
}
