/*
 * Creates EntitySummaryFragmentViewModel instances that need a SavedStateHandle supplied at
 * creation time. Five dependencies come from providers held here, and the handle comes from the
 * caller of createViewModel. EntitySummaryViewModelProvider exposes this through the view model's
 * own Factory interface.
 */
package com.caltavik.android.modules.hof.summary;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;

import javax.inject.Provider;

public final class EntitySummaryFragmentViewModelFactory {
    private final Provider<EntityDataSource> contentRepository;

    private final Provider<ResourceProvider> schedulerProvider;

    /**
     * courseRepository supplies a LearningObjectDataSource and progressRepository a
     * SeriesDataSource; both are handed to the view model unchanged.
     */
    private final Provider<LearningObjectDataSource> courseRepository;

    private final Provider<SeriesDataSource> progressRepository;

    private final Provider<UserSession> userContext;

    public EntitySummaryFragmentViewModelFactory(Provider<EntityDataSource> contentRepository,
            Provider<ResourceProvider> schedulerProvider,
            Provider<LearningObjectDataSource> courseRepository,
            Provider<SeriesDataSource> progressRepository, Provider<UserSession> userContext) {
        this.contentRepository = contentRepository;
        this.schedulerProvider = schedulerProvider;
        this.courseRepository = courseRepository;
        this.progressRepository = progressRepository;
        this.userContext = userContext;
    }

    /**
     * Each call resolves all five providers and builds a new view model around the given handle,
     * which is passed through untouched; nothing is cached between calls.
     */
    public EntitySummaryFragmentViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, contentRepository.get(), schedulerProvider.get(), courseRepository.get(), progressRepository.get(), userContext.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until createViewModel runs.
     */
    public static EntitySummaryFragmentViewModelFactory create(
            Provider<EntityDataSource> contentRepository,
            Provider<ResourceProvider> schedulerProvider,
            Provider<LearningObjectDataSource> courseRepository,
            Provider<SeriesDataSource> progressRepository, Provider<UserSession> userContext) {
        return new EntitySummaryFragmentViewModelFactory(contentRepository, schedulerProvider, courseRepository, progressRepository, userContext);
    }

    /**
     * Argument order, with the handle first and the session last, must match the view model
     * constructor.
     */
    public static EntitySummaryFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
            EntityDataSource contentRepository, ResourceProvider schedulerProvider,
            LearningObjectDataSource courseRepository, SeriesDataSource progressRepository,
            UserSession userContext) {
        return new EntitySummaryFragmentViewModel(savedStateHandle, contentRepository, schedulerProvider, courseRepository, progressRepository, userContext);
    }
}
