/*
 * Holds typed references to the views of a card layout (a progress bar, two text views and two
 * buttons) and declares a course map and a gamification entity as bindable inputs. The framework
 * builds an instance through the constructor, which hands the root view to ViewDataBinding and
 * stores six of the passed views as public fields. Callers then supply the two inputs through
 * abstract setters that a subclass implements.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.GamificationEntityVO;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Both bindable inputs start as null. The setters below accept null, so a null course map or
   * gamification entity is a valid state.
   */
  @Bindable
  protected CourseMapVo courseMap;

  @Bindable
  protected GamificationEntityVO gamificationEntity;

  protected ActionButtonBinding2(Object bindingComponent, View view, int localFieldCount, Barrier barrier,
      ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton,
      CardView cardView, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView2) {
    // ViewDataBinding needs the root view and local field count before anything else.
    // localFieldCount sizes the set of observable values it listens to for changes.
    super(bindingComponent, view, localFieldCount);
    this.progressView = progressBar;
    this.primaryText = appCompatTextView;
    this.primaryButton = appCompatButton;
    this.card = cardView;
    this.secondaryButton = appCompatButton2;
    this.detailText = appCompatTextView2;
  }

  /**
   * The method is abstract, so storing the value and any rebinding belong to the implementing
   * subclass.
   */
  public abstract void setCourseMap(@Nullable CourseMapVo courseMapVo);

  public abstract void setGamificationEntity(@Nullable GamificationEntityVO gamificationEntityVO);
}
