/*
 * Binds a mission submission layout: a frame layout, a text view exposed as recordButton, and a
 * MissionSubmissionView. It also carries a Boolean submitted value marked @Bindable. The subclass
 * implements setSubmitted, while getSubmitted reads the protected field directly.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.mission.MissionSubmissionView;

public abstract class MissionSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView recordButton;

  @NonNull
  public final MissionSubmissionView missionSubmissionView;

  @Bindable
  protected Boolean mSubmitted;

  protected MissionSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatTextView statusView, MissionSubmissionView submissionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    // The statusView argument is stored as recordButton, so code must use that field name to reach
    // it.
    this.recordButton = statusView;
    this.missionSubmissionView = submissionView;
  }

  public abstract void setSubmitted(@Nullable Boolean submitted);

  @Nullable
  public Boolean getSubmitted() {
    return mSubmitted;
  }
}
