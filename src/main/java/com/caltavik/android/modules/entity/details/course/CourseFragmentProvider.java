/*
 * Builds CourseFragment instances for dependency injection. The six providers are captured once,
 * and every get() call pulls one current value from each and passes them to the fragment
 * constructor through newInstance. The field names do not match the types they provide, so
 * parameter positions, not names, decide which dependency goes where.
 */
package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.modules.entity.details.ESignLauncher;
import com.caltavik.android.modules.entity.details.ESignSharedViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;
import com.caltavik.android.modules.learningObject.list.LearningObjectFragmentFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseFragmentProvider implements Factory<CourseFragment> {
    private final Provider<DashboardLayoutHolder> analyticsProvider;
    private final Provider<EntityDetailsNavigator> dependencyProvider;
    private final Provider<CourseFragmentViewModel.Factory> factoryProvider;
    private final Provider<ESignSharedViewModel.Factory> eSignProvider;
    private final Provider<LearningObjectFragmentFactory> listProvider;
    private final Provider<ESignLauncher> presenterProvider;

    /**
     * The constructor takes the providers in the same order that the fragment constructor takes
     * its arguments, and create and get() must keep that order too.
     */
    public CourseFragmentProvider(Provider<CourseFragmentViewModel.Factory> factoryProvider, Provider<ESignSharedViewModel.Factory> eSignProvider, Provider<LearningObjectFragmentFactory> listProvider, Provider<EntityDetailsNavigator> dependencyProvider, Provider<DashboardLayoutHolder> analyticsProvider, Provider<ESignLauncher> presenterProvider) {
        this.factoryProvider = factoryProvider;
        this.eSignProvider = eSignProvider;
        this.listProvider = listProvider;
        this.dependencyProvider = dependencyProvider;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static CourseFragmentProvider create(Provider<CourseFragmentViewModel.Factory> factoryProvider, Provider<ESignSharedViewModel.Factory> eSignProvider, Provider<LearningObjectFragmentFactory> listProvider, Provider<EntityDetailsNavigator> dependencyProvider, Provider<DashboardLayoutHolder> analyticsProvider, Provider<ESignLauncher> presenterProvider) {
        return new CourseFragmentProvider(factoryProvider, eSignProvider, listProvider, dependencyProvider, analyticsProvider, presenterProvider);
    }

    /**
     * Builds a fragment from ready values without any providers; get() also goes through this
     * method.
     */
    public static CourseFragment newInstance(CourseFragmentViewModel.Factory factory, ESignSharedViewModel.Factory eSignFactory, LearningObjectFragmentFactory learningObjectFragmentFactory, EntityDetailsNavigator entityDetailsNavigator, DashboardLayoutHolder dashboardLayoutHolder, ESignLauncher eSignLauncher) {
        return new CourseFragment(factory, eSignFactory, learningObjectFragmentFactory, entityDetailsNavigator, dashboardLayoutHolder, eSignLauncher);
    }

    @Override
    public CourseFragment get() {
        // Each call resolves all six providers again. Whether two fragments share a dependency
        // therefore depends on how those providers are scoped, not on this class.
        return newInstance(this.factoryProvider.get(), this.eSignProvider.get(), this.listProvider.get(), this.dependencyProvider.get(), this.analyticsProvider.get(), this.presenterProvider.get());
    }
}
