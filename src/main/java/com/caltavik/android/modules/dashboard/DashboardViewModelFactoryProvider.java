/*
 * Supplies the ViewModelProvider.Factory that DashboardHomeFragment's lazy view model delegate
 * asks for when it first builds the view model. Each invoke() wraps the fragment's injected
 * factory, read through getViewModelFactory, in a SavedStateViewModelFactory bound to the owner
 * fragment and its arguments.
 */
package com.caltavik.android.modules.dashboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    final Fragment ownerFragment;
    final DashboardHomeFragment homeFragment;

    public DashboardViewModelFactoryProvider(Fragment ownerFragment, DashboardHomeFragment homeFragment) {
        super(0);
        this.ownerFragment = ownerFragment;
        this.homeFragment = homeFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        DashboardHomeFragmentViewModel.Factory viewModelFactory = DashboardHomeFragment.getViewModelFactory(this.homeFragment);
        Fragment fragment = this.ownerFragment;
        Bundle arguments = fragment.getArguments();
        // A fragment without arguments falls back to Bundle.EMPTY, so the saved-state factory
        // always receives a non-null bundle.
        if (arguments == null) {
            arguments = Bundle.EMPTY;
        }

        return new SavedStateViewModelFactory<>(viewModelFactory, fragment, arguments);
    }
}
