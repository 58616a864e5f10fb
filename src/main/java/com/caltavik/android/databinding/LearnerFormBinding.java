/*
 * Binds a learner form screen with question, answer and option Groups, a WebView, several included
 * layouts reached through their own binding objects, an AttachmentsView, a progress FrameLayout
 * and text views. The constructor stores most views under field names that differ from its
 * parameter names, so the mapping is read from the assignments, not the signature. The form data,
 * a CoachingLearnerViewModel and a label sit in protected fields, with an abstract @Nullable
 * setter for each.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.coaching.CoachingLearnerViewModel;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;

public abstract class LearnerFormBinding extends ViewDataBinding {
  /**
   * Set from questionGroup. Inside the constructor, the name header means the View parameter, so
   * this.header is needed to reach this field.
   */
  public final Group header;

  /**
   * Takes descriptionView.
   */
  public final WebView webView;

  /**
   * Included layouts like this one are binding objects; their views are reached through the nested
   * binding's own fields.
   */
  public final ApprovedFeedbackCardBinding attachmentsHolder;

  public final Group answerGroup;

  /**
   * Takes the options argument.
   */
  public final LearnerFormBinding3 coachingFormLearnerTopLayout;

  public final Group optionGroup;

  /**
   * Takes assessmentContainer.
   */
  public final ConstraintLayout formContainer;

  /**
   * Takes the date argument.
   */
  public final TextPairBinding itemHolder;

  public final View divider;

  /**
   * Takes the bottom argument.
   */
  public final View separator;

  /**
   * Takes rating.
   */
  public final ImageTextBinding4 statusHolder;

  /**
   * Takes entityError.
   */
  public final EntityErrorBinding iconHolder;

  /**
   * Takes attachments.
   */
  public final AttachmentsView filesView;

  /**
   * Takes coachComment.
   */
  public final CoachingFormLearnerSubmissionBinding commentHolder;

  /**
   * Takes aiFeedback.
   */
  public final CoachingLearnerBottomLayoutBinding formFooter;

  /**
   * Takes feedbackContainer.
   */
  public final FooterHolder topLayout;

  /**
   * Takes learnerFormFooter.
   */
  public final AssessmentHeaderBinding ratingHolder;

  /**
   * Takes pbContent.
   */
  public final FrameLayout progressContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView topRatingLabel;

  public final AppCompatTextView tvDescription;

  /**
   * Null until a subclass stores a value. The setter is named setLearnerFormData, so a search by
   * this field's name will not find it.
   */
  protected LearnerFormData learnerForm;

  protected CoachingLearnerViewModel viewModel;

  /**
   * A String field. The constructor's AppCompatTextView parameter of the same name hides it inside
   * the constructor.
   */
  protected String label;

  /**
   * The list is long and positional, with four Group, three Guideline and many AppCompatTextView
   * parameters side by side. An argument shifted by one can compile and still land a view in the
   * wrong field.
   */
  protected LearnerFormBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView label, final Group questionGroup,
      final AppCompatTextView question, final WebView descriptionView,
      final ApprovedFeedbackCardBinding attachmentsHolder, final Group answerGroup,
      final LearnerFormBinding3 options, final Group optionGroup,
      final ConstraintLayout assessmentContainer, final TextPairBinding date,
      final View divider, final View bottom, final View header, final View spacer,
      final ImageTextBinding4 rating, final EntityErrorBinding entityError,
      final AttachmentsView attachments, final CoachingFormLearnerSubmissionBinding coachComment,
      final CoachingLearnerBottomLayoutBinding aiFeedback, final FooterHolder feedbackContainer,
      final Group guideline, final Guideline top, final Guideline center,
      final Guideline bottomGuideline, final AssessmentHeaderBinding learnerFormFooter,
      final FrameLayout pbContent, final HorizontalScrollView hsvOptions,
      final AppCompatTextView labelForm, final AppCompatTextView captionForm,
      final AppCompatTextView descriptionFormCaption,
      final AppCompatTextView descriptionForm, final AppCompatTextView coachCommentText,
      final AppCompatTextView aiFeedbackText,
      final AppCompatTextView learnerFormSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = questionGroup;
    this.webView = descriptionView;
    this.attachmentsHolder = attachmentsHolder;
    this.answerGroup = answerGroup;
    this.coachingFormLearnerTopLayout = options;
    this.optionGroup = optionGroup;
    this.formContainer = assessmentContainer;
    this.itemHolder = date;
    this.divider = divider;
    this.separator = bottom;
    this.statusHolder = rating;
    this.iconHolder = entityError;
    this.filesView = attachments;
    this.commentHolder = coachComment;
    this.formFooter = aiFeedback;
    this.topLayout = feedbackContainer;
    this.ratingHolder = learnerFormFooter;
    this.progressContainer = pbContent;
    // titleText, subtitleText, topRatingLabel and tvDescription take descriptionForm, coachCommentText,
    // aiFeedbackText and learnerFormSuccess, in that order.
    this.titleText = descriptionForm;
    this.subtitleText = coachCommentText;
    this.topRatingLabel = aiFeedbackText;
    this.tvDescription = learnerFormSuccess;
  }

  public abstract void setLearnerFormData(@Nullable final LearnerFormData learnerForm);

  public abstract void setViewModel(@Nullable final CoachingLearnerViewModel viewModel);

  public abstract void setLabel(@Nullable final String label);
}
