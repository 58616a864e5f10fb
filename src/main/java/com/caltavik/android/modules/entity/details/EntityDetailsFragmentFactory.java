package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.g0;

import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.entity.EntityFragmentFactory;

/**
 * Supplies EntityDetailsFragment through its constructor, so the fragment receives its
 * dependencies as arguments rather than looking them up.
 */
public final class EntityDetailsFragmentFactory implements n.a.d<EntityDetailsFragment> {
  private final q.a.a<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider;

  private final q.a.a<EntityDetailsNavigator> navigatorProvider;

  private final q.a.a<EntityFragmentFactory> entityFragmentFactoryProvider;

  /**
   * Passed to the fragment alongside the EntityDetailsFragmentViewModel.Factory. The two are
   * separate constructor arguments and must not be swapped.
   */
  private final q.a.a<g0.b> viewModelProviderFactoryProvider;

  private final q.a.a<DashboardLayoutHolder> dashboardLayoutHolderProvider;

  public EntityDetailsFragmentFactory(
      q.a.a<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider,
      q.a.a<EntityDetailsNavigator> navigatorProvider,
      q.a.a<EntityFragmentFactory> entityFragmentFactoryProvider,
      q.a.a<g0.b> viewModelProviderFactoryProvider,
      q.a.a<DashboardLayoutHolder> dashboardLayoutHolderProvider) {
    this.entityDetailsViewModelFactoryProvider = entityDetailsViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.entityFragmentFactoryProvider = entityFragmentFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dashboardLayoutHolderProvider = dashboardLayoutHolderProvider;
  }

  @Override
  public EntityDetailsFragment get() {
    return newInstance(entityDetailsViewModelFactoryProvider.get(), navigatorProvider.get(), entityFragmentFactoryProvider.get(), viewModelProviderFactoryProvider.get(), dashboardLayoutHolderProvider.get());
  }

  public static EntityDetailsFragmentFactory create(
      q.a.a<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider,
      q.a.a<EntityDetailsNavigator> navigatorProvider,
      q.a.a<EntityFragmentFactory> entityFragmentFactoryProvider,
      q.a.a<g0.b> viewModelProviderFactoryProvider,
      q.a.a<DashboardLayoutHolder> dashboardLayoutHolderProvider) {
    return new EntityDetailsFragmentFactory(entityDetailsViewModelFactoryProvider, navigatorProvider, entityFragmentFactoryProvider, viewModelProviderFactoryProvider, dashboardLayoutHolderProvider);
  }

  public static EntityDetailsFragment newInstance(
      EntityDetailsFragmentViewModel.Factory entityDetailsViewModelFactory,
      EntityDetailsNavigator navigator, EntityFragmentFactory entityFragmentFactory,
      g0.b viewModelProviderFactory, DashboardLayoutHolder dashboardLayoutHolder) {
    return new EntityDetailsFragment(entityDetailsViewModelFactory, navigator, entityFragmentFactory, viewModelProviderFactory, dashboardLayoutHolder);
  }
}
