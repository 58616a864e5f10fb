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
import com.caltavik.android.modules.content.base.SelectedAnswer;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.widgets.viewpager.ViewPagerFixed;

public abstract class LearningObjectContentViewBinding extends ViewDataBinding {
  public final ContentDetailBinding header;

  public final ContentDetailFooterBinding tabs;

  public final FrameLayout container;

  public final ConstraintLayout body;

  public final TitleOnlyBinding toolbar;

  public final LottieAnimationView animation;

  public final AppCompatTextView title;

  public final ViewPagerFixed pager;

  public final AppCompatTextView subtitle;

  protected ContentViewConfig mContentItem;

  /**
   * mDetail is typed SelectedAnswer and is set through setDetail.
   */
  protected SelectedAnswer mDetail;

  protected ContentDetailViewModel mViewModel;

  protected String mContentId;

  /**
   * vSpacer and pbCircularSlider are accepted but not stored. header holds summary, tabs holds
   * summaryHintsBg, and title holds progressText.
   */
  protected LearningObjectContentViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ContentDetailBinding summary,
      final ContentDetailFooterBinding summaryHintsBg, final FrameLayout sliderContainer,
      final ConstraintLayout llRightContainer, final View vSpacer, final TitleOnlyBinding toolbar,
      final LottieAnimationView ivImage, final ProgressBar pbCircularSlider,
      final AppCompatTextView progressText, final ViewPagerFixed pager,
      final AppCompatTextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = summary;
    this.tabs = summaryHintsBg;
    this.container = sliderContainer;
    this.body = llRightContainer;
    this.toolbar = toolbar;
    this.animation = ivImage;
    this.title = progressText;
    this.pager = pager;
    this.subtitle = tvSummary;
  }

  public abstract void setContentItem(@Nullable final ContentViewConfig contentItem);

  public abstract void setDetail(@Nullable final SelectedAnswer detail);

  /**
   * No setter for mViewModel is declared here, though the field exists.
   */
  public abstract void setContentId(@Nullable final String contentId);
}
