/*
 * Supplies, on demand, the factory for the fragment's own EntityWebviewViewModel. invoke takes the
 * injected factory from the web view fragment and wraps it in a SavedStateViewModelFactory. This
 * fragment is the saved-state owner and its arguments are the bundle. Because it runs lazily, it
 * sees the arguments present at the first view-model access, not those at construction.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final EntityWebViewFragment webViewFragment;

    public ViewModelFactoryProducer(Fragment fragment, EntityWebViewFragment entityWebViewFragment) {
        super(0);
        this.fragment = fragment;
        this.webViewFragment = entityWebViewFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        EntityWebviewViewModel.Factory factoryProducer = webViewFragment.getViewModelFactory();
        Fragment owner = fragment;
        Bundle bundle = owner.getArguments();
        if (bundle == null) {
            // A fragment without arguments gets an empty bundle instead of null.
            bundle = Bundle.EMPTY;
        }
        Intrinsics.checkNotNullExpressionValue(bundle, "arguments\n                ?: Bundle.EMPTY");
        return new SavedStateViewModelFactory<>(factoryProducer, owner, bundle);
    }
}
