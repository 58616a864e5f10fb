package com.caltavik.android.modules.dashboard;

/**
 * Despite its name, get returns a new DashboardFragment on each call, built from the three
 * providers.
 */
public final class DashboardFragmentViewModelProvider implements n.a.d<DashboardFragment> {
    private final q.a.a<DashboardFragmentViewModel.Factory> factoryProvider;
    private final q.a.a<DashboardComponent> componentProvider;
    private final q.a.a<androidx.lifecycle.g0.b> viewModelFactoryProvider;

    /**
     * Constructor, create and newInstance all take the view model factory first, then factory,
     * then component; keep them in step.
     */
    public DashboardFragmentViewModelProvider(q.a.a<androidx.lifecycle.g0.b> viewModelFactoryProvider, q.a.a<DashboardFragmentViewModel.Factory> factoryProvider, q.a.a<DashboardComponent> componentProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.factoryProvider = factoryProvider;
        this.componentProvider = componentProvider;
    }

    public static DashboardFragmentViewModelProvider create(q.a.a<androidx.lifecycle.g0.b> viewModelFactoryProvider, q.a.a<DashboardFragmentViewModel.Factory> factoryProvider, q.a.a<DashboardComponent> componentProvider) {
        return new DashboardFragmentViewModelProvider(viewModelFactoryProvider, factoryProvider, componentProvider);
    }

    public static DashboardFragment newInstance(androidx.lifecycle.g0.b viewModelFactory, DashboardFragmentViewModel.Factory factory, DashboardComponent component) {
        return new DashboardFragment(viewModelFactory, factory, component);
    }

    @Override
    public DashboardFragment get() {
        return newInstance(this.viewModelFactoryProvider.get(), this.factoryProvider.get(), this.componentProvider.get());
    }
}
