/*
 * Builds, on demand, the saved-state factory for ReviewerSearchViewModel from the fragment's
 * stored factory, using the owner fragment itself as saved-state owner and its arguments as
 * default state.
 */
package com.caltavik.android.modules.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

public final class ReviewerViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    final Fragment ownerFragment;
    final ReviewerSearchFragment fragment;

    public ReviewerViewModelFactoryProvider(Fragment ownerFragment, ReviewerSearchFragment fragment) {
        super(0);
        this.ownerFragment = ownerFragment;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read through the fragment's static accessor because the factory is a private field.
        ReviewerSearchViewModel.Factory factory = ReviewerSearchFragment.getViewModelFactory(this.fragment);
        Fragment owner = this.ownerFragment;
        Bundle arguments = owner.getArguments();
        // Null arguments become Bundle.EMPTY, so the factory always receives a bundle.
        if (arguments == null) {
            arguments = Bundle.EMPTY;
        }

        return new SavedStateViewModelFactory<>(factory, owner, arguments);
    }
}
