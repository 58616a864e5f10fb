/*
 * Implements BaseFileFragmentViewModel.Factory by passing every create call to a
 * BaseFileViewModelFactoryProvider, which resolves the dependencies and builds the view model.
 */
package com.caltavik.android.modules.files;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FileViewModelFactoryImpl implements BaseFileFragmentViewModel.Factory {
    private final BaseFileViewModelFactoryProvider moduleFactory;

    FileViewModelFactoryImpl(BaseFileViewModelFactoryProvider moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    /**
     * Wraps one instance in a Dagger InstanceFactory, so every get on the returned Provider yields
     * that same factory object.
     */
    public static Provider<BaseFileFragmentViewModel.Factory> create(BaseFileViewModelFactoryProvider moduleFactory) {
        return InstanceFactory.create(new FileViewModelFactoryImpl(moduleFactory));
    }

    @Override
    public BaseFileFragmentViewModel create(SavedStateHandle handle) {
        return this.moduleFactory.createViewModel(handle);
    }
}
