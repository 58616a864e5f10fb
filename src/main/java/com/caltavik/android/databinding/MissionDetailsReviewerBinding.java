/*
 * Binds a reviewer's mission details view to a SubmissionReviewModelState. It keeps no view
 * fields, so the layout is driven only through the bindable state passed to setMission.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState;

public abstract class MissionDetailsReviewerBinding extends ViewDataBinding {
  @Bindable
  protected SubmissionReviewModelState mMission;

  protected MissionDetailsReviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout description, AppCompatTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass defines how the state, which may be null, is stored.
   */
  public abstract void setMission(@Nullable SubmissionReviewModelState mission);
}
