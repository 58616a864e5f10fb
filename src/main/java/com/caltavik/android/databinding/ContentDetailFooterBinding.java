/*
 * Gives typed access to a content-detail bottom bar: four image buttons, a score group with its
 * text, a skip button and a wrong-attempt widget inside a container layout. It also declares two
 * bindable inputs, a view configuration and a detail view model, which a subclass stores through
 * the abstract setters so that the layout's binding expressions can read them. The framework
 * constructs it, passing the root view to ViewDataBinding and the layout's views in a fixed order.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.modules.content.base.ContentViewConfig;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.widgets.WrongAttemptView;

public abstract class ContentDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton supportedDocumentButton;

  @NonNull
  public final AppCompatImageButton hintButton;

  @NonNull
  public final ConstraintLayout bottomBarContainer;

  @NonNull
  public final AppCompatImageButton optionsButton;

  @NonNull
  public final AppCompatImageButton drawerButton;

  /**
   * This is a ConstraintLayout Group, so a visibility change on scoreGroup applies to every view
   * the group references in the layout.
   */
  @NonNull
  public final Group scoreGroup;

  @NonNull
  public final AppCompatTextView scoreTextView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final WrongAttemptView wrongAttemptView;

  /**
   * Both bindable fields stay null until their setters run.
   */
  @Bindable
  protected ContentViewConfig contentViewConfig;

  @Bindable
  protected ContentDetailViewModel viewModel;

  /**
   * Arguments are matched only by position. Several parameters share a type, for example four
   * AppCompatImageButton values, so swapping two of them still compiles but attaches each field to
   * the wrong view.
   */
  protected ContentDetailFooterBinding(Object bindingComponent, View view, int localFieldCount,
      AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2,
      ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2,
      AppCompatImageButton appCompatImageButton3, AppCompatImageButton appCompatImageButton4, Group group,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      MaterialButton materialButton, WrongAttemptView wrongAttemptView) {
    super(bindingComponent, view, localFieldCount);
    this.supportedDocumentButton = appCompatImageButton;
    this.hintButton = appCompatImageButton2;
    this.bottomBarContainer = constraintLayout;
    this.optionsButton = appCompatImageButton3;
    this.drawerButton = appCompatImageButton4;
    this.scoreGroup = group;
    this.scoreTextView = appCompatTextView;
    this.skipButton = materialButton;
    this.wrongAttemptView = wrongAttemptView;
  }

  /**
   * Takes the ContentViewConfig for the footer and accepts null. What is stored, and whether a
   * rebind is requested, is decided by the implementing subclass.
   */
  public abstract void setContentItem(@Nullable ContentViewConfig contentViewConfig);

  /**
   * Accepts the detail view model, or null, and leaves storage to the subclass.
   */
  public abstract void setViewModel(@Nullable ContentDetailViewModel contentDetailViewModel);
}
