/*
 * Binds an entity detail screen to an EntityVo, exposing the content frame, the root layout, a
 * ViewPager2, a swipe refresh layout, a nested toolbar binding, three AlphaTextView texts and a
 * bottom bar. The constructor receives eighteen arguments and keeps nine child views. It drops the
 * app bar wrapper, the scroll view, both shadows, the detail fragment container and the progress
 * bar after they are passed in.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.AlphaTextView;

public abstract class EntityDetailBinding extends ViewDataBinding {
  public final FrameLayout content;

  public final ConstraintLayout root;

  public final ViewPager2 pager;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleOnlyBinding toolbar;

  public final AlphaTextView titleText;

  public final RelativeLayout bottomBar;

  public final AlphaTextView subtitleText;

  public final AlphaTextView footerText;

  protected EntityVo mEntity;

  protected EntityDetailBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View appBarWrapper, final FrameLayout flContent,
      final NestedScrollView scrollView, final View shadowContent, final View shadowDetail,
      final FragmentContainerView fcvDetail, final ConstraintLayout layoutRoot,
      final ViewPager2 pagerAlignment, final SwipeRefreshLayout swipeRefreshLayout,
      final TitleOnlyBinding toolbar, final ProgressBar pbLoading, final AlphaTextView entityTitle,
      final RelativeLayout bottomBar, final AlphaTextView entitySubtitle,
      final AlphaTextView entityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = flContent;
    this.root = layoutRoot;
    this.pager = pagerAlignment;
    this.refreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.titleText = entityTitle;
    this.bottomBar = bottomBar;
    this.subtitleText = entitySubtitle;
    // footerText refers to the view passed as entityDate, just as titleText and subtitleText refer
    // to entityTitle and entitySubtitle.
    this.footerText = entityDate;
  }
}
