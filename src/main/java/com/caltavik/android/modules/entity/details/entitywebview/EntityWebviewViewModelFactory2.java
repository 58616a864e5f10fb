package com.caltavik.android.modules.entity.details.entitywebview;

import androidx.lifecycle.z;

/**
 * Adapts component to EntityWebviewViewModel.Factory; create2 passes the handle through unchanged.
 */
public final class EntityWebviewViewModelFactory2 implements EntityWebviewViewModel.Factory {
    private final EntityWebviewViewModelFactory component;

    EntityWebviewViewModelFactory2(EntityWebviewViewModelFactory component) {
        this.component = component;
    }

    /**
     * Each call builds a new adapter around the given component before passing it to n.a.e.a.
     */
    public static q.a.a<EntityWebviewViewModel.Factory> create(EntityWebviewViewModelFactory component) {
        return n.a.e.a(new EntityWebviewViewModelFactory2(component));
    }

    @Override
    public EntityWebviewViewModel create2(z handle) {
        return component.get(handle);
    }
}
