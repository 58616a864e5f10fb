/*
 * Dagger-style factory that builds a ContentOrchestrator from five dependency providers. The
 * providers are stored at construction. Each call to get() asks every provider for a value and
 * hands the five values, in a fixed order, to newInstance, which calls the ContentOrchestrator
 * constructor. Nothing is cached here, so every get() returns a new orchestrator. Whether its
 * dependencies are shared depends only on how each provider behaves.
 */
package com.caltavik.android.modules.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerDataHolder;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentScreenFactory implements Factory<ContentOrchestrator> {

    /**
     * The five providers are kept unresolved so that each is asked for its value only when get()
     * runs, not when the factory is built.
     */
    private final Provider<ContentViewRouter> contentViewRouterProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ContentPlayerDataHolder> detailPresenterProvider;

    private final Provider<ContentEventRelay> learningObjectPresenterProvider;

    public ContentScreenFactory(Provider<ContentViewRouter> contentViewRouterProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                Provider<AppCompatActivity> activityProvider,
                                Provider<ContentPlayerDataHolder> detailPresenterProvider,
                                Provider<ContentEventRelay> learningObjectPresenterProvider) {
        this.contentViewRouterProvider = contentViewRouterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
        this.detailPresenterProvider = detailPresenterProvider;
        this.learningObjectPresenterProvider = learningObjectPresenterProvider;
    }

    /**
     * Static creation method that only forwards to the constructor. The arguments must come in the
     * same order as the constructor parameters, because all five have different generic types and
     * the order fixes which one lands where.
     */
    public static ContentScreenFactory create(Provider<ContentViewRouter> contentViewRouterProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                              Provider<AppCompatActivity> activityProvider,
                                              Provider<ContentPlayerDataHolder> detailPresenterProvider,
                                              Provider<ContentEventRelay> learningObjectPresenterProvider) {
        return new ContentScreenFactory(contentViewRouterProvider,
                viewModelFactoryProvider,
                activityProvider,
                detailPresenterProvider,
                learningObjectPresenterProvider);
    }

    /**
     * Builds an orchestrator straight from values that are already resolved, without providers.
     * get() also goes through this method, so both routes call the constructor the same way.
     */
    public static ContentOrchestrator newInstance(ContentViewRouter contentViewRouter,
                                                  ViewModelProvider.Factory viewModelFactory,
                                                  AppCompatActivity activity,
                                                  ContentPlayerDataHolder detailPresenter,
                                                  ContentEventRelay learningObjectPresenter) {
        return new ContentOrchestrator(contentViewRouter,
                viewModelFactory,
                activity,
                detailPresenter,
                learningObjectPresenter);
    }

    @Override
    public ContentOrchestrator get() {
        // The providers are called in constructor parameter order. The fifth provider's value
        // becomes the orchestrator's fifth argument.
        return newInstance(contentViewRouterProvider.get(),
                viewModelFactoryProvider.get(),
                activityProvider.get(),
                detailPresenterProvider.get(),
                learningObjectPresenterProvider.get());
    }
}
