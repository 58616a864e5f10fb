/*
 * Hosts a HOF screen whose content page comes from the view model. bindViewModel calls loadData
 * when the view model has no leaderboard config yet. loadData subscribes to loadLeaderboard for
 * the course entity id taken from the arguments. ResultObserver hands a successful
 * PageFragmentHolder back through setPage, which swaps that page into dataContainerView, while
 * failures go through ErrorObserver or the Result.Error branch to the view model's error consumer.
 * The bottom bar button reruns loadData, and visibility hints are passed on to the current page,
 * forced to false in onStop.
 */
package com.caltavik.android.modules.hof;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.core.base.BaseFragment;
import com.caltavik.android.databinding.HofFragmentBinding;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.fragment.base.BaseViewModelFragment;
import com.caltavik.android.widgets.viewpager.PageFragmentHolder;
import com.splunk.android.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HOFFragment extends BaseViewModelFragment<HOFViewModel> {

  /**
   * Resolved on first access, so the arguments must be set by then; getString gives null when the
   * key is absent.
   */
  private final Lazy courseEntityId$delegate = LazyKt.lazy(new Function0<String>() {
    @Override
    public final String invoke() {
      return HOFFragment.this.requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID");
    }
  });
  private final Lazy nextEntityId$delegate = LazyKt.lazy(new Function0<String>() {
    @Override
    public final String invoke() {
      return HOFFragment.this.requireArguments().getString("com.caltavik:ARG:Entity:NEXT_ENTITY_ID");
    }
  });
  /**
   * The page now shown; it stays null until the first successful load, which is why the visibility
   * forwarding checks it.
   */
  private PageFragmentHolder pagerItem;

  public HofFragmentBinding binding;

  public ViewModelProvider.Factory viewModelFactory;

  private HashMap cachedViews;

  /**
   * Static bridge that lets ResultObserver reach the private showPage.
   */
  public static final void setPage(HOFFragment fragment, PageFragmentHolder pager) {
    fragment.showPage(pager);
  }

  /**
   * Static bridge that lets the retry click listener rerun the private loadData.
   */
  public static final void retry(HOFFragment fragment) {
    fragment.loadData();
  }

  // Hands the page its arguments and places it in the data container.
  private final void showPage(PageFragmentHolder pager) {
    this.pagerItem = pager;
    Fragment pageFragment = pager.getPageView();
    Intrinsics.checkNotNull(pageFragment);
    // The arguments are attached before the replace is committed, so the page already has them
    // when it is created.
    pageFragment.setArguments(pager.getArgs());

    FragmentTransaction tranaction = this.getChildFragmentManager().beginTransaction();
    BaseFragment pageView = pager.getPageView();
    Intrinsics.checkNotNull(pageView);
    // replace removes any page already in dataContainerView, so a successful retry swaps in the
    // new page instead of stacking a second one.
    tranaction.replace(R.id.dataContainerView, (Fragment) pageView);
    tranaction.commit();
  }

  private final void loadData() {
    // Disposing the old container cancels a load still in flight. A disposed CompositeDisposable
    // also disposes anything added to it later, so a fresh container must be installed before the
    // new subscription is added.
    this.getCompositeDisposable().dispose();
    this.setCompositeDisposable(new CompositeDisposable());

    HOFViewModel viewModel = (HOFViewModel) this.getViewModel();
    // With no view model, nothing is loaded and no error is raised.
    if (viewModel != null) {
      this.getCompositeDisposable().add(RxExtensionsKt.applyIOMainSchedulers(
          viewModel.loadLeaderboard(this.getCourseEntityId())).subscribe(new ResultObserver<>(viewModel, this), new ErrorObserver<>(viewModel)));
    }

  }

  public final String getCourseEntityId() {
    return (String) this.courseEntityId$delegate.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ViewModelProvider.Factory factory = this.viewModelFactory;
    // viewModelFactory is filled by member injection through HOFFragmentMembersInjector; if
    // injection has not run, this throws before any view model is created.
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      throw null;
    }

    this.initViewModel(HOFViewModel.class, factory);
    HofFragmentBinding binding = HofFragmentBinding.inflate(this.getLayoutInflater(), container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "HofFragmentBinding.infla\u2026flater, container, false)");
    this.binding = binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    PageFragmentHolder holder = this.pagerItem;
    if (holder != null) {
      BaseFragment pageView = holder.getPageView();
      if (pageView != null) {
        pageView.setUserVisibleHint(visible);
      }
    }

  }

  @Override
  public void onStop() {
    // The page is told it is hidden before the base onStop runs.
    PageFragmentHolder holder = this.pagerItem;
    if (holder != null) {
      BaseFragment pageView = holder.getPageView();
      if (pageView != null) {
        pageView.setUserVisibleHint(false);
      }
    }

    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    HofFragmentBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // The bottom bar button reloads from scratch, which disposes any load still running.
    currentBinding.bottomBar.button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        retry(HOFFragment.this);
      }
    });
  }

  @Override
  public void clearViewCache() {
    HashMap views = this.cachedViews;
    if (views != null) {
      views.clear();
    }

  }

  @Override
  public void onError(ScreenError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    super.onError(error);
  }

  @Override
  public void bindViewModel() {
    super.bindViewModel();

    HOFViewModel viewModel = (HOFViewModel) this.getViewModel();
    // A missing view model counts as needing a load, but loadData then does nothing. A config that
    // is already present skips the reload, so recreating the view with the same view model does
    // not fetch again.
    boolean isLoadNeeded = (viewModel != null ? viewModel.getLeaderboardConfig() : null) == null;
    if (isLoadNeeded) {
      this.loadData();
    }

  }

}
