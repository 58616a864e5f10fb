/*
 * Builds the factory for the fragment's own LoginOptionsFragmentViewModel: each invocation wraps
 * the fragment's injected LoginOptionsFragmentViewModel.Factory in a SavedStateViewModelFactory
 * together with the fragment and its arguments.
 */
package com.caltavik.android.login.options;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Supplies the arguments and saved state. $receiver supplies the injected factory, and
     * LoginOptionsFragment passes itself for both.
     */
    final Fragment $this_viewModels;
    final LoginOptionsFragment $receiver;

    public ViewModelFactoryProvider(Fragment fragment, LoginOptionsFragment loginOptionsFragment) {
        super(0);
        this.$this_viewModels = fragment;
        this.$receiver = loginOptionsFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        LoginOptionsFragmentViewModel.Factory viewModelFactory = LoginOptionsFragment.access$getViewModelFactory$p(this.$receiver);
        Fragment fragment = this.$this_viewModels;
        Bundle arguments = fragment.getArguments();
        // A fragment with no arguments gets Bundle.EMPTY, so the factory never receives null.
        if (arguments == null) {
            arguments = Bundle.EMPTY;
        }

        Intrinsics.checkNotNullExpressionValue(arguments, "arguments\n                ?: Bundle.EMPTY");
        return new SavedStateViewModelFactory<>(viewModelFactory, fragment, arguments);
    }
}
