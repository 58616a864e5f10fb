/*
 * Declares a Dagger Android injector type for SyncAdapterService, with a nested factory type for
 * creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.sync.syncadapter.SyncAdapterService;

import dagger.android.AndroidInjector;

public interface SyncAdapterServiceInjector extends AndroidInjector<SyncAdapterService> {

    interface Builder extends AndroidInjector.Factory<SyncAdapterService> {
    }
}
