package com.caltavik.android.modules.content.detail.fragment.supporteddocument;

import dagger.android.AndroidInjector;

/**
 * Injector for SupportedDocumentFragment. Builder is the factory that creates this injector for a
 * given fragment instance.
 */
public interface SupportedDocumentSubcomponent extends AndroidInjector<SupportedDocumentFragment> {
    interface Builder extends AndroidInjector.Factory<SupportedDocumentFragment> {}
}
