/*
 * Dagger factory for InsightDetailsFragment that passes a view model factory and a FragmentFactory
 * to its constructor. get resolves both providers on every call and hands them to newInstance, so
 * each call returns a new fragment.
 */
package com.caltavik.android.modules.mission.reviewer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InsightDetailsFragmentFactory implements Factory<InsightDetailsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Holds a FragmentFactory provider, which becomes the fragment's second constructor argument.
     */
    private final Provider<androidx.fragment.app.FragmentFactory> activityProvider;

    public InsightDetailsFragmentFactory(Provider<ViewModelProvider.Factory> provider, Provider<androidx.fragment.app.FragmentFactory> provider2) {
        this.viewModelFactoryProvider = provider;
        this.activityProvider = provider2;
    }

    public static InsightDetailsFragmentFactory create(Provider<ViewModelProvider.Factory> provider, Provider<androidx.fragment.app.FragmentFactory> provider2) {
        return new InsightDetailsFragmentFactory(provider, provider2);
    }

    public static InsightDetailsFragment newInstance(ViewModelProvider.Factory factory, androidx.fragment.app.FragmentFactory fragmentActivity) {
        return new InsightDetailsFragment(factory, fragmentActivity);
    }

    @Override
    public InsightDetailsFragment get() {
        // Provider order matters: the view model factory goes first and the FragmentFactory
        // second.
        return newInstance(this.viewModelFactoryProvider.get(), this.activityProvider.get());
    }
}
