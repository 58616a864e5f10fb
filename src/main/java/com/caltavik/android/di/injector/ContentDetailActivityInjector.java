/*
 * Declares a Dagger Android injector type for ContentDetailActivity, with a nested ActivityBuilder
 * factory type for creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;

import dagger.android.AndroidInjector;

public interface ContentDetailActivityInjector extends AndroidInjector<ContentDetailActivity> {
    interface ActivityBuilder extends AndroidInjector.Factory<ContentDetailActivity> {
    }
}
