/*
 * Dagger factory for EntityListFragmentViewModel. Each get() takes an EntityDataSource from the
 * provider and builds a new view model, and nothing is cached here. The static create and
 * newInstance methods build the factory or the view model without an existing factory instance.
 */
package com.caltavik.android.modules.entity.list;

import com.caltavik.android.datasource.entity.EntityDataSource;

public final class EntityListFragmentViewModelFactory implements dagger.internal.Factory<EntityListFragmentViewModel> {

    private final javax.inject.Provider<EntityDataSource> provider;

    public EntityListFragmentViewModelFactory(javax.inject.Provider<EntityDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public EntityListFragmentViewModel get() {
        return newInstance(provider.get());
    }

    public static EntityListFragmentViewModelFactory create(javax.inject.Provider<EntityDataSource> provider) {
        return new EntityListFragmentViewModelFactory(provider);
    }

    public static EntityListFragmentViewModel newInstance(EntityDataSource repository) {
        return new EntityListFragmentViewModel(repository);
    }
}
