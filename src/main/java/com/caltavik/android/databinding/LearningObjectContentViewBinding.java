/*
 * Abstract binding for a learning-object content screen. It holds footer and toolbar sub-bindings,
 * a completion animation, a pager and several text views, and the constructor assigns all nine
 * fields. Three abstract setters take the content configuration, the selected-answer event and the
 * topic name, and protected fields keep the bound model values. A concrete subclass supplies how
 * those setters store values and update the views.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.modules.content.base.ContentViewConfig;
import com.caltavik.android.modules.content.base.ContentEvent.SelectedAnswer;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.widgets.viewpager.ViewPagerFixed;

public abstract class LearningObjectContentViewBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a view, so its views are reached through
   * its own fields.
   */
  public final ContentDetailBinding assessmentFooter;

  public final ContentDetailFooterBinding bottomBar;

  public final FrameLayout correctAnswerSelection;

  public final ConstraintLayout body;

  /**
   * This is also a nested binding, of type TitleOnlyBinding, rather than a toolbar widget.
   */
  public final TitleOnlyBinding toolbar;

  public final LottieAnimationView loCompletionAnimation;

  public final AppCompatTextView wrongAttemptsLeftText;

  public final ViewPagerFixed viewPager;

  public final AppCompatTextView topicIndicator;

  /**
   * Typed ContentViewConfig, the same type that setContentViewConfig takes.
   */
  protected ContentViewConfig mContentItem;

  /**
   * mDetail is typed SelectedAnswer and is set through setOptionSelectedEvent.
   */
  protected SelectedAnswer mDetail;

  protected ContentDetailViewModel mViewModel;

  /**
   * A String field. setTopicName's parameter is also a String and is named contentId.
   */
  protected String mContentId;

  /**
   * vSpacer and pbCircularSlider are accepted but not stored. assessmentFooter holds summary,
   * bottomBar holds summaryHintsBg, and wrongAttemptsLeftText holds progressText.
   */
  protected LearningObjectContentViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ContentDetailBinding summary,
      final ContentDetailFooterBinding summaryHintsBg, final FrameLayout sliderContainer,
      final ConstraintLayout llRightContainer, final View vSpacer, final TitleOnlyBinding toolbar,
      final LottieAnimationView ivImage, final ProgressBar pbCircularSlider,
      final AppCompatTextView progressText, final ViewPagerFixed pager,
      final AppCompatTextView tvSummary) {
    // Nested bindings and views are assigned after super, and their parameter names differ from
    // the field names.
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentFooter = summary;
    this.bottomBar = summaryHintsBg;
    this.correctAnswerSelection = sliderContainer;
    this.body = llRightContainer;
    this.toolbar = toolbar;
    this.loCompletionAnimation = ivImage;
    this.wrongAttemptsLeftText = progressText;
    this.viewPager = pager;
    this.topicIndicator = tvSummary;
  }

  /**
   * Abstract, so each concrete subclass decides how the config is stored and bound to views.
   */
  public abstract void setContentViewConfig(@Nullable final ContentViewConfig contentItem);

  /**
   * The parameter has the same SelectedAnswer type as mDetail.
   */
  public abstract void setOptionSelectedEvent(@Nullable final SelectedAnswer detail);

  /**
   * No setter for mViewModel is declared here, though the field exists.
   */
  public abstract void setTopicName(@Nullable final String contentId);
}
