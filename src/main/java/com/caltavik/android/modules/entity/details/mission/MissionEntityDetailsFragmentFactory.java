/*
 * Dagger factory that builds MissionEntityDetailsFragment from seven providers. get() resolves
 * every provider and passes the values to newInstance, which calls the fragment constructor, so
 * each get() yields a new fragment. The static create only wraps providers, so nothing is resolved
 * until get() runs.
 */
package com.caltavik.android.modules.entity.details.mission;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MissionEntityDetailsFragmentFactory implements Factory<MissionEntityDetailsFragment> {
  private final Provider<MissionNavigator> navigator;

  private final Provider<MissionEntityPreferences> preferences;

  private final Provider<MissionSubmissionHelper> submissionHelper;

  private final Provider<MissionEntityDetailsFragmentViewModel.Actions> assistedFactory;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<DashboardLayoutHolder> analyticsTracker;

  private final Provider<EntityDetailsFragmentViewModel.Factory> parentFactory;

  /**
   * The parameters come in a different order from the field declarations. create, newInstance and
   * the fragment constructor all follow this order: viewModelFactory, assistedFactory,
   * parentFactory, preferences, navigator, analyticsTracker, submissionHelper. All seven types
   * differ, so a misordered argument fails to compile rather than wiring the wrong service.
   */
  public MissionEntityDetailsFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<MissionEntityDetailsFragmentViewModel.Actions> assistedFactory,
      Provider<EntityDetailsFragmentViewModel.Factory> parentFactory,
      Provider<MissionEntityPreferences> preferences, Provider<MissionNavigator> navigator,
      Provider<DashboardLayoutHolder> analyticsTracker,
      Provider<MissionSubmissionHelper> submissionHelper) {
    this.viewModelFactory = viewModelFactory;
    this.assistedFactory = assistedFactory;
    this.parentFactory = parentFactory;
    this.preferences = preferences;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
    this.submissionHelper = submissionHelper;
  }

  @Override
  public MissionEntityDetailsFragment get() {
    // Each provider is asked for a value on every call. Whether that value is a shared or a fresh
    // instance depends on the provider's scope, but the fragment itself is always newly
    // constructed.
    return newInstance(viewModelFactory.get(), assistedFactory.get(), parentFactory.get(), preferences.get(), navigator.get(), analyticsTracker.get(), submissionHelper.get());
  }

  /**
   * Stores the providers without calling get() on them, so building this factory does not create
   * any dependency.
   */
  public static MissionEntityDetailsFragmentFactory create(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<MissionEntityDetailsFragmentViewModel.Actions> assistedFactory,
      Provider<EntityDetailsFragmentViewModel.Factory> parentFactory,
      Provider<MissionEntityPreferences> preferences, Provider<MissionNavigator> navigator,
      Provider<DashboardLayoutHolder> analyticsTracker,
      Provider<MissionSubmissionHelper> submissionHelper) {
    return new MissionEntityDetailsFragmentFactory(viewModelFactory, assistedFactory, parentFactory, preferences, navigator, analyticsTracker, submissionHelper);
  }

  /**
   * Builds the fragment from already-resolved values, bypassing the providers. Arguments must
   * follow the same order as the constructor.
   */
  public static MissionEntityDetailsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      MissionEntityDetailsFragmentViewModel.Actions assistedFactory,
      EntityDetailsFragmentViewModel.Factory parentFactory, MissionEntityPreferences preferences,
      MissionNavigator navigator, DashboardLayoutHolder analyticsTracker,
      MissionSubmissionHelper submissionHelper) {
    return new MissionEntityDetailsFragment(viewModelFactory, assistedFactory, parentFactory, preferences, navigator, analyticsTracker, submissionHelper);
  }
}
