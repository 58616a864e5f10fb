/*
 * Builds, on demand, the saved-state factory for the shared SearchViewModel: the parent of the
 * owner fragment is the saved-state owner, while default arguments come from the owner fragment
 * itself.
 */
package com.caltavik.android.modules.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

public final class SearchViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    final Fragment ownerFragment;
    final ReviewerSearchFragment fragment;

    public SearchViewModelFactoryProvider(Fragment ownerFragment, ReviewerSearchFragment fragment) {
        super(0);
        this.ownerFragment = ownerFragment;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        SearchViewModel.ViewModelFactory factory = ReviewerSearchFragment.getSearchFactory(this.fragment);
        // requireParentFragment throws IllegalStateException when the owner has no parent
        // fragment.
        Fragment parent = this.ownerFragment.requireParentFragment();
        Bundle arguments = this.ownerFragment.getArguments();
        // Missing arguments are replaced by Bundle.EMPTY, so the factory never receives null.
        if (arguments == null) {
            arguments = Bundle.EMPTY;
        }

        return new SavedStateViewModelFactory<>(factory, parent, arguments);
    }
}
