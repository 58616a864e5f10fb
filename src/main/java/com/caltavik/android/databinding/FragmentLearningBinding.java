/*
 * Exposes the views of the learning walkthrough fragment: a ViewPager2 with a page indicator, skip
 * and get-started controls, a progress bar and an included site box. Two bindable values, the view
 * data and the fragment's view model, come in through abstract setters. Protected fields keep
 * those values for the subclass.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.login.learning.LearningFragmentViewModel;
import com.caltavik.android.login.learning.LearningViewData;
import com.rd.PageIndicatorView;

/**
 * learningSiteBox is the nested binding of an included layout, so that layout's views are reached
 * through it, not through this class.
 */
public abstract class FragmentLearningBinding extends ViewDataBinding {
  public final View contentView;

  public final ConstraintLayout container;

  public final AppCompatTextView btnSkip;

  public final AppCompatButton getStartedButton;

  public final LearningBinding learningSiteBox;

  public final ProgressBar progressBar;

  public final PageIndicatorView pageIndicator;

  public final ViewPager2 viewPager;

  /**
   * This field is kept for subclasses, and setLearningViewData is the public way to supply it.
   */
  protected LearningViewData learningViewData;

  protected LearningFragmentViewModel viewModel;

  protected FragmentLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, ConstraintLayout container, AppCompatTextView btnSkip,
      AppCompatButton getStartedButton, LearningBinding learningSiteBox, ProgressBar progressBar,
      PageIndicatorView pageIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.container = container;
    this.btnSkip = btnSkip;
    this.getStartedButton = getStartedButton;
    this.learningSiteBox = learningSiteBox;
    this.progressBar = progressBar;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Both setters are abstract, so what the supplied value does to the views is decided in the
   * concrete subclass.
   */
  public abstract void setLearningViewData(LearningViewData learningViewData);

  public abstract void setViewModel(LearningFragmentViewModel viewModel);
}
