package com.caltavik.android.modules.dashboard;

/**
 * Each create call hands the owner to the wrapped provider, and this class keeps no state apart
 * from that provider.
 */
public final class DashboardHomeFragmentViewModelFactory implements DashboardHomeFragmentViewModel.Factory {
  private final DashboardHomeViewModelFactory viewModelProvider;

  DashboardHomeFragmentViewModelFactory(DashboardHomeViewModelFactory viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static q.a.a<DashboardHomeFragmentViewModel.Factory> createFactoryProvider(
      DashboardHomeViewModelFactory viewModelProvider) {
    return n.a.e.a(new DashboardHomeFragmentViewModelFactory(viewModelProvider));
  }

  @Override
  public DashboardHomeFragmentViewModel create(androidx.lifecycle.z viewModelStoreOwner) {
    return viewModelProvider.get(viewModelStoreOwner);
  }
}
