/*
 * Binds a review form screen made mostly of included layouts, each exposed as its own binding
 * object, plus a footer FrameLayout and a tooltip text view. Six bound values live in protected
 * fields: two form data objects of different types that share the simple name FormData, a view
 * model, a label, a flag and a reviewer state. Subclasses implement the abstract setters, and the
 * public getters read the fields back, returning null until a subclass assigns a field.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.MissionReviewViewModel;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.felix.beans.enity.form.FormData;

public abstract class ReviewFormBinding extends ViewDataBinding {
  public final FrameLayout bottomFooterView;

  /**
   * Views inside an included layout are reached through the nested binding, for example bottomBar
   * or errorView, not through this class.
   */
  public final ImageTwoTextBinding bottomBar;

  public final EntityErrorBinding errorView;

  public final MissionDetailsReviewerBinding bodyView;

  public final MissionReviewBinding3 formFooter;

  public final FormDocumentBinding sidePanel;

  public final ProgressLayoutBinding progressView;

  public final AppCompatTextView mandatoryTooltip;

  public final FormSummaryBinding actionsView;

  public final IncludedContentBinding contentView;

  public final MissionDetailsBinding scenarioBlock;

  /**
   * Uses the imported FormData. The coaching variant below is written in full because both types
   * share the simple name and only one can be imported.
   */
  protected FormData mFormData;

  protected com.caltavik.android.vos.coaching.FormData mCoachingFormData;

  protected MissionReviewViewModel mViewModel;

  protected String mLabel;

  /**
   * A boxed Boolean, so getReviewDetailsFlag can return null, and unboxing it then throws
   * NullPointerException.
   */
  protected Boolean mFlag;

  protected SubmissionReviewModelState mReviewerDetails;

  protected ReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFooterView, RelativeLayout bottomBarContainer, ImageTwoTextBinding bottomBar,
      EntityErrorBinding errorView, MissionDetailsReviewerBinding bodyView,
      MissionReviewBinding3 formFooter, FormDocumentBinding sidePanel,
      ProgressLayoutBinding progressView, AppCompatTextView mandatoryTooltip,
      FormSummaryBinding actionsView, IncludedContentBinding contentView,
      NestedScrollView scrollView, MissionDetailsBinding scenarioBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFooterView = bottomFooterView;
    this.bottomBar = bottomBar;
    this.errorView = errorView;
    this.bodyView = bodyView;
    this.formFooter = formFooter;
    this.sidePanel = sidePanel;
    this.progressView = progressView;
    this.mandatoryTooltip = mandatoryTooltip;
    this.actionsView = actionsView;
    this.contentView = contentView;
    this.scenarioBlock = scenarioBlock;
  }

  public abstract void setFormData(FormData formData);

  public abstract void setFormDataVo(
      com.caltavik.android.vos.coaching.FormData coachingFormData);

  /**
   * Setter and getter names differ from the field names. The flag is in mFlag, the submission
   * label in mLabel, the review model state in mReviewerDetails and the coaching form data in
   * mCoachingFormData.
   */
  public abstract void setReviewDetailsFlag(Boolean flag);

  public abstract void setSubmissionLabel(String label);

  public abstract void setReviewModelState(SubmissionReviewModelState reviewerDetails);

  public abstract void setViewModel(MissionReviewViewModel viewModel);

  public FormData getFormData() {
    return mFormData;
  }

  public com.caltavik.android.vos.coaching.FormData getFormDataVo() {
    return mCoachingFormData;
  }

  public Boolean getReviewDetailsFlag() {
    return mFlag;
  }

  public String getSubmissionLabel() {
    return mLabel;
  }

  public SubmissionReviewModelState getReviewModelState() {
    return mReviewerDetails;
  }

  public MissionReviewViewModel getViewModel() {
    return mViewModel;
  }
}
