/*
 * Builds CoachingSubmissionReviewFragment from seven providers. create() stores them, and every
 * get() reads each provider once and hands the values to the fragment constructor through
 * newInstance(), in the same order the constructor took its providers.
 */
package com.caltavik.android.reviewer.coaching.session.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl;
import com.caltavik.android.uploader.service.UploadRequestManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoachingSubmissionReviewFragment_Factory implements Factory<CoachingSubmissionReviewFragment> {
    /**
     * Several field names don't match their types: coreSessionProvider supplies ResourceProvider,
     * formRepositoryProvider supplies CoachingFormNavigatorImpl, settingsProvider supplies EventBus,
     * and uploadQueueProvider supplies UploadRequestManager. Go by the type.
     */
    private final Provider<ResourceProvider> coreSessionProvider;
    private final Provider<CoachingFormNavigatorImpl> formRepositoryProvider;
    private final Provider<EventBus> settingsProvider;
    private final Provider<UserSession> sessionStoreProvider;
    /**
     * Two view-model sources reach the fragment: the screen's own ViewModelFactory and a general
     * ViewModelProvider.Factory.
     */
    private final Provider<CoachingSubmissionReviewViewModel.ViewModelFactory> viewModelFactoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelProvider;
    private final Provider<UploadRequestManager> uploadQueueProvider;

    /**
     * Argument order is view model factory, ViewModelProvider.Factory, form navigator, event bus,
     * user session, upload manager, resource provider; the fields are declared in another order,
     * so match them by the assignments below, not by position.
     */
    public CoachingSubmissionReviewFragment_Factory(Provider<CoachingSubmissionReviewViewModel.ViewModelFactory> provider, Provider<ViewModelProvider.Factory> provider2, Provider<CoachingFormNavigatorImpl> provider3, Provider<EventBus> provider4, Provider<UserSession> provider5, Provider<UploadRequestManager> provider6, Provider<ResourceProvider> provider7) {
        this.viewModelFactoryProvider = provider;
        this.viewModelProvider = provider2;
        this.formRepositoryProvider = provider3;
        this.settingsProvider = provider4;
        this.sessionStoreProvider = provider5;
        this.uploadQueueProvider = provider6;
        this.coreSessionProvider = provider7;
    }

    public static CoachingSubmissionReviewFragment_Factory create(Provider<CoachingSubmissionReviewViewModel.ViewModelFactory> provider, Provider<ViewModelProvider.Factory> provider2, Provider<CoachingFormNavigatorImpl> provider3, Provider<EventBus> provider4, Provider<UserSession> provider5, Provider<UploadRequestManager> provider6, Provider<ResourceProvider> provider7) {
        return new CoachingSubmissionReviewFragment_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Static so code that already holds the seven values can build the fragment with no providers;
     * its parameter order is the constructor's.
     */
    public static CoachingSubmissionReviewFragment newInstance(CoachingSubmissionReviewViewModel.ViewModelFactory viewModelFactory, ViewModelProvider.Factory providerFactory, CoachingFormNavigatorImpl coachingFormNavigator2, EventBus eventBus, UserSession userSession, UploadRequestManager uploadRequestManager, ResourceProvider resourceProvider) {
        return new CoachingSubmissionReviewFragment(viewModelFactory, providerFactory, coachingFormNavigator2, eventBus, userSession, uploadRequestManager, resourceProvider);
    }

    @Override // q.a.Provider
    public CoachingSubmissionReviewFragment get() {
        // Every slot is typed, so passing a provider's value in the wrong slot fails to compile;
        // values are fetched anew on each call, so sharing between fragments depends only on each
        // provider's binding.
        return newInstance(this.viewModelFactoryProvider.get(), this.viewModelProvider.get(), this.formRepositoryProvider.get(), this.settingsProvider.get(), this.sessionStoreProvider.get(), this.uploadQueueProvider.get(), this.coreSessionProvider.get());
    }
}
