/*
 * Builds EntityWebViewFragment instances for dependency injection. The factory holds five
 * providers. On each get it pulls one value from each, in constructor order (own view-model
 * factory, details view-model factory, user session, navigator, layout holder), and passes them
 * through newInstance. create and newInstance are static shortcuts for building the factory or a
 * fragment directly. The fragment constructor null-checks all five values, so a provider that
 * returns null makes get throw.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import com.caltavik.android.UserSession;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;
import com.caltavik.android.entity.DashboardLayoutHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntityWebViewFragmentFactory implements Factory<EntityWebViewFragment> {
    private final Provider<EntityWebviewViewModel.Factory> viewModelFactoryProvider;
    private final Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider;
    /**
     * The fragment checks this session for null but does not keep it.
     */
    private final Provider<UserSession> userContextProvider;
    private final Provider<EntityDetailsNavigator> navigatorProvider;
    /**
     * Despite its name, this provider supplies a DashboardLayoutHolder; the fragment only
     * null-checks it.
     */
    private final Provider<DashboardLayoutHolder> entityRootViewProvider;

    public EntityWebViewFragmentFactory(Provider<EntityWebviewViewModel.Factory> viewModelFactoryProvider, Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider, Provider<UserSession> userContextProvider, Provider<EntityDetailsNavigator> navigatorProvider, Provider<DashboardLayoutHolder> entityRootViewProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.entityDetailsViewModelFactoryProvider = entityDetailsViewModelFactoryProvider;
        this.userContextProvider = userContextProvider;
        this.navigatorProvider = navigatorProvider;
        this.entityRootViewProvider = entityRootViewProvider;
    }

    public static EntityWebViewFragmentFactory create(Provider<EntityWebviewViewModel.Factory> viewModelFactoryProvider, Provider<EntityDetailsFragmentViewModel.Factory> entityDetailsViewModelFactoryProvider, Provider<UserSession> userContextProvider, Provider<EntityDetailsNavigator> navigatorProvider, Provider<DashboardLayoutHolder> entityRootViewProvider) {
        return new EntityWebViewFragmentFactory(viewModelFactoryProvider, entityDetailsViewModelFactoryProvider, userContextProvider, navigatorProvider, entityRootViewProvider);
    }

    public static EntityWebViewFragment newInstance(EntityWebviewViewModel.Factory viewModelFactory, EntityDetailsFragmentViewModel.Factory entityDetailsViewModelFactory, UserSession userContext, EntityDetailsNavigator navigator, DashboardLayoutHolder entityRootViewProvider) {
        return new EntityWebViewFragment(viewModelFactory, entityDetailsViewModelFactory, userContext, navigator, entityRootViewProvider);
    }

    @Override
    public EntityWebViewFragment get() {
        // Each call builds a new fragment and draws fresh values from every provider; nothing is
        // cached here.
        return newInstance(viewModelFactoryProvider.get(), entityDetailsViewModelFactoryProvider.get(), userContextProvider.get(), navigatorProvider.get(), entityRootViewProvider.get());
    }
}
