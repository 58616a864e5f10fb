/*
 * Implements the ViewModel's Factory interface by delegating create to
 * QuickUpdateViewModelProvider, which adds the injected services to the given SavedStateHandle.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import androidx.lifecycle.SavedStateHandle;

public final class QuickUpdateFragmentViewModelFactory implements QuickUpdateFragmentViewModel.Factory {
  private final QuickUpdateViewModelProvider factory;

  QuickUpdateFragmentViewModelFactory(QuickUpdateViewModelProvider factory) {
    this.factory = factory;
  }

  public static javax.inject.Provider<QuickUpdateFragmentViewModel.Factory> create(QuickUpdateViewModelProvider factory) {
    // InstanceFactory returns this one factory object from every get(), so all callers share a
    // single delegate.
    return dagger.internal.InstanceFactory.create(new QuickUpdateFragmentViewModelFactory(factory));
  }

  @Override
  public QuickUpdateFragmentViewModel create(SavedStateHandle handle) {
    return factory.createViewModel(handle);
  }
}
