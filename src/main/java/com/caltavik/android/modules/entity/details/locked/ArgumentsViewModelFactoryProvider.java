/*
 * Supplies, as a no-argument Kotlin function, the view model factory for the locked entity screen.
 * Each call takes the creator held by the locked fragment and the given fragment's current
 * arguments, and builds a saved-state factory from them.
 */
package com.caltavik.android.modules.entity.details.locked;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final LockedEntityFragment lockedEntityFragment;

    public ArgumentsViewModelFactoryProvider(Fragment fragment, LockedEntityFragment lockedEntityFragment) {
        super(0);
        this.fragment = fragment;
        this.lockedEntityFragment = lockedEntityFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        LockedEntityFragmentViewModel.Factory viewModelFactory = this.lockedEntityFragment.getViewModelFactory();
        Fragment owner = this.fragment;
        Bundle arguments = owner.getArguments();
        // A fragment created without arguments gets the shared empty bundle, so the factory never
        // receives null.
        if (arguments == null) {
            arguments = Bundle.EMPTY;
        }
        return new SavedStateViewModelFactory<>(viewModelFactory, owner, arguments);
    }
}
