/*
 * Field-injection helpers that assign the view model factory and navigator straight into an
 * EntityListFragment's public fields; this must happen before onCreateView and onStart use them.
 */
package com.caltavik.android.modules.entity.list;

import androidx.lifecycle.ViewModelProvider;

public final class EntityListFragmentMembersInjector {

    public static void injectViewModelFactory(EntityListFragment entityListFragment, ViewModelProvider.Factory factory) {
        entityListFragment.viewModelFactory = factory;
    }

    public static void injectNavigator(EntityListFragment entityListFragment, EntityListNavigator navigator) {
        entityListFragment.navigator = navigator;
    }
}
