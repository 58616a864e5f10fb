/*
 * Abstract base for a roleplay transcription binding that holds a RolePlayTranscriptionVo. It
 * exposes title, subtitle, score and status text views, plus three Groups for details, status and
 * footer. The constructor copies the matching arguments into the public final fields, and
 * setRoleplay is left to subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.mission.roleplay.RolePlayTranscriptionVo;

public abstract class RoleplayBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of all its member views together, so hiding
   * detailsGroup hides every view it references.
   */
  public final Group detailsGroup;

  protected RolePlayTranscriptionVo roleplay;

  public final AppCompatTextView scoreView;

  public final AppCompatTextView statusView;

  public final Group statusGroup;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final Group footerGroup;

  protected RoleplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group detailsGroup, ProgressBar loader, AppCompatTextView placeholderText,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView scoreView,
      Group statusGroup, AppCompatTextView statusView, Group footerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsGroup = detailsGroup;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scoreView = scoreView;
    this.statusGroup = statusGroup;
    this.statusView = statusView;
    this.footerGroup = footerGroup;
  }

  /**
   * Subclasses decide how the value is stored and when the views refresh.
   */
  public abstract void setRoleplay(RolePlayTranscriptionVo roleplay);
}
