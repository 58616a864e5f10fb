/*
 * Builds ForgotUrlFragmentViewModel instances for Dagger from a provider of the login data source.
 */
package com.caltavik.android.login.forgoturl;

import com.caltavik.android.datasource.login.LoginDataSource;

import org.jetbrains.annotations.NotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

// Dagger factory for ForgotUrlFragmentViewModel.
public final class ForgotUrlViewModelFactory implements Factory<ForgotUrlFragmentViewModel> {

    /**
     * Read on each get call, so every view model receives the data source the provider returns at
     * that time.
     */
    private final Provider<LoginDataSource> dataSourceProvider;

    public ForgotUrlViewModelFactory(
            @NotNull Provider<LoginDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @NotNull
    public static ForgotUrlViewModelFactory create(@NotNull Provider<LoginDataSource> dataSourceProvider) {
        return new ForgotUrlViewModelFactory(dataSourceProvider);
    }

    /**
     * Makes a view model straight from a data source; get forwards the provider's value here.
     */
    @NotNull
    public static ForgotUrlFragmentViewModel newInstance(@NotNull LoginDataSource dataSource) {
        return new ForgotUrlFragmentViewModel(dataSource);
    }

    @Override
    @NotNull
    public ForgotUrlFragmentViewModel get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
