/*
 * Binds a mission review layout to a MissionReviewViewModel, exposing a preview file area plus an
 * upload supporting file area with its icons and title. The three setters are abstract, so a
 * concrete subclass decides how FormData, the view model and a SubmissionReviewModelState reach
 * the views. Each setter accepts null.
 */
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
  public final ConstraintLayout previewFileView;

  public final AppCompatTextView previewFileViewTv;

  public final AppCompatImageView uploadSupportingFileClearIv;

  public final AppCompatImageView uploadSupportingFileIv;

  public final AppCompatTextView uploadSupportingFileTitleTv;

  public final ConstraintLayout uploadSupportingFileView;

  /**
   * A subclass's setViewModel can store the model here; until then it stays null.
   */
  protected MissionReviewViewModel mReviewModel;

  protected MissionReviewBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout footerMain, final AppCompatImageView headerFileIcon,
      final AppCompatTextView headerText, final AppCompatImageView footerFileIcon,
      final AppCompatImageView footerIcon,
      final AppCompatTextView footerSubtitle, final ConstraintLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes an argument of another name: the ConstraintLayouts footerMain and footer
    // become previewFileView and uploadSupportingFileView, headerText becomes previewFileViewTv,
    // and headerFileIcon is not stored at all.
    this.previewFileView = footerMain;
    this.previewFileViewTv = headerText;
    this.uploadSupportingFileClearIv = footerFileIcon;
    this.uploadSupportingFileIv = footerIcon;
    this.uploadSupportingFileTitleTv = footerSubtitle;
    this.uploadSupportingFileView = footer;
  }

  public abstract void setFormData(@Nullable final FormData formData);

  public abstract void setViewModel(@Nullable final MissionReviewViewModel reviewModel);

  public abstract void setMissionItem(@Nullable final SubmissionReviewModelState missionItem);
}
