/*
 * Supplies, when the e-sign ViewModel lazy first asks for it, the ViewModelProvider.Factory for
 * the e-sign shared ViewModel. It combines the fragment's injected e-sign factory with the
 * fragment's arguments as defaults for SavedStateViewModelFactory.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.modules.entity.details.ESignSharedViewModel;

/**
 * Creates the factory for {@link ESignSharedViewModel}, passing the fragment's
 * arguments (or an empty {@link Bundle}) to it.
 */
public final class ESignViewModelFactoryProducer extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {

    final Fragment fragment;
    /**
     * QuickUpdateFragment passes itself as both fields; invoke uses this one only to read its
     * injected e-sign factory.
     */
    final QuickUpdateFragment quickUpdateFragment;

    public ESignViewModelFactoryProducer(Fragment fragment, QuickUpdateFragment quickUpdateFragment) {
        super(0);
        this.fragment = fragment;
        this.quickUpdateFragment = quickUpdateFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ESignSharedViewModel.Factory factory = QuickUpdateFragment.getESignViewModelFactoryOf(quickUpdateFragment);
        Bundle bundle = fragment.getArguments();
        // getArguments is null when no arguments were set, so Bundle.EMPTY stands in and the
        // factory never receives a null defaults bundle.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        return new SavedStateViewModelFactory<>(factory, fragment, bundle);
    }
}
