/*
 * Builds DashboardHomeFragment for dependency injection from two providers, one for the view-model
 * factory and one for a FragmentFactory. The providers are stored at construction and are only
 * resolved inside get(), so each get() asks both providers again and constructs a new fragment.
 * newInstance lets a caller that already holds both values skip the providers.
 */
package com.caltavik.android.modules.dashboard;

public final class DashboardHomeFragmentFactory implements dagger.internal.Factory<DashboardHomeFragment> {
  private final javax.inject.Provider<DashboardHomeFragmentViewModel.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<androidx.fragment.app.FragmentFactory> fragmentManagerProvider;

  public DashboardHomeFragmentFactory(
      javax.inject.Provider<DashboardHomeFragmentViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<androidx.fragment.app.FragmentFactory> fragmentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static DashboardHomeFragmentFactory create(
      javax.inject.Provider<DashboardHomeFragmentViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<androidx.fragment.app.FragmentFactory> fragmentManagerProvider) {
    return new DashboardHomeFragmentFactory(viewModelFactoryProvider, fragmentManagerProvider);
  }

  public static DashboardHomeFragment newInstance(
      DashboardHomeFragmentViewModel.Factory viewModelFactory,
      androidx.fragment.app.FragmentFactory fragmentManager) {
    return new DashboardHomeFragment(viewModelFactory, fragmentManager);
  }

  @Override
  public DashboardHomeFragment get() {
    // Argument order must match the fragment constructor: the view-model factory goes first and
    // the FragmentFactory second.
    return newInstance(viewModelFactoryProvider.get(), fragmentManagerProvider.get());
  }
}
