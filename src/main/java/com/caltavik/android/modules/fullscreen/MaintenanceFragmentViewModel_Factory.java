/*
 * Builds MaintenanceFragmentViewModel from a caller-supplied SavedStateHandle plus two injected
 * dependencies. get queries both providers on every call, so each view model receives whatever the
 * providers return at that moment. The static newInstance lets code construct the view model
 * directly from plain values.
 */
package com.caltavik.android.modules.fullscreen;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.util.CancelApiCallsHelper;

import javax.inject.Provider;

public final class MaintenanceFragmentViewModel_Factory{
    private final Provider<LoginDataSource> repositoryProvider;
    private final Provider<CancelApiCallsHelper> prefsProvider;

    public MaintenanceFragmentViewModel_Factory(Provider<LoginDataSource> repositoryProvider, Provider<CancelApiCallsHelper> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MaintenanceFragmentViewModel_Factory create(Provider<LoginDataSource> repositoryProvider, Provider<CancelApiCallsHelper> prefsProvider) {
        return new MaintenanceFragmentViewModel_Factory(repositoryProvider, prefsProvider);
    }

    public static MaintenanceFragmentViewModel newInstance(SavedStateHandle handle, LoginDataSource repository, CancelApiCallsHelper prefs) {
        return new MaintenanceFragmentViewModel(handle, repository, prefs);
    }

    public MaintenanceFragmentViewModel get(SavedStateHandle handle) {
        // The handle is not injected; it is passed in per call by
        // MaintenanceFragmentViewModelFactory_Impl.create.
        return newInstance(handle, this.repositoryProvider.get(), this.prefsProvider.get());
    }
}
