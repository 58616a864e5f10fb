/*
 * Dagger Android injector for EntityListFragment, with a nested Builder that serves as the factory
 * creating this injector.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.entity.list.EntityListFragment;

import dagger.android.AndroidInjector;

public interface EntityListFragmentSubcomponent extends AndroidInjector<EntityListFragment> {
    public interface Builder extends AndroidInjector.Factory<EntityListFragment> {

    }
}
