/*
 * Lazily supplies the ViewModelProvider.Factory for SeriesListFragment's view model. Each invoke
 * wraps the fragment's injected creator in a SavedStateViewModelFactory bound to the fragment and
 * its arguments. createViewModelLazy calls it only when the view model is first requested, so the
 * arguments are read at that moment and not at construction.
 */
package com.caltavik.android.modules.series.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $this_viewModels$;
    final SeriesListFragment this$0;



    public ViewModelFactory(Fragment fragment, SeriesListFragment seriesListFragment) {
        super(0);
        this.$this_viewModels$ = fragment;
        this.this$0 = seriesListFragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        SeriesListViewModel.ViewModelCreator creator = SeriesListFragment.getViewModelFactoryOf(this$0);
        Fragment fragment = $this_viewModels$;
        Bundle bundle = fragment.getArguments();
        // Missing arguments fall back to Bundle.EMPTY, so the factory always gets a non-null
        // default state; SeriesListFragment's own seriesType still throws without arguments.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        return new SavedStateViewModelFactory<>(creator, fragment, bundle);
    }
}
