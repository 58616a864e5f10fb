package com.caltavik.android.modules.dashboard;

public final class DashboardWebViewViewModelFactoryImpl implements DashboardWebViewFragmentViewModel.Factory {
    private final DashboardWebViewViewModelFactory factory;

    DashboardWebViewViewModelFactoryImpl(DashboardWebViewViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * A new impl wrapping factory is passed to InstanceFactory.create, and that result is handed out as the
     * Factory provider.
     */
    public static javax.inject.Provider<DashboardWebViewFragmentViewModel.Factory> create(DashboardWebViewViewModelFactory factory) {
        return dagger.internal.InstanceFactory.create(new DashboardWebViewViewModelFactoryImpl(factory));
    }

    @Override
    public DashboardWebViewFragmentViewModel create(androidx.lifecycle.SavedStateHandle owner) {
        // Passes owner through unchanged to the wrapped factory.
        return this.factory.get(owner);
    }
}
