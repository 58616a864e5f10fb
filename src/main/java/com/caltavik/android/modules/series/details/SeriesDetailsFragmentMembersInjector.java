/*
 * Setters that write the navigator and the view-model factory directly into the fragment's fields,
 * so those fields must not be private.
 */
package com.caltavik.android.modules.series.details;

import androidx.lifecycle.ViewModelProvider;

public final class SeriesDetailsFragmentMembersInjector {
    public static void injectNavigator(SeriesDetailsFragment seriesDetailsFragment, SeriesDetailsNavigation seriesDetailsNavigation) {
        seriesDetailsFragment.navigator = seriesDetailsNavigation;
    }

    public static void injectViewModelFactory(SeriesDetailsFragment seriesDetailsFragment, ViewModelProvider.Factory viewModelFactory) {
        seriesDetailsFragment.viewModelFactory = viewModelFactory;
    }
}
