/*
 * Backs a mission submission status panel, exposing its cancel text, subtitle, status icon, score,
 * upload data text, progress bar, three visibility groups and a title text. Instances come from
 * the static inflate pair. The three-argument form passes DataBindingUtil's default component to
 * the four-argument form, which inflates entity_details_mission_submission_view through
 * ViewDataBinding.inflateInternal. No bindable variables are declared, so this binding only hands
 * out view references.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Mission submission panel with three Group fields. A Group's visibility applies to every view it
 * references, so uploadingSubmissionFailedGroup, uploadingSubmissionGroup and uploadingSubmissionSuccessGroup each toggle a whole set of views at once.
 */
public abstract class EntityDetailsMissionSubmissionViewBinding extends ViewDataBinding {
  public final AppCompatTextView cancleTv;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView scoreText;

  public final ConstraintLayout rootLayout;

  public final TextView tvUploadData;

  public final ProgressBar uploadingProgressPB;

  public final Group uploadingSubmissionFailedGroup;

  public final Group uploadingSubmissionGroup;

  public final Group uploadingSubmissionSuccessGroup;

  public final AppCompatTextView uploadingSubmissionTitleTv;

  /**
   * Fields are filled by position. uploadingProgressPB takes the emptyText argument,
   * uploadingSubmissionGroup takes retryButton and uploadingSubmissionTitleTv takes errorText. The
   * arguments named uploadingProgressPB and uploadingSubmissionTitleTv are not stored.
   */
  protected EntityDetailsMissionSubmissionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancleTv, AppCompatTextView subtitleText,
      AppCompatImageView statusIcon, AppCompatTextView scoreText, ConstraintLayout rootLayout,
      TextView tvUploadData, ProgressBar uploadingProgressPB, ProgressBar emptyText, Group uploadingSubmissionFailedGroup,
      AppCompatTextView uploadingSubmissionTitleTv, Group retryButton, Group uploadingSubmissionSuccessGroup, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleTv = cancleTv;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.scoreText = scoreText;
    this.rootLayout = rootLayout;
    this.tvUploadData = tvUploadData;
    this.uploadingProgressPB = emptyText;
    this.uploadingSubmissionFailedGroup = uploadingSubmissionFailedGroup;
    this.uploadingSubmissionGroup = retryButton;
    this.uploadingSubmissionSuccessGroup = uploadingSubmissionSuccessGroup;
    this.uploadingSubmissionTitleTv = errorText;
  }

  /**
   * Supplies the default component so callers need not pass one. As with LayoutInflater,
   * attachToRoot only has effect when root is non-null; with a null root the view is returned
   * unattached.
   */
  @NonNull
  public static EntityDetailsMissionSubmissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, root and attachToRoot unchanged to inflateInternal. The component
   * argument goes along for any binding adapters that need it.
   */
  @NonNull
  @Deprecated
  public static EntityDetailsMissionSubmissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.entity_details_mission_submission_view, root, attachToRoot, component);
  }
}
