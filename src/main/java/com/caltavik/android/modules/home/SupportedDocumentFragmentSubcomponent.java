/*
 * Dagger Android injector for SupportedDocumentFragment; the nested Builder is the AndroidInjector
 * factory Dagger calls to produce an injector for each such fragment.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentFragment;

import dagger.android.AndroidInjector;

public interface SupportedDocumentFragmentSubcomponent extends AndroidInjector<SupportedDocumentFragment> {
    interface Builder extends AndroidInjector.Factory<SupportedDocumentFragment> {
    }
}
