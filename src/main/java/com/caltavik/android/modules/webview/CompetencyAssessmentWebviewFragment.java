/*
 * Shows a competency assessment in a web view and owns its view model and back handling. The view
 * model is created lazily from the injected factory and the fragment's arguments, so it exists
 * only once getViewModel is first called. A back press is caught while the view exists and turned
 * into a session refresh followed by a go-back event.
 */
package com.caltavik.android.modules.webview;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.reviewer.coaching.session.details.CoachingDetailsNavigator;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class CompetencyAssessmentWebviewFragment extends BaseWebviewFragment<CompetencyAssessmentWebviewFragmentViewModel> implements PageDataProvider {


  /**
   * Resolved once on first getValue; after that the same view model is returned.
   */
  private final Lazy viewModelLazy;
  private HashMap viewCache;

  /**
   * Returns the field as set by the constructor, with no null check.
   */
  public final CompetencyAssessmentWebviewFragmentViewModel.Factory getViewModelFactory() {
    return viewModelFactory;
  }

  private CompetencyAssessmentWebviewFragmentViewModel.Factory viewModelFactory;

  @Override
  public void onContentReady() {
    // Unlike the in-app screen, this screen marks content as not needing reload once it is ready.
    getViewModel().setShouldReload(false);

  }

  @Override
  public CompetencyAssessmentWebviewFragmentViewModel getViewModel() {
    return (CompetencyAssessmentWebviewFragmentViewModel) viewModelLazy.getValue();
  }

  public CompetencyAssessmentWebviewFragment(CompetencyAssessmentWebviewFragmentViewModel.Factory viewModelFactory, CoachingDetailsNavigator navigator) {
    super(com.splunk.android.R.layout.in_app_webview_fragment, navigator);
    this.viewModelFactory = viewModelFactory;

    FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
    CompetencyAssessmentViewModelProvider factoryProducer = new CompetencyAssessmentViewModelProvider(this, this);

    // The store comes from the owner FragmentOwnerProvider yields, and the factory is built only
    // when the lazy first resolves.
    viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompetencyAssessmentWebviewFragmentViewModel.class), new ViewModelStoreProducer(ownerProducer), factoryProducer);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the parent's teardown so any cached views are dropped last.
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The view is the lifecycle owner, so the callback goes away when the view is
    // destroyed. As the latest enabled callback, it runs before ones added earlier.
    CompetencyBackPressCallback backPressCallback = new CompetencyBackPressCallback(true, this);
    ComponentActivity activity = requireActivity();
    activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }
}
