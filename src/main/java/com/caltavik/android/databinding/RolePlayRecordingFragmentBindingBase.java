/*
 * Gives typed access to the role-play recording screen by combining plain views with nested layout
 * bindings. It carries two bindable values: the role-play mission and its transcription. The
 * framework passes all views and nested bindings to the constructor in a fixed order, and the
 * constructor stores them as public fields. The transcription can be read back through its getter
 * and is changed through an abstract setter that a subclass implements.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo;
import com.caltavik.android.vos.mission.entity.RolePlayMissionVo;

/**
 * Role-play recording screen. multipleDraftsView, roleplayBinding, permissionDeniedView and saveDraftView are nested layout
 * bindings, so their views are reached through them.
 */
public abstract class RolePlayRecordingFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backToDrafts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView closeScreenIv;

  @NonNull
  public final AppCompatTextView manageDraftTv;

  @NonNull
  public final RoleplayBinding2 multipleDraftsView;

  @NonNull
  public final RoleplayBinding roleplayBinding;

  @NonNull
  public final TextLayoutBinding permissionDeniedView;

  @NonNull
  public final AppCompatTextView recordVideo;

  @NonNull
  public final FrameLayout rolePlayPlayerView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ItemStatusBinding saveDraftView;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView footerAction;

  /**
   * This field stays null until a subclass assigns it.
   */
  @Bindable
  protected RolePlayMissionVo rolePlayMission;

  /**
   * Null until setRolePlayTranscription has run.
   */
  @Bindable
  protected RolePlayTranscriptionVo rolePlayTranscription;

  /**
   * Arguments bind by position, and many of them share a type, with eight AppCompatTextView and
   * three AppCompatImageView parameters. Swapping two at a call site compiles without error but
   * ties a field such as footerText or footerAction to the wrong view.
   */
  protected RolePlayRecordingFragmentBindingBase(Object bindingComponent, View view, int localFieldCount,
      AppCompatTextView appCompatTextView, ProgressBar progressBar, AppCompatTextView appCompatTextView2,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      RoleplayBinding2 roleplayBinding2, RoleplayBinding roleplayBinding, TextLayoutBinding textLayoutBinding,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatImageView appCompatImageView3,
      FrameLayout frameLayout, ConstraintLayout constraintLayout, ItemStatusBinding itemStatusBinding,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
    super(bindingComponent, view, localFieldCount);
    this.backToDrafts = appCompatTextView;
    this.progressBar = progressBar;
    this.subtitleText = appCompatTextView2;
    this.closeScreenIv = appCompatImageView2;
    this.manageDraftTv = appCompatTextView3;
    this.multipleDraftsView = roleplayBinding2;
    this.roleplayBinding = roleplayBinding;
    this.permissionDeniedView = textLayoutBinding;
    this.recordVideo = appCompatTextView5;
    this.rolePlayPlayerView = frameLayout;
    this.detailsLayout = constraintLayout;
    this.saveDraftView = itemStatusBinding;
    this.footerText = appCompatTextView7;
    this.footerAction = appCompatTextView8;
  }

  /**
   * Returns the field directly, so the result is the last value set, or null before any set.
   */
  @Nullable
  public RolePlayTranscriptionVo getRolePlayTranscription() {
    return rolePlayTranscription;
  }

  /**
   * Accepts null. Storing the value and notifying observers are left to the implementing subclass.
   */
  public abstract void setRolePlayTranscription(@Nullable RolePlayTranscriptionVo rolePlayTranscription);
}
