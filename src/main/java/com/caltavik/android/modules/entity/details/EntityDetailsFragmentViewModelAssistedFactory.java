package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.z;

/**
 * Adapter that lets callers of EntityDetailsFragmentViewModel.Factory pass only the saved-state
 * argument. The other dependencies come from the wrapped factory.
 */
public final class EntityDetailsFragmentViewModelAssistedFactory implements EntityDetailsFragmentViewModel.Factory {
  private final EntityDetailsFragmentViewModelFactory factory;

  EntityDetailsFragmentViewModelAssistedFactory(EntityDetailsFragmentViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public EntityDetailsFragmentViewModel create(z savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  /**
   * Returns a wrapper around a single adapter, shared by every create call made through it.
   */
  public static q.a.a<EntityDetailsFragmentViewModel.Factory> provider(EntityDetailsFragmentViewModelFactory factory) {
    return n.a.e.a(new EntityDetailsFragmentViewModelAssistedFactory(factory));
  }
}
