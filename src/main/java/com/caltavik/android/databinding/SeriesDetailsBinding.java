/*
 * Abstract base for the series details screen binding. It exposes the app bar, list, floating
 * button, rating widgets, text views and an included SeriesListBinding2 as public final fields,
 * and holds the SeriesListVO and the view model for subclasses. The constructor copies its
 * arguments into fields, several under names that differ from the parameter names, so wiring must
 * follow the constructor and not the names.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caltavik.android.modules.series.details.SeriesDetailsFragmentViewModel;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.AlphaTextView;
import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Binding for the series details screen. headerTitleTextView is a plain View, while coordinatorLayout
 * comes from the container1 argument; keep the two apart when wiring views.
 */
public abstract class SeriesDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatButton rateSeriesContainer;

  public final AlphaTextView seriesNameTextView;

  public final View headerTitleTextView;

  public final CoordinatorLayout coordinatorLayout;

  public final RelativeLayout container;

  public final Group detailsGroup;

  public final BadgeFloatingButton fab;

  public final AppCompatTextView seriesTypeTextView;

  public final AppCompatImageView icon;

  protected SeriesDetailsFragmentViewModel viewModel;

  /**
   * The included layout's own binding, passed in as includedLayout.
   */
  public final SeriesListBinding2 ratingsState;

  public final AppCompatTextView ratingText;

  /**
   * Read by getSeries; setSeries is left to subclasses.
   */
  protected SeriesListVO series;

  public final MTRecyclerView seriesList;

  public final Group ratingGroup;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView rateLabelTextView;

  public final AppCompatTextView summaryView;

  public final AppCompatTextView titleView;

  protected SeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coordinator, View errorGroup, View frameLayout,
      Group detailsGroup, MTRecyclerView seriesList, BadgeFloatingButton fab, Guideline guideline,
      CoordinatorLayout container1, RelativeLayout container, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatRatingBar ratingBar, Group ratingGroup,
      SeriesListBinding2 includedLayout, AppBarLayout appBar, AppCompatImageView icon,
      AppCompatTextView summaryView, AlphaTextView btnActionText, AppCompatTextView ratingText,
      AppCompatButton btnAction, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleTextView = coordinator;
    this.detailsGroup = detailsGroup;
    this.seriesList = seriesList;
    this.fab = fab;
    this.coordinatorLayout = container1;
    this.container = container;
    this.titleView = titleView;
    // rateLabelTextView is the view passed as subtitleView.
    this.rateLabelTextView = subtitleView;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.ratingsState = includedLayout;
    this.appBar = appBar;
    this.icon = icon;
    this.summaryView = summaryView;
    // seriesNameTextView comes from btnActionText, and rateSeriesContainer comes from btnAction
    // two lines below.
    this.seriesNameTextView = btnActionText;
    this.ratingText = ratingText;
    this.rateSeriesContainer = btnAction;
    // seriesTypeTextView is the view passed as footerView.
    this.seriesTypeTextView = footerView;
  }

  public abstract void setSeries(SeriesListVO series);

  /**
   * Returns the field directly, so it reflects the last value a subclass stored.
   */
  public SeriesListVO getSeries() {
    return series;
  }
}
