/*
 * Builds LearningFragment instances for Dagger from providers of a view model factory and a login
 * navigation handler.
 */
package com.caltavik.android.login.learning;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.login.LoginNavigationHandler;

import org.jetbrains.annotations.NotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

// Dagger factory for LearningFragment.
public final class LearningFragmentFactory implements Factory<LearningFragment> {

    /**
     * Read on every get call, so each fragment receives whatever instances the providers hand out
     * at that moment.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<LoginNavigationHandler> navigatorProvider;

    public LearningFragmentFactory(
            @NotNull Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            @NotNull Provider<LoginNavigationHandler> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static helper that only wraps the two providers in a new factory; nothing is read from them
     * yet.
     */
    @NotNull
    public static LearningFragmentFactory create(
            @NotNull Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            @NotNull Provider<LoginNavigationHandler> navigatorProvider) {
        return new LearningFragmentFactory(viewModelFactoryProvider, navigatorProvider);
    }

    /**
     * Builds a fragment from ready instances without going through providers; get delegates here.
     */
    @NotNull
    public static LearningFragment newInstance(
            @NotNull ViewModelProvider.Factory viewModelFactory,
            @NotNull LoginNavigationHandler navigator) {
        return new LearningFragment(viewModelFactory, navigator);
    }

    @Override
    @NotNull
    public LearningFragment get() {
        // The providers are read in constructor order: view model factory first, then navigator.
        return newInstance(this.viewModelFactoryProvider.get(), this.navigatorProvider.get());
    }
}
