/*
 * Builds LearningFragmentViewModel instances for Dagger from providers of the login data source,
 * RxSharedPreferences and AppSupportConfig. Each call to get reads all three providers and passes
 * their values to the view model constructor.
 */
package com.caltavik.android.login.learning;

import com.caltavik.android.AppSupportConfig;
import com.caltavik.android.datasource.login.LoginDataSource;

import org.jetbrains.annotations.NotNull;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

// Dagger factory for LearningFragmentViewModel.
public final class LearningViewModelFactory implements Factory<LearningFragmentViewModel> {

    private final Provider<LoginDataSource> dataSourceProvider;
    /**
     * Provider of RxSharedPreferences, passed to the view model as its second argument.
     */
    private final Provider<RxSharedPreferences> trackerProvider;
    /**
     * Provider of AppSupportConfig, passed to the view model as its third argument.
     */
    private final Provider<AppSupportConfig> repositoryProvider;

    public LearningViewModelFactory(
            @NotNull Provider<LoginDataSource> dataSourceProvider,
            @NotNull Provider<RxSharedPreferences> trackerProvider,
            @NotNull Provider<AppSupportConfig> repositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static helper that only wraps the three providers in a new factory; nothing is read from
     * them yet.
     */
    @NotNull
    public static LearningViewModelFactory create(@NotNull Provider<LoginDataSource> dataSourceProvider,
                                                           @NotNull Provider<RxSharedPreferences> trackerProvider,
                                                           @NotNull Provider<AppSupportConfig> repositoryProvider) {
        return new LearningViewModelFactory(dataSourceProvider, trackerProvider, repositoryProvider);
    }

    /**
     * Makes a view model straight from ready instances; the argument order matches the view model
     * constructor, and get forwards here.
     */
    @NotNull
    public static LearningFragmentViewModel newInstance(@NotNull LoginDataSource dataSource, @NotNull RxSharedPreferences tracker, @NotNull AppSupportConfig supportRepo) {
        return new LearningFragmentViewModel(dataSource, tracker, supportRepo);
    }

    @Override
    @NotNull
    public LearningFragmentViewModel get() {
        // Reads the providers in order, data source, preferences, then config, on every call, so
        // each view model gets whatever they hand out at that time.
        return newInstance(this.dataSourceProvider.get(), this.trackerProvider.get(), this.repositoryProvider.get());
    }
}
