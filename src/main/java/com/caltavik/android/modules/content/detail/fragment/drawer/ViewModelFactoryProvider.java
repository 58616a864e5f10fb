/*
 * Produces on demand the ViewModelProvider.Factory for ContentDrawerFragment's view model. It
 * wraps the injected ContentDetailViewModel factory in a SavedStateViewModelFactory owned by the
 * given fragment, with the result of argumentsOrEmpty as its starting arguments.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final ContentDrawerFragment contentDrawerFragment;

    public ViewModelFactoryProvider(Fragment fragment, ContentDrawerFragment contentDrawerFragment) {
        super(0);
        this.fragment = fragment;
        this.contentDrawerFragment = contentDrawerFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // A new wrapper is built on every invoke; the lazy view-model holder calls it when it
        // first needs a factory.
        ContentDetailViewModel.ViewModelFactory viewModelFactory = ContentDrawerFragment.getContentDetailViewModelFactory(this.contentDrawerFragment);
        return new SavedStateViewModelFactory(viewModelFactory, this.fragment, FragmentExtensionsKt.argumentsOrEmpty(this.fragment));
    }
}
