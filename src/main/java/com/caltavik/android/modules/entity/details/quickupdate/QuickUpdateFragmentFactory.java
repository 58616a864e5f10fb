/*
 * Builds QuickUpdateFragment instances for dependency injection by pulling each of the fragment's
 * five constructor dependencies from its own javax.inject.Provider. The providers are captured
 * once at construction. On each call, get() asks every provider again and passes the results to
 * newInstance, which calls the constructor directly. newInstance can also be used on its own when
 * the dependencies are already at hand.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import com.caltavik.android.modules.entity.details.ESignLauncher;
import com.caltavik.android.modules.entity.details.ESignSharedViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;
import com.caltavik.android.modules.learningObject.list.LearningObjectFragmentFactory;

public final class QuickUpdateFragmentFactory implements dagger.internal.Factory<QuickUpdateFragment> {

    /**
     * Each provider supplies the constructor argument of the same name; the provider, not this
     * class, decides whether get() returns a shared object or a new one.
     */
    private final javax.inject.Provider<QuickUpdateFragmentViewModel.Factory> viewModelFactoryProvider;

    private final javax.inject.Provider<ESignSharedViewModel.Factory> eSignViewModelFactoryProvider;

    private final javax.inject.Provider<LearningObjectFragmentFactory> learningObjectFragmentProvider;

    private final javax.inject.Provider<EntityDetailsNavigator> navigatorProvider;

    private final javax.inject.Provider<ESignLauncher> eSignUtilsProvider;

    public QuickUpdateFragmentFactory(
            javax.inject.Provider<QuickUpdateFragmentViewModel.Factory> viewModelFactoryProvider,
            javax.inject.Provider<ESignSharedViewModel.Factory> eSignViewModelFactoryProvider,
            javax.inject.Provider<LearningObjectFragmentFactory> learningObjectFragmentProvider,
            javax.inject.Provider<EntityDetailsNavigator> navigatorProvider,
            javax.inject.Provider<ESignLauncher> eSignUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.eSignViewModelFactoryProvider = eSignViewModelFactoryProvider;
        this.learningObjectFragmentProvider = learningObjectFragmentProvider;
        this.navigatorProvider = navigatorProvider;
        this.eSignUtilsProvider = eSignUtilsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, so callers can build the factory without
     * using new.
     */
    public static QuickUpdateFragmentFactory create(
            javax.inject.Provider<QuickUpdateFragmentViewModel.Factory> viewModelFactoryProvider,
            javax.inject.Provider<ESignSharedViewModel.Factory> eSignViewModelFactoryProvider,
            javax.inject.Provider<LearningObjectFragmentFactory> learningObjectFragmentProvider,
            javax.inject.Provider<EntityDetailsNavigator> navigatorProvider,
            javax.inject.Provider<ESignLauncher> eSignUtilsProvider) {
        return new QuickUpdateFragmentFactory(viewModelFactoryProvider, eSignViewModelFactoryProvider,
                learningObjectFragmentProvider, navigatorProvider, eSignUtilsProvider);
    }

    /**
     * Performs no lookup or check; the arguments go to the fragment constructor in the same order.
     */
    public static QuickUpdateFragment newInstance(QuickUpdateFragmentViewModel.Factory viewModelFactory,
                                                  ESignSharedViewModel.Factory eSignViewModelFactory,
                                                  LearningObjectFragmentFactory learningObjectFragmentProvider,
                                                  EntityDetailsNavigator navigator,
                                                  ESignLauncher eSignUtils) {
        return new QuickUpdateFragment(viewModelFactory, eSignViewModelFactory, learningObjectFragmentProvider,
                navigator, eSignUtils);
    }

    @Override
    public QuickUpdateFragment get() {
        // Each call yields a new fragment, because newInstance always constructs one, even when
        // the providers return the same dependency objects.
        return newInstance(viewModelFactoryProvider.get(), eSignViewModelFactoryProvider.get(),
                learningObjectFragmentProvider.get(), navigatorProvider.get(), eSignUtilsProvider.get());
    }
}
