/*
 * Creates DashboardWebViewFragment instances from four providers, following the same pattern as
 * the native dashboard fragment's provider plus a LastSeenTracker. get resolves the view model
 * provider factory, the web view view model Factory, the component and the tracker. It then hands
 * them to newInstance, which calls the fragment constructor. create is a static shortcut for the
 * constructor.
 */
package com.caltavik.android.modules.dashboard;

public final class DashboardViewModelProvider implements dagger.internal.Factory<DashboardWebViewFragment> {
    private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<DashboardComponent> componentProvider;
    private final javax.inject.Provider<DashboardWebViewFragmentViewModel.Factory> webViewViewModelFactoryProvider;
    /**
     * The same tracker type is also supplied to DashboardWebViewViewModelFactory. The fragment and
     * its view model share one tracker only if this provider's binding returns the same instance.
     */
    private final javax.inject.Provider<LastSeenTracker> presenterProvider;

    public DashboardViewModelProvider(javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<DashboardWebViewFragmentViewModel.Factory> webViewViewModelFactoryProvider, javax.inject.Provider<DashboardComponent> componentProvider, javax.inject.Provider<LastSeenTracker> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.webViewViewModelFactoryProvider = webViewViewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static DashboardViewModelProvider create(javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<DashboardWebViewFragmentViewModel.Factory> webViewViewModelFactoryProvider, javax.inject.Provider<DashboardComponent> componentProvider, javax.inject.Provider<LastSeenTracker> presenterProvider) {
        return new DashboardViewModelProvider(viewModelFactoryProvider, webViewViewModelFactoryProvider, componentProvider, presenterProvider);
    }

    public static DashboardWebViewFragment newInstance(androidx.lifecycle.ViewModelProvider.Factory viewModelFactory, DashboardWebViewFragmentViewModel.Factory webViewViewModelFactory, DashboardComponent component, LastSeenTracker presenter) {
        return new DashboardWebViewFragment(viewModelFactory, webViewViewModelFactory, component, presenter);
    }

    @Override
    public DashboardWebViewFragment get() {
        // Each call resolves every provider afresh and yields a new fragment.
        return newInstance(this.viewModelFactoryProvider.get(), this.webViewViewModelFactoryProvider.get(), this.componentProvider.get(), this.presenterProvider.get());
    }
}
