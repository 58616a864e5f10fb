/*
 * Binds a performance overview screen, exposing nested bindings for its header, summary, chart and
 * footer sections plus a ListRecyclerView of cards. Four bound variables (a header, a show flag, a
 * user summary and a view model) are set through abstract setters that a subclass implements. They
 * are read back through the getters, which return the protected fields exactly as stored.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.performance.overview.PerformanceOverviewFragmentViewModel;
import com.caltavik.android.modules.performance.overview.UserSummaryVo;
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.caltavik.android.widgets.recyclerview.ListRecyclerView;

public abstract class PerformanceOverviewBinding3 extends ViewDataBinding {
  public final AccreditationHeaderBinding accreditationHeaderView;

  public final PerformanceOverviewBinding2 certifications;

  public final ProgressLayoutBinding summaryHeader;

  public final PieChartBinding chart;

  public final ListRecyclerView performanceOverviewCardList;

  public final PerformanceOverviewBinding footer;

  /**
   * getHeader returns this field, so a subclass's setHeader must write here; otherwise getHeader
   * keeps returning null.
   */
  protected AccreditationHeaderVo mHeader2;

  /**
   * A Boolean rather than a boolean, so null means the flag was never set, and a caller that
   * unboxes getShowFlag() gets a NullPointerException in that case.
   */
  protected Boolean mShowFlag;

  protected UserSummaryVo mOverview;

  protected PerformanceOverviewFragmentViewModel mViewModel;

  /**
   * Every field takes an argument of a different name, for example accreditationHeaderView holds
   * userSummary, summaryHeader holds slTabs, performanceOverviewCardList holds pbRating and footer holds clSummary.
   */
  protected PerformanceOverviewBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AccreditationHeaderBinding userSummary,
      final PerformanceOverviewBinding2 rvSummary, final ProgressLayoutBinding slTabs,
      final PieChartBinding pieChart, final ListRecyclerView pbRating,
      final PerformanceOverviewBinding clSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accreditationHeaderView = userSummary;
    // certifications holds the rvSummary argument and chart holds pieChart.
    this.certifications = rvSummary;
    this.summaryHeader = slTabs;
    this.chart = pieChart;
    this.performanceOverviewCardList = pbRating;
    this.footer = clSummary;
  }

  public abstract void setHeader(@Nullable final AccreditationHeaderVo header2);

  public abstract void setShowFlag(@Nullable final Boolean showFlag);

  public abstract void setOverview(@Nullable final UserSummaryVo overview);

  public abstract void setViewModel(
      @Nullable final PerformanceOverviewFragmentViewModel viewModel);

  // the variables' getters, which give Kotlin callers their property syntax (binding.showFlag = ...)
  @Nullable
  public AccreditationHeaderVo getHeader() {
    return mHeader2;
  }

  @Nullable
  public Boolean getShowFlag() {
    return mShowFlag;
  }

  @Nullable
  public UserSummaryVo getOverview() {
    return mOverview;
  }

  @Nullable
  public PerformanceOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
