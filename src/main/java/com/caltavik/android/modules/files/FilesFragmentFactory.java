/*
 * Dagger factory for FilesFragment. Each get() pulls a fresh view-model factory from the provider
 * and passes it to the constructor through newInstance. The static create and newInstance let
 * callers build the factory or the fragment without an existing instance.
 */
package com.caltavik.android.modules.files;

public final class FilesFragmentFactory implements dagger.internal.Factory<FilesFragment> {
    private final javax.inject.Provider<BaseFileFragmentViewModel.Factory> viewModelFactoryProvider;

    public FilesFragmentFactory(javax.inject.Provider<BaseFileFragmentViewModel.Factory> viewModelFactoryProvider2) {
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    @Override
    public FilesFragment get() {
        return newInstance(this.viewModelFactoryProvider.get());
    }

    public static FilesFragmentFactory create(javax.inject.Provider<BaseFileFragmentViewModel.Factory> viewModelFactoryProvider2) {
        return new FilesFragmentFactory(viewModelFactoryProvider2);
    }

    public static FilesFragment newInstance(BaseFileFragmentViewModel.Factory factory) {
        return new FilesFragment(factory);
    }
}
