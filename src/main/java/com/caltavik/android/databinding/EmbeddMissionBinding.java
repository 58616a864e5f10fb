/*
 * Wraps an embedded mission card: a data layout with title, description and two buttons, a
 * progress bar, and an included ProgressCardBinding kept as viewRetry. Two bindable inputs exist,
 * the mission value object and a view model. setMission is abstract, so a subclass decides how a
 * mission is stored and applied, and getMission reads mMission back.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.modules.content.embedmission.EmbeddMissionViewModel;
import com.caltavik.android.vos.content.EmbeddMissionVO;

public abstract class EmbeddMissionBinding extends ViewDataBinding {
  public final ConstraintLayout dataView;

  public final MaterialButton goToMissionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final ProgressBar progressBar;

  public final MaterialButton secondaryButton;

  public final ProgressCardBinding viewRetry;

  @Bindable
  protected EmbeddMissionVO mMission;

  /**
   * No setter or getter for mViewModel is declared here, so only subclasses or code in this
   * package can assign it.
   */
  @Bindable
  protected EmbeddMissionViewModel mViewModel;

  /**
   * guideline is not stored. actionButton fills goToMissionButton and button2 fills secondaryButton.
   */
  protected EmbeddMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataView, MaterialButton actionButton, Guideline guideline,
      AppCompatTextView titleText, AppCompatTextView descriptionText, ProgressBar progressBar,
      MaterialButton button2, ProgressCardBinding viewRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.goToMissionButton = actionButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.secondaryButton = button2;
    this.viewRetry = viewRetry;
  }

  public abstract void setMission(@Nullable EmbeddMissionVO mission);

  @Nullable
  public EmbeddMissionVO getMission() {
    return mMission;
  }
}
