/*
 * Exposes the title and date texts of a mission draft row and keeps a MissionDraftVo for
 * subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.submission.MissionDraftVo;

public abstract class MissionDraftBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  /**
   * The field is protected and this class has no setter for it, so a subclass or code in the same
   * package assigns it.
   */
  protected MissionDraftVo missionDraft;

  protected MissionDraftBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
  }
}
