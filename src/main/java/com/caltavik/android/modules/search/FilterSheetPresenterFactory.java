/*
 * A Dagger factory for FilterSheetPresenter. Each get() pulls a ResourceProvider from the injected
 * provider and passes it to newInstance, so every call builds a fresh presenter. create and
 * newInstance are static wrappers around the two constructors.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.core.support.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterSheetPresenterFactory implements Factory<FilterSheetPresenter> {
    private final Provider<ResourceProvider> resourceHelperProvider;

    public FilterSheetPresenterFactory(Provider<ResourceProvider> provider) {
        this.resourceHelperProvider = provider;
    }

    public static FilterSheetPresenterFactory create(Provider<ResourceProvider> provider) {
        return new FilterSheetPresenterFactory(provider);
    }

    public static FilterSheetPresenter newInstance(ResourceProvider resourceProvider) {
        return new FilterSheetPresenter(resourceProvider);
    }

    @Override
    public FilterSheetPresenter get() {
        return newInstance(this.resourceHelperProvider.get());
    }
}
