package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;

/**
 * Builds IltCheckinFragment from four providers. The field named analyticsProvider supplies a
 * DashboardLayoutHolder, which goes in as the fourth constructor argument.
 */
public final class IltCheckinComponentFactory implements n.a.d<IltCheckinFragment> {
    private final q.a.a<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider;
    private final q.a.a<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider;
    private final q.a.a<EntityDetailsNavigator> navigatorProvider;
    private final q.a.a<DashboardLayoutHolder> analyticsProvider;


    public IltCheckinComponentFactory(q.a.a<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider,
                                               q.a.a<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider, q.a.a<EntityDetailsNavigator> navigatorProvider, q.a.a<DashboardLayoutHolder> analyticsProvider) {
        this.checkinViewModelFactoryProvider = checkinViewModelFactoryProvider;
        this.detailsViewModelFactoryProvider = detailsViewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static IltCheckinComponentFactory create(q.a.a<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider,
                                                q.a.a<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider,
                                                    q.a.a<EntityDetailsNavigator> navigatorProvider, q.a.a<DashboardLayoutHolder> analyticsProvider) {
        return new IltCheckinComponentFactory(checkinViewModelFactoryProvider, detailsViewModelFactoryProvider,  navigatorProvider, analyticsProvider);
    }

    /**
     * Argument order must match the IltCheckinFragment constructor. Both factory parameters are
     * distinct types, so a swap fails to compile, but renaming them here does not change which one
     * is used.
     */
    public static IltCheckinFragment newInstance(IltCheckinFragmentViewModel.Factory checkinViewModelFactory,
                                                 EntityDetailsFragmentViewModel.Factory detailsViewModelFactory,
                                                 EntityDetailsNavigator detailsNavigator,
                                                 DashboardLayoutHolder analytics) {
        return new IltCheckinFragment(checkinViewModelFactory, detailsViewModelFactory, detailsNavigator, analytics);
    }

    @Override
    public IltCheckinFragment get() {
        return newInstance(checkinViewModelFactoryProvider.get(), detailsViewModelFactoryProvider.get(),  navigatorProvider.get(), analyticsProvider.get());
    }
}
