package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.MissionReviewViewModel;
import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;
import com.caltavik.felix.beans.enity.form.FormData;

public abstract class MissionReviewBinding3 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView title;

  public final AppCompatImageView icon;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView subtitle;

  public final ConstraintLayout footer;

  protected MissionReviewViewModel mReviewModel;

  /**
   * headerFileIcon is accepted but not stored. root holds footerMain, and footerMain and footer
   * are kept in separate fields.
   */
  protected MissionReviewBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout footerMain, final AppCompatImageView headerFileIcon,
      final AppCompatTextView headerText, final AppCompatImageView footerFileIcon,
      final AppCompatImageView footerIcon,
      final AppCompatTextView footerSubtitle, final ConstraintLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = footerMain;
    this.title = headerText;
    this.icon = footerFileIcon;
    this.statusIcon = footerIcon;
    this.subtitle = footerSubtitle;
    this.footer = footer;
  }

  /**
   * setFormData and setMissionItem have no backing field in this class; only mReviewModel is
   * declared.
   */
  public abstract void setFormData(@Nullable final FormData formData);

  public abstract void setReviewModel(@Nullable final MissionReviewViewModel reviewModel);

  public abstract void setMissionItem(@Nullable final SubmissionReviewModelState missionItem);
}
