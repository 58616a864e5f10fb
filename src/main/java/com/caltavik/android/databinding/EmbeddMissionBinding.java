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

/**
 * Embedded mission card with two bindable variables. Only setMission is declared here, so
 * mViewModel is set through the concrete subclass.
 */
public abstract class EmbeddMissionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton primaryButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final ProgressBar progressBar;

  public final MaterialButton secondaryButton;

  public final ProgressCardBinding footerView;

  @Bindable
  protected EmbeddMissionVO mMission;

  @Bindable
  protected EmbeddMissionViewModel mViewModel;

  /**
   * guideline is not stored. actionButton fills primaryButton and button2 fills secondaryButton.
   */
  protected EmbeddMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialButton actionButton, Guideline guideline,
      AppCompatTextView titleText, AppCompatTextView descriptionText, ProgressBar progressBar,
      MaterialButton button2, ProgressCardBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryButton = actionButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.secondaryButton = button2;
    this.footerView = footerView;
  }

  public abstract void setMission(@Nullable EmbeddMissionVO mission);
}
