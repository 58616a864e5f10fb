/*
 * Abstract binding base that holds twenty non-null final members of the recording screen: fifteen
 * plain views and five nested binding objects. It also holds two bindable values, a view model and
 * a mission object. The constructor only stores what the subclass passes in, and the two values
 * are set through the abstract setters.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragmentViewModel;
import com.caltavik.android.vos.mission.entity.VoiceOverPPTMissionVo;

/**
 * Base binding of voice_over_ppt_fragment, the voice-over recording screen. VoiceOverPptMissionBinding
 * (portrait) and VoiceOverPptFragmentBinding (landscape) pass the views in this parameter order.
 */
public abstract class VoiceOverPptRecordingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioContainer;

  /**
   * This member is a binding object, not a view, so its inner views are reached through its own
   * fields. The same applies to outOfSpaceView, permissionDeniedView, recordingCompletedView and
   * startStopRecordingView.
   */
  @NonNull
  public final VoiceOverRecordingBinding browsePPTLocallyView;

  @NonNull
  public final AppCompatImageView clockIv;

  @NonNull
  public final AppCompatImageView closeScreenIv;

  @NonNull
  public final View docReadView;

  @NonNull
  public final AppCompatImageView fullScreenIv;

  @NonNull
  public final AppCompatTextView missionDescriptionTv;

  @NonNull
  public final AppCompatTextView missionTitleTv;

  @NonNull
  public final ThreeTextBinding outOfSpaceView;

  @NonNull
  public final AppCompatTextView pageNumberInfoTv;

  @NonNull
  public final FrameLayout pdfContainer;

  @NonNull
  public final TextLayoutBinding permissionDeniedView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VoiceOverPPTRecordingFragmentBinding3 recordingCompletedView;

  @NonNull
  public final AppCompatTextView recordingTimeTv;

  @NonNull
  public final AppCompatImageView removePdfIv;

  @NonNull
  public final VoiceOverPPTRecordingFragmentBinding2 startStopRecordingView;

  @NonNull
  public final AppCompatTextView targetRangeTv;

  @NonNull
  public final AppCompatImageView vopNextIv;

  @NonNull
  public final AppCompatImageView vopPreviousIv;

  @Bindable
  protected VoiceOverPPTRecordingFragmentViewModel mViewModel;

  @Bindable
  protected VoiceOverPPTMissionVo mMissionVo;

  /**
   * Subclass super calls must follow this exact order. Six parameters are AppCompatImageView and
   * five are AppCompatTextView, so swapping two of the same type still compiles but stores the
   * wrong view in a field.
   */
  protected VoiceOverPptRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioContainer, VoiceOverRecordingBinding browsePPTLocallyView,
      AppCompatImageView clockIv, AppCompatImageView closeScreenIv, View docReadView,
      AppCompatImageView fullScreenIv, AppCompatTextView missionDescriptionTv,
      AppCompatTextView missionTitleTv, ThreeTextBinding outOfSpaceView,
      AppCompatTextView pageNumberInfoTv, FrameLayout pdfContainer,
      TextLayoutBinding permissionDeniedView, ProgressBar progressBar,
      VoiceOverPPTRecordingFragmentBinding3 recordingCompletedView, AppCompatTextView recordingTimeTv,
      AppCompatImageView removePdfIv, VoiceOverPPTRecordingFragmentBinding2 startStopRecordingView,
      AppCompatTextView targetRangeTv, AppCompatImageView vopNextIv, AppCompatImageView vopPreviousIv) {
    // The ViewDataBinding state is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.browsePPTLocallyView = browsePPTLocallyView;
    this.clockIv = clockIv;
    this.closeScreenIv = closeScreenIv;
    this.docReadView = docReadView;
    this.fullScreenIv = fullScreenIv;
    this.missionDescriptionTv = missionDescriptionTv;
    this.missionTitleTv = missionTitleTv;
    this.outOfSpaceView = outOfSpaceView;
    this.pageNumberInfoTv = pageNumberInfoTv;
    this.pdfContainer = pdfContainer;
    this.permissionDeniedView = permissionDeniedView;
    this.progressBar = progressBar;
    this.recordingCompletedView = recordingCompletedView;
    this.recordingTimeTv = recordingTimeTv;
    this.removePdfIv = removePdfIv;
    this.startStopRecordingView = startStopRecordingView;
    this.targetRangeTv = targetRangeTv;
    this.vopNextIv = vopNextIv;
    this.vopPreviousIv = vopPreviousIv;
  }

  public abstract void setViewModel(@Nullable VoiceOverPPTRecordingFragmentViewModel viewModel);

  public abstract void setMissionVo(@Nullable VoiceOverPPTMissionVo missionVo);
}
