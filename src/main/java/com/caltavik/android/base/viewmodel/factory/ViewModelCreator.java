/*
 * Single-method factory that builds a ViewModel from a SavedStateHandle, as
 * SavedStateViewModelFactory requires.
 */
package com.caltavik.android.base.viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelCreator<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
