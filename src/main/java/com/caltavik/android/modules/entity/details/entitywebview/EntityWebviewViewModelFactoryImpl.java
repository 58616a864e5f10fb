/*
 * Adapts the component's get(SavedStateHandle) to the EntityWebviewViewModel.Factory interface, so
 * callers that only know the factory type can obtain view models.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import androidx.lifecycle.SavedStateHandle;

public final class EntityWebviewViewModelFactoryImpl implements EntityWebviewViewModel.Factory {
    private final EntityWebviewViewModelFactory component;

    EntityWebviewViewModelFactoryImpl(EntityWebviewViewModelFactory component) {
        this.component = component;
    }

    /**
     * Each call builds a new adapter around the given component before passing it to InstanceFactory.create.
     */
    public static javax.inject.Provider<EntityWebviewViewModel.Factory> create(EntityWebviewViewModelFactory component) {
        return dagger.internal.InstanceFactory.create(new EntityWebviewViewModelFactoryImpl(component));
    }

    @Override
    public EntityWebviewViewModel create(SavedStateHandle handle) {
        // Passes the same handle straight to component.get; nothing is cached or checked at this
        // layer.
        return component.get(handle);
    }
}
