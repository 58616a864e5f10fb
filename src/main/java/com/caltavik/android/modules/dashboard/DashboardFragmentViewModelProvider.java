/*
 * Creates DashboardFragment instances from three providers: a ViewModelProvider.Factory, the
 * DashboardFragmentViewModel.Factory and the DashboardComponent. get resolves each provider and
 * passes the values to newInstance, which invokes the fragment constructor. create is only a
 * static shortcut for the constructor.
 */
package com.caltavik.android.modules.dashboard;

public final class DashboardFragmentViewModelProvider implements dagger.internal.Factory<DashboardFragment> {
    private final javax.inject.Provider<DashboardFragmentViewModel.Factory> factoryProvider;
    private final javax.inject.Provider<DashboardComponent> componentProvider;
    private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

    public DashboardFragmentViewModelProvider(javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<DashboardFragmentViewModel.Factory> factoryProvider, javax.inject.Provider<DashboardComponent> componentProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.factoryProvider = factoryProvider;
        this.componentProvider = componentProvider;
    }

    public static DashboardFragmentViewModelProvider create(javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<DashboardFragmentViewModel.Factory> factoryProvider, javax.inject.Provider<DashboardComponent> componentProvider) {
        return new DashboardFragmentViewModelProvider(viewModelFactoryProvider, factoryProvider, componentProvider);
    }

    /**
     * Takes already-resolved values in the DashboardFragment constructor's order, bypassing the
     * providers.
     */
    public static DashboardFragment newInstance(androidx.lifecycle.ViewModelProvider.Factory viewModelFactory, DashboardFragmentViewModel.Factory factory, DashboardComponent component) {
        return new DashboardFragment(viewModelFactory, factory, component);
    }

    @Override
    public DashboardFragment get() {
        // Builds a new fragment on every call and resolves all three providers again each time.
        // The argument order must keep matching the DashboardFragment constructor.
        return newInstance(this.viewModelFactoryProvider.get(), this.factoryProvider.get(), this.componentProvider.get());
    }
}
