/*
 * Adapts a ContentDetailViewModelFactory to the ContentDetailViewModel.ViewModelFactory interface
 * by forwarding create to createViewModel. It also wraps the adapter in a provider that returns
 * that same adapter.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelFactoryAdapter implements ContentDetailViewModel.ViewModelFactory {
    private final ContentDetailViewModelFactory factory;

    ViewModelFactoryAdapter(ContentDetailViewModelFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<ContentDetailViewModel.ViewModelFactory> createFactoryProvider(ContentDetailViewModelFactory factory) {
        // One adapter is created here and passed to InstanceFactory.create. All create calls reach the same
        // factory.
        return dagger.internal.InstanceFactory.create(new ViewModelFactoryAdapter(factory));
    }

    @Override // com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel.ViewModelFactory
    public ContentDetailViewModel create(SavedStateHandle handle) {
        return this.factory.createViewModel(handle);
    }
}
