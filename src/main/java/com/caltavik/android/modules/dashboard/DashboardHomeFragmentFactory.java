package com.caltavik.android.modules.dashboard;

/**
 * Every get call builds a new fragment and reads both providers again, because nothing is cached
 * here.
 */
public final class DashboardHomeFragmentFactory implements n.a.d<DashboardHomeFragment> {
  private final q.a.a<DashboardHomeFragmentViewModel.Factory> viewModelFactoryProvider;

  private final q.a.a<androidx.fragment.app.g> fragmentManagerProvider;

  public DashboardHomeFragmentFactory(
      q.a.a<DashboardHomeFragmentViewModel.Factory> viewModelFactoryProvider,
      q.a.a<androidx.fragment.app.g> fragmentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static DashboardHomeFragmentFactory create(
      q.a.a<DashboardHomeFragmentViewModel.Factory> viewModelFactoryProvider,
      q.a.a<androidx.fragment.app.g> fragmentManagerProvider) {
    return new DashboardHomeFragmentFactory(viewModelFactoryProvider, fragmentManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can build the fragment here without providers.
   */
  public static DashboardHomeFragment newInstance(
      DashboardHomeFragmentViewModel.Factory viewModelFactory,
      androidx.fragment.app.g fragmentManager) {
    return new DashboardHomeFragment(viewModelFactory, fragmentManager);
  }

  @Override
  public DashboardHomeFragment get() {
    return newInstance(viewModelFactoryProvider.get(), fragmentManagerProvider.get());
  }
}
