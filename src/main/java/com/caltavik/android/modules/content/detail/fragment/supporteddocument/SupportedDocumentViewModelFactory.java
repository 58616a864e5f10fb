/*
 * Dagger factory that builds a SupportedDocumentViewModel from two providers, one for the learning
 * object data source and one for the content event relay.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupportedDocumentViewModelFactory implements Factory<SupportedDocumentViewModel> {
    private final Provider<LearningObjectDataSource> contentDataRepositoryProvider;

    private final Provider<ContentEventRelay> eventEmitterProvider;

    public SupportedDocumentViewModelFactory(
            Provider<LearningObjectDataSource> contentDataRepositoryProvider,
            Provider<ContentEventRelay> eventEmitterProvider) {

        this.contentDataRepositoryProvider = contentDataRepositoryProvider;

        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public SupportedDocumentViewModel get() {
        return newInstance(contentDataRepositoryProvider.get(), eventEmitterProvider.get());
    }

    /**
     * Wraps the providers without resolving them; nothing is fetched until get is called.
     */
    public static SupportedDocumentViewModelFactory create(
            Provider<LearningObjectDataSource> contentDataRepositoryProvider,
            Provider<ContentEventRelay> eventEmitterProvider) {
        return new SupportedDocumentViewModelFactory(contentDataRepositoryProvider, eventEmitterProvider);
    }

    /**
     * Builds a view model directly from ready instances, bypassing the providers.
     */
    public static SupportedDocumentViewModel newInstance(
            LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventRelay) {
        return new SupportedDocumentViewModel(contentDataRepository, contentEventRelay);
    }
}
