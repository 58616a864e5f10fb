/*
 * Dagger factory that builds ContentDrawerFragment from three providers. get pulls a value from
 * each provider on every call and passes them to newInstance, so each call yields a new fragment;
 * whether the dependencies are shared depends on how the providers are scoped. create and
 * newInstance are static entry points for building the factory or a fragment directly.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.util.TitleNumberer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentDrawerFragmentFactory implements Factory<ContentDrawerFragment> {
    private final Provider<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider;
    private final Provider<ContentEventRelay> contentEventEmitterProvider;
    private final Provider<TitleNumberer> learningObjectHelperProvider;

    public ContentDrawerFragmentFactory(Provider<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider, Provider<ContentEventRelay> contentEventEmitterProvider, Provider<TitleNumberer> learningObjectHelperProvider) {
        this.contentDetailViewModelFactoryProvider = contentDetailViewModelFactoryProvider;
        this.contentEventEmitterProvider = contentEventEmitterProvider;
        this.learningObjectHelperProvider = learningObjectHelperProvider;
    }

    @Override
    public ContentDrawerFragment get() {
        // Providers are read in the order of the constructor parameters: view-model factory, event
        // relay, then helper.
        return newInstance(this.contentDetailViewModelFactoryProvider.get(), this.contentEventEmitterProvider.get(), this.learningObjectHelperProvider.get());
    }

    public static ContentDrawerFragmentFactory create(Provider<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider, Provider<ContentEventRelay> contentEventEmitterProvider, Provider<TitleNumberer> learningObjectHelperProvider) {
        return new ContentDrawerFragmentFactory(contentDetailViewModelFactoryProvider, contentEventEmitterProvider, learningObjectHelperProvider);
    }

    public static ContentDrawerFragment newInstance(ContentDetailViewModel.ViewModelFactory contentDetailViewModelFactory, ContentEventRelay contentEventEmitter, TitleNumberer learningObjectHelper) {
        return new ContentDrawerFragment(contentDetailViewModelFactory, contentEventEmitter, learningObjectHelper);
    }
}
