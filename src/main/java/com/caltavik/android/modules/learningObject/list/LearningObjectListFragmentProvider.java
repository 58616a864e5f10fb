/*
 * Dagger factory for LearningObjectListFragment. It holds five providers and, on each get call,
 * takes one value from each and passes them to the fragment's constructor. The static create
 * method builds this provider, and the static newInstance method builds a fragment directly from
 * ready dependencies.
 */
package com.caltavik.android.modules.learningObject.list;

import com.caltavik.android.UserSession;
import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LearningObjectListFragmentProvider implements Factory<LearningObjectListFragment> {
    /**
     * Supplies the EntityDetailsNavigator, which is the fragment's first constructor argument.
     */
    private final Provider<EntityDetailsNavigator> entityDetailsProvider;
    /**
     * Supplies the factory the fragment receives for making its LearningObjectFragmentViewModel.
     */
    private final Provider<LearningObjectFragmentViewModel.Factory> viewModelFactoryProvider;
    private final Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsFactoryProvider;
    /**
     * This provider supplies the DashboardLayoutHolder, and appProvider supplies the UserSession.
     * get passes them as the fourth and fifth constructor arguments.
     */
    private final Provider<DashboardLayoutHolder> analyticsProvider;
    private final Provider<UserSession> appProvider;

    public LearningObjectListFragmentProvider(Provider<EntityDetailsNavigator> entityDetailsProvider,
                                              Provider<LearningObjectFragmentViewModel.Factory> viewModelFactoryProvider,
                                              Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsFactoryProvider,
                                              Provider<DashboardLayoutHolder> analyticsProvider,
                                              Provider<UserSession> appProvider) {
        this.entityDetailsProvider = entityDetailsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.entityDetailsFactoryProvider = entityDetailsFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.appProvider = appProvider;
    }

    /**
     * The argument order fixes which provider fills which field: provider4 must yield the
     * DashboardLayoutHolder and provider5 the UserSession.
     */
    public static LearningObjectListFragmentProvider create(Provider<EntityDetailsNavigator> provider, Provider<LearningObjectFragmentViewModel.Factory> provider2, Provider<EntityDetailsFragmentViewModel.Factory> provider3, Provider<DashboardLayoutHolder> provider4, Provider<UserSession> provider5) {
        return new LearningObjectListFragmentProvider(provider, provider2, provider3, provider4, provider5);
    }

    public static LearningObjectListFragment newInstance(EntityDetailsNavigator entityDetailsNavigator, LearningObjectFragmentViewModel.Factory learningObjectFragmentViewModelFactory, EntityDetailsFragmentViewModel.Factory entityDetailsFragmentViewModelFactory, DashboardLayoutHolder dashboardLayoutHolder, UserSession userSession) {
        return new LearningObjectListFragment(entityDetailsNavigator, learningObjectFragmentViewModelFactory, entityDetailsFragmentViewModelFactory, dashboardLayoutHolder, userSession);
    }

    @Override
    public LearningObjectListFragment get() {
        // Each call yields a new fragment with newly fetched dependencies, and the arguments
        // follow the constructor's parameter order.
        return newInstance(entityDetailsProvider.get(), viewModelFactoryProvider.get(), entityDetailsFactoryProvider.get(), analyticsProvider.get(), appProvider.get());
    }
}
