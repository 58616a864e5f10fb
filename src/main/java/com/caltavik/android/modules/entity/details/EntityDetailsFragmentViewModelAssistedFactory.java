/*
 * Adapts EntityDetailsFragmentViewModelFactory to the EntityDetailsFragmentViewModel.Factory
 * interface. create takes just the SavedStateHandle and delegates, and provider wraps one adapter
 * instance so that every lookup returns the same object.
 */
package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.SavedStateHandle;

public final class EntityDetailsFragmentViewModelAssistedFactory implements EntityDetailsFragmentViewModel.Factory {
  private final EntityDetailsFragmentViewModelFactory factory;

  EntityDetailsFragmentViewModelAssistedFactory(EntityDetailsFragmentViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public EntityDetailsFragmentViewModel create(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  public static javax.inject.Provider<EntityDetailsFragmentViewModel.Factory> provider(EntityDetailsFragmentViewModelFactory factory) {
    return dagger.internal.InstanceFactory.create(new EntityDetailsFragmentViewModelAssistedFactory(factory));
  }
}
