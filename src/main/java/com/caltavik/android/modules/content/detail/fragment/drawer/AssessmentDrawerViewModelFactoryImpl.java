/*
 * Adapts AssessmentDrawerFragmentViewModelFactory to the Factory interface, so callers can create
 * a view model from just a SavedStateHandle.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssessmentDrawerViewModelFactoryImpl implements AssessmentDrawerFragmentViewModel.Factory {
  private final AssessmentDrawerFragmentViewModelFactory helper;

  AssessmentDrawerViewModelFactoryImpl(AssessmentDrawerFragmentViewModelFactory helper) {
    this.helper = helper;
  }

  public static Provider<AssessmentDrawerFragmentViewModel.Factory> create(AssessmentDrawerFragmentViewModelFactory helper) {
    // Wraps a single adapter instance, so the returned provider hands back that same instance on
    // every get.
    return InstanceFactory.create(new AssessmentDrawerViewModelFactoryImpl(helper));
  }

  @Override
  public AssessmentDrawerFragmentViewModel create(SavedStateHandle handle) {
    return helper.get(handle);
  }
}
