/*
 * A Dagger Factory that builds a MissionReviewFragment from seven Providers. The constructor only
 * stores the Providers, and nothing is resolved until get is called. Each get then asks every
 * Provider for a value and passes the seven values to newInstance, which calls the fragment
 * constructor. Whether repeated get calls share dependency instances depends on how each Provider
 * is scoped.
 */
package com.caltavik.android.reviewer.mission.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl;
import com.caltavik.android.uploader.service.UploadRequestManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MissionReviewFragmentFactory implements Factory<MissionReviewFragment> {
    /**
     * Supplies a MissionReviewViewModel.ViewModelFactory, whose create method takes a
     * SavedStateHandle; MissionReviewViewModelFactoryProvider is one implementation.
     */
    private final Provider<MissionReviewViewModel.ViewModelFactory> factoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UserSession> preferencesProvider;
    private final Provider<CoachingFormNavigatorImpl> formRepositoryProvider;
    private final Provider<UploadRequestManager> uploaderProvider;
    private final Provider<EventBus> coreRepositoryProvider;
    private final Provider<ContentOrchestrator> contentProvider;

    /**
     * Each Provider is stored as given and none is invoked here, so no dependency is built until
     * get runs.
     */
    public MissionReviewFragmentFactory(Provider<MissionReviewViewModel.ViewModelFactory> factoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> preferencesProvider, Provider<CoachingFormNavigatorImpl> formRepositoryProvider, Provider<UploadRequestManager> uploaderProvider, Provider<EventBus> coreRepositoryProvider, Provider<ContentOrchestrator> contentProvider) {
        this.factoryProvider = factoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.formRepositoryProvider = formRepositoryProvider;
        this.uploaderProvider = uploaderProvider;
        this.coreRepositoryProvider = coreRepositoryProvider;
        this.contentProvider = contentProvider;
    }

    @Override
    public MissionReviewFragment get() {
        // Every call resolves all seven Providers again and returns a new fragment. The arguments
        // are evaluated left to right, so if a Provider throws, the later Providers and the
        // fragment constructor never run.
        return newInstance(this.factoryProvider.get(), this.viewModelFactoryProvider.get(), this.preferencesProvider.get(), this.formRepositoryProvider.get(), this.uploaderProvider.get(), this.coreRepositoryProvider.get(), this.contentProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same seven Providers in the same order.
     */
    public static MissionReviewFragmentFactory create(Provider<MissionReviewViewModel.ViewModelFactory> factoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> preferencesProvider, Provider<CoachingFormNavigatorImpl> formRepositoryProvider, Provider<UploadRequestManager> uploaderProvider, Provider<EventBus> coreRepositoryProvider, Provider<ContentOrchestrator> contentProvider) {
        return new MissionReviewFragmentFactory(factoryProvider, viewModelFactoryProvider, preferencesProvider, formRepositoryProvider, uploaderProvider, coreRepositoryProvider, contentProvider);
    }

    /**
     * Skips the Providers entirely: a caller that already holds the seven dependencies can build
     * the fragment directly. The argument order must match the MissionReviewFragment constructor.
     */
    public static MissionReviewFragment newInstance(MissionReviewViewModel.ViewModelFactory factory, ViewModelProvider.Factory viewModelFactory, UserSession preferences, CoachingFormNavigatorImpl formRepository, UploadRequestManager uploader, EventBus coreRepository, ContentOrchestrator content) {
        return new MissionReviewFragment(factory, viewModelFactory, preferences, formRepository, uploader, coreRepository, content);
    }
}
