package com.caltavik.android.modules.dashboard;

/**
 * Despite its name, get returns a new DashboardWebViewFragment on every call, not a view model.
 */
public final class DashboardViewModelProvider implements n.a.d<DashboardWebViewFragment> {
    private final q.a.a<androidx.lifecycle.g0.b> viewModelFactoryProvider;
    private final q.a.a<DashboardComponent> componentProvider;
    private final q.a.a<DashboardWebViewFragmentViewModel.Factory> webViewViewModelFactoryProvider;
    private final q.a.a<LastSeenTracker> presenterProvider;

    /**
     * Parameter order differs from field order: webViewViewModelFactoryProvider comes second,
     * before componentProvider. Callers of this constructor and create must follow it.
     */
    public DashboardViewModelProvider(q.a.a<androidx.lifecycle.g0.b> viewModelFactoryProvider, q.a.a<DashboardWebViewFragmentViewModel.Factory> webViewViewModelFactoryProvider, q.a.a<DashboardComponent> componentProvider, q.a.a<LastSeenTracker> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.webViewViewModelFactoryProvider = webViewViewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static DashboardViewModelProvider create(q.a.a<androidx.lifecycle.g0.b> viewModelFactoryProvider, q.a.a<DashboardWebViewFragmentViewModel.Factory> webViewViewModelFactoryProvider, q.a.a<DashboardComponent> componentProvider, q.a.a<LastSeenTracker> presenterProvider) {
        return new DashboardViewModelProvider(viewModelFactoryProvider, webViewViewModelFactoryProvider, componentProvider, presenterProvider);
    }

    /**
     * The argument order here must match the DashboardWebViewFragment constructor.
     */
    public static DashboardWebViewFragment newInstance(androidx.lifecycle.g0.b viewModelFactory, DashboardWebViewFragmentViewModel.Factory webViewViewModelFactory, DashboardComponent component, LastSeenTracker presenter) {
        return new DashboardWebViewFragment(viewModelFactory, webViewViewModelFactory, component, presenter);
    }

    @Override
    public DashboardWebViewFragment get() {
        // Each get pulls all four providers again; no fragment is reused.
        return newInstance(this.viewModelFactoryProvider.get(), this.webViewViewModelFactoryProvider.get(), this.componentProvider.get(), this.presenterProvider.get());
    }
}
