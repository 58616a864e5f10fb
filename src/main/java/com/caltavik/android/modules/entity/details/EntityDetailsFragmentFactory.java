/*
 * Dagger factory for EntityDetailsFragment, which receives its collaborators through its
 * constructor. Each get() resolves all five providers in the order the fragment constructor
 * expects and then calls newInstance. The collaborators are the view-model assisted factory, the
 * navigator, an EntityFragmentFactory, a ViewModelProvider.Factory and a DashboardLayoutHolder.
 */
package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.entity.EntityFragmentFactory;

public final class EntityDetailsFragmentFactory implements dagger.internal.Factory<EntityDetailsFragment> {
  private final javax.inject.Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider;

  private final javax.inject.Provider<EntityDetailsNavigator> navigatorProvider;

  private final javax.inject.Provider<EntityFragmentFactory> entityFragmentFactoryProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final javax.inject.Provider<DashboardLayoutHolder> dashboardLayoutHolderProvider;

  public EntityDetailsFragmentFactory(
      javax.inject.Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider,
      javax.inject.Provider<EntityDetailsNavigator> navigatorProvider,
      javax.inject.Provider<EntityFragmentFactory> entityFragmentFactoryProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      javax.inject.Provider<DashboardLayoutHolder> dashboardLayoutHolderProvider) {
    this.entityDetailsViewModelFactoryProvider = entityDetailsViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.entityFragmentFactoryProvider = entityFragmentFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dashboardLayoutHolderProvider = dashboardLayoutHolderProvider;
  }

  @Override
  public EntityDetailsFragment get() {
    // Every call builds a new fragment and nothing is cached here, so any sharing of collaborators
    // depends on how the providers themselves are scoped.
    return newInstance(entityDetailsViewModelFactoryProvider.get(), navigatorProvider.get(), entityFragmentFactoryProvider.get(), viewModelProviderFactoryProvider.get(), dashboardLayoutHolderProvider.get());
  }

  /**
   * Static wiring entry point; it only stores the providers and resolves none of them until get()
   * runs.
   */
  public static EntityDetailsFragmentFactory create(
      javax.inject.Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider,
      javax.inject.Provider<EntityDetailsNavigator> navigatorProvider,
      javax.inject.Provider<EntityFragmentFactory> entityFragmentFactoryProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      javax.inject.Provider<DashboardLayoutHolder> dashboardLayoutHolderProvider) {
    return new EntityDetailsFragmentFactory(entityDetailsViewModelFactoryProvider, navigatorProvider, entityFragmentFactoryProvider, viewModelProviderFactoryProvider, dashboardLayoutHolderProvider);
  }

  /**
   * Plain constructor call that takes already-resolved collaborators; get() funnels through it, so
   * the argument order is defined in one place.
   */
  public static EntityDetailsFragment newInstance(
      EntityDetailsFragmentViewModel.Factory entityDetailsViewModelFactory,
      EntityDetailsNavigator navigator, EntityFragmentFactory entityFragmentFactory,
      ViewModelProvider.Factory viewModelProviderFactory, DashboardLayoutHolder dashboardLayoutHolder) {
    return new EntityDetailsFragment(entityDetailsViewModelFactory, navigator, entityFragmentFactory, viewModelProviderFactory, dashboardLayoutHolder);
  }
}
