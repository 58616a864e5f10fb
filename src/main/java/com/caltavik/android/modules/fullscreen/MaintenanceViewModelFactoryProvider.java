/*
 * Kotlin no-argument function that supplies the ViewModelProvider.Factory for
 * MaintenanceFragment's lazy view model. invoke reads the injected view-model factory and the
 * fragment's arguments, then combines them into a SavedStateViewModelFactory. Missing arguments
 * become Bundle.EMPTY, so the defaults bundle is never null.
 */
package com.caltavik.android.modules.fullscreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MaintenanceViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final Fragment fragment;
    final MaintenanceFragment maintenanceFragment;

    public MaintenanceViewModelFactoryProvider(Fragment fragment, MaintenanceFragment maintenanceFragment) {
        // 0 is the function's arity: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        // MaintenanceFragment passes itself as both fragment and maintenanceFragment.
        this.maintenanceFragment = maintenanceFragment;
    }

    @NotNull
    public final ViewModelProvider.Factory invoke() {
        MaintenanceFragmentViewModel.Factory factory = this.maintenanceFragment.getViewModelFactory();
        Fragment fragmentAdapter = fragment;
        // Read at invoke time, so arguments set after construction but before the first view-model
        // request are included.
        Bundle bundleAdapter = fragmentAdapter.getArguments();
        if (bundleAdapter==null){
            bundleAdapter = Bundle.EMPTY;
        }
        Intrinsics.checkNotNullExpressionValue(bundleAdapter,"arguments\n                ?: Bundle.EMPTY");
        return new SavedStateViewModelFactory<>(factory,fragmentAdapter,bundleAdapter);
    }
}
