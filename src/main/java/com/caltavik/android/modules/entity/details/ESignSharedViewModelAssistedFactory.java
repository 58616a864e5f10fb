/*
 * Adapts ESignSharedViewModelFactory to the ESignSharedViewModel.Factory interface, so callers
 * supply only a SavedStateHandle and the wrapped factory fills in the injected dependencies.
 */
package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.SavedStateHandle;

public final class ESignSharedViewModelAssistedFactory implements ESignSharedViewModel.Factory {
  private final ESignSharedViewModelFactory factory;

  ESignSharedViewModelAssistedFactory(ESignSharedViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public ESignSharedViewModel create(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }

  public static javax.inject.Provider<ESignSharedViewModel.Factory> provider(ESignSharedViewModelFactory factory) {
    // Wraps a single adapter in an instance provider, so every get() returns that same adapter
    // object.
    return dagger.internal.InstanceFactory.create(new ESignSharedViewModelAssistedFactory(factory));
  }
}
