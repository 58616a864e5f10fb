/*
 * Adapts MissionSessionsListViewModelFactory to the nested MissionSessionsListViewModel.Factory
 * interface, passing each create call through.
 */
package com.caltavik.android.reviewer.sessionlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MissionSessionsListViewModelFactoryImpl implements MissionSessionsListViewModel.Factory {
  private final MissionSessionsListViewModelFactory factory;

  MissionSessionsListViewModelFactoryImpl(MissionSessionsListViewModelFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory wraps a single adapter, and every get() returns that same one.
   */
  public static Provider<MissionSessionsListViewModel.Factory> provide(MissionSessionsListViewModelFactory factory) {
    return InstanceFactory.create(new MissionSessionsListViewModelFactoryImpl(factory));
  }

  @Override
  public MissionSessionsListViewModel create(SavedStateHandle handle) {
    return factory.createViewModel(handle);
  }
}
