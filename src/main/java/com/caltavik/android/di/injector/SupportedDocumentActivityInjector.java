/*
 * Declares a Dagger Android injector type for SupportedDocumentActivity, plus a nested factory
 * type extending AndroidInjector.Factory for creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity;

import dagger.android.AndroidInjector;

public interface SupportedDocumentActivityInjector extends AndroidInjector<SupportedDocumentActivity> {

    interface Builder extends AndroidInjector.Factory<SupportedDocumentActivity> {
    }
}
