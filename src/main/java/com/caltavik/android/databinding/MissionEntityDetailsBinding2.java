/*
 * Binds a mission entity details screen: an attachments view and a recycler list inside a
 * container, text views for title, subtitle, date, score, status, detail, footer and action, two
 * icons, a divider and two constraint groups. Three bindable inputs are declared, namely the
 * screen's view model, the details value object and a submit-allowed flag, each with an abstract
 * setter that a subclass implements. The framework creates the binding through the constructor,
 * which passes the root to ViewDataBinding and stores the passed views in public fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragmentViewModel;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.caltavik.android.widgets.attachmentsview.AttachmentsView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class MissionEntityDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  /**
   * A ConstraintLayout Group toggles visibility for every view it references. Hiding group or
   * footerGroup therefore hides all of its members together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final MTRecyclerView recyclerView;

  /**
   * All three bindable inputs start as null and are set only through the abstract setters below.
   */
  @Bindable
  protected MissionEntityDetailsFragmentViewModel viewModel;

  @Bindable
  protected MissionEntityDetailsVo entityDetails;

  /**
   * The flag is a boxed Boolean, so it can be null as well as true or false. It is null until
   * setSubmitAllowed runs.
   */
  @Bindable
  protected Boolean submitAllowed;

  /**
   * With nine AppCompatTextView parameters, arguments match only by position. For example,
   * appCompatTextView4 becomes dateText and appCompatTextView5 becomes scoreText, so swapping two
   * at the call site compiles but shows each value in the wrong view.
   */
  protected MissionEntityDetailsBinding2(Object bindingComponent, View view, int localFieldCount,
      AttachmentsView attachmentsView, Barrier barrier, ConstraintLayout constraintLayout, View view2,
      FrameLayout frameLayout, Group group, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view3,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9, AppCompatImageView appCompatImageView2, Group group2,
      MTRecyclerView recyclerView) {
    super(bindingComponent, view, localFieldCount);
    this.attachmentsView = attachmentsView;
    this.container = constraintLayout;
    this.divider = view2;
    this.frame = frameLayout;
    this.group = group;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.iconImage = appCompatImageView;
    this.dateText = appCompatTextView4;
    this.scoreText = appCompatTextView5;
    this.statusText = appCompatTextView6;
    this.detailText = appCompatTextView7;
    this.footerText = appCompatTextView8;
    this.actionText = appCompatTextView9;
    this.statusIcon = appCompatImageView2;
    this.footerGroup = group2;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null, which matches the boxed field type.
   */
  public abstract void setSubmitAllowed(@Nullable Boolean bool);

  /**
   * Accepts null. Storing the details object and any rebinding are left to the implementing
   * subclass.
   */
  public abstract void setEntityDetails(@Nullable MissionEntityDetailsVo missionEntityDetailsVo);

  /**
   * Accepts null. The subclass decides how the view model is held.
   */
  public abstract void setViewModel(
      @Nullable MissionEntityDetailsFragmentViewModel missionEntityDetailsFragmentViewModel);
}
