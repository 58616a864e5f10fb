package com.caltavik.android.modules.entity.details.ilt;

import androidx.lifecycle.z;

/**
 * Adapts IltCheckinFragmentViewModelFactory to IltCheckinFragmentViewModel.Factory.
 */
public final class IltCheckinViewModelFactory implements IltCheckinFragmentViewModel.Factory {
    private final IltCheckinFragmentViewModelFactory componentProvider;

    IltCheckinViewModelFactory(IltCheckinFragmentViewModelFactory componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static q.a.a<IltCheckinFragmentViewModel.Factory> create(IltCheckinFragmentViewModelFactory componentProvider) {
        return n.a.e.a(new IltCheckinViewModelFactory(componentProvider));
    }

    @Override
    public IltCheckinFragmentViewModel create2(z handle) {
        return componentProvider.createViewModel(handle);
    }
}
