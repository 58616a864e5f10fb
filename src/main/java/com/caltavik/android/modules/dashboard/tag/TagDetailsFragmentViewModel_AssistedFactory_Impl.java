/*
 * Implements the view model's assisted Factory interface by delegating to
 * TagDetailsFragmentViewModel_Factory. That factory supplies the injected dependencies, while the
 * caller passes in only the SavedStateHandle.
 */
package com.caltavik.android.modules.dashboard.tag;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TagDetailsFragmentViewModel_AssistedFactory_Impl implements TagDetailsFragmentViewModel.Factory {
    private final TagDetailsFragmentViewModel_Factory factory;

    TagDetailsFragmentViewModel_AssistedFactory_Impl(TagDetailsFragmentViewModel_Factory tagDetailsFragmentViewModel_Factory) {
        this.factory = tagDetailsFragmentViewModel_Factory;
    }

    public static Provider<TagDetailsFragmentViewModel.Factory> create(TagDetailsFragmentViewModel_Factory tagDetailsFragmentViewModel_Factory) {
        // Wraps the new instance in a Dagger InstanceFactory, so the returned Provider hands back
        // this same object on every get.
        return InstanceFactory.create(new TagDetailsFragmentViewModel_AssistedFactory_Impl(tagDetailsFragmentViewModel_Factory));
    }

    @Override
    public TagDetailsFragmentViewModel create(SavedStateHandle handle) {
        return this.factory.createViewModel(handle);
    }
}
