/*
 * Supplies, on demand, the factory for the EntityDetailsFragmentViewModel shared with the parent
 * fragment. invoke reads the injected factory from the web view fragment, uses the parent fragment
 * as saved-state owner, and passes this fragment's own arguments as the bundle.
 * createViewModelLazy calls it the first time the shared view model is needed.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final EntityWebViewFragment webViewFragment;

    public ParentViewModelFactoryProducer(Fragment fragment, EntityWebViewFragment entityWebViewFragment) {
        super(0);
        this.fragment = fragment;
        this.webViewFragment = entityWebViewFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        EntityDetailsFragmentViewModel.Factory factoryProducer = EntityWebViewFragment.getEntityDetailsViewModelFactory(webViewFragment);
        // requireParentFragment throws IllegalStateException when this fragment is not nested, so
        // it must be hosted by a parent fragment before the shared view model is first accessed.
        Fragment parentFragment = fragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "this.requireParentFragment()");
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            // A fragment without arguments gets an empty bundle instead of null.
            bundle = Bundle.EMPTY;
        }
        Intrinsics.checkNotNullExpressionValue(bundle, "arguments\n                ?: Bundle.EMPTY");
        return new SavedStateViewModelFactory<>(factoryProducer, parentFragment, bundle);
    }
}
