/*
 * Supplies, when the screen ViewModel lazy first asks for it, the ViewModelProvider.Factory for
 * the fragment's own ViewModel. It combines the injected ViewModel factory with the fragment's
 * arguments as defaults for SavedStateViewModelFactory.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

/**
 * Creates the factory for {@link QuickUpdateFragmentViewModel}, passing the fragment's
 * arguments (or an empty {@link Bundle}) to it.
 */
public final class QuickUpdateViewModelFactoryProducer extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    final Fragment fragment;
    /**
     * QuickUpdateFragment passes itself as both fields; this one serves only to read the injected
     * factory through getViewModelFactoryOf.
     */
    final QuickUpdateFragment quickUpdateFragment;

    public QuickUpdateViewModelFactoryProducer(Fragment fragment, QuickUpdateFragment quickUpdateFragment) {
        super(0);
        this.fragment = fragment;
        this.quickUpdateFragment = quickUpdateFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        QuickUpdateFragmentViewModel.Factory factory = QuickUpdateFragment.getViewModelFactoryOf(quickUpdateFragment);
        Bundle bundle = fragment.getArguments();
        // getArguments is null when none were set, so Bundle.EMPTY is used instead of passing null
        // on.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        return new SavedStateViewModelFactory<>(factory, fragment, bundle);
    }
}
