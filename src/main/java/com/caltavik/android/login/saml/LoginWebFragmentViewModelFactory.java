/*
 * Creates LoginWebFragmentViewModel instances from a mix of runtime and injected inputs. The
 * SavedStateHandle is passed on each createViewModel call, while the data source, device id
 * provider, user session, Gson and build info come from providers. It does not implement the
 * Creator interface itself; LoginWebFragmentViewModelProviderFactory adapts it to that contract.
 */
package com.caltavik.android.login.saml;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.util.BuildInfo;

import javax.inject.Provider;

public final class LoginWebFragmentViewModelFactory {
    private final Provider<LoginDataSource> loginRepositoryProvider;

    private final Provider<DeviceIdProvider> deviceUtilsProvider;

    private final Provider<UserSession> userContextProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<BuildInfo> buildHelperProvider;

    public LoginWebFragmentViewModelFactory(Provider<LoginDataSource> loginRepositoryProvider,
                                            Provider<DeviceIdProvider> deviceUtilsProvider,
                                            Provider<UserSession> userContextProvider,
                                            Provider<Gson> gsonProvider,
                                            Provider<BuildInfo> buildHelperProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.userContextProvider = userContextProvider;
        this.gsonProvider = gsonProvider;
        this.buildHelperProvider = buildHelperProvider;
    }

    public static LoginWebFragmentViewModelFactory create(
            Provider<LoginDataSource> loginRepositoryProvider,
            Provider<DeviceIdProvider> deviceUtilsProvider,
            Provider<UserSession> userContextProvider,
            Provider<Gson> gsonProvider,
            Provider<BuildInfo> buildHelperProvider) {
        return new LoginWebFragmentViewModelFactory(loginRepositoryProvider, deviceUtilsProvider, userContextProvider, gsonProvider, buildHelperProvider);
    }

    public LoginWebFragmentViewModel createViewModel(SavedStateHandle handle) {
        // All five providers are resolved on every call, so each view model gets whatever those
        // providers hand out at that moment. The handle must carry login_type for the view model's
        // URL methods to work.
        return newInstance(handle, loginRepositoryProvider.get(), deviceUtilsProvider.get(), userContextProvider.get(), gsonProvider.get(), buildHelperProvider.get());
    }

    public static LoginWebFragmentViewModel newInstance(SavedStateHandle handle,
                                                        LoginDataSource loginRepository,
                                                        DeviceIdProvider deviceUtils,
                                                        UserSession userContext, Gson gson,
                                                        BuildInfo buildHelper) {
        // The constructor takes handle, data source, device ids, session, Gson and build info in
        // that order; keep newInstance's parameters in step when adding a dependency.
        return new LoginWebFragmentViewModel(handle, loginRepository, deviceUtils, userContext, gson, buildHelper);
    }
}
