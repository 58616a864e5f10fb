/*
 * Implements the fragment view-model's Factory by handing each create call to a
 * DashboardHomeViewModelFactory. createFactoryProvider wraps one such instance in a Dagger
 * InstanceFactory, so every Provider.get() returns that same object.
 */
package com.caltavik.android.modules.dashboard;

public final class DashboardHomeFragmentViewModelFactory implements DashboardHomeFragmentViewModel.Factory {
  private final DashboardHomeViewModelFactory viewModelProvider;

  DashboardHomeFragmentViewModelFactory(DashboardHomeViewModelFactory viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static javax.inject.Provider<DashboardHomeFragmentViewModel.Factory> createFactoryProvider(
      DashboardHomeViewModelFactory viewModelProvider) {
    return dagger.internal.InstanceFactory.create(new DashboardHomeFragmentViewModelFactory(viewModelProvider));
  }

  @Override
  public DashboardHomeFragmentViewModel create(androidx.lifecycle.SavedStateHandle viewModelStoreOwner) {
    // The SavedStateHandle is passed through unchanged.
    return viewModelProvider.get(viewModelStoreOwner);
  }
}
