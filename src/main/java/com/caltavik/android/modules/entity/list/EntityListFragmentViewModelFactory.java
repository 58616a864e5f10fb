package com.caltavik.android.modules.entity.list;

import com.caltavik.android.datasource.entity.EntityDataSource;

/**
 * Each get() builds a new view model from the provider's current data source; nothing is cached
 * here.
 */
public final class EntityListFragmentViewModelFactory implements n.a.Factory<EntityListFragmentViewModel> {

    private final q.a.Provider<EntityDataSource> provider;

    public EntityListFragmentViewModelFactory(q.a.Provider<EntityDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public EntityListFragmentViewModel get() {
        return newInstance(provider.get());
    }

    public static EntityListFragmentViewModelFactory create(q.a.Provider<EntityDataSource> provider) {
        return new EntityListFragmentViewModelFactory(provider);
    }

    public static EntityListFragmentViewModel newInstance(EntityDataSource repository) {
        return new EntityListFragmentViewModel(repository);
    }
}
