package com.caltavik.android.modules.notification.list;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.datasource.notification.NotificationRemoteDataSourceFactory;
import com.caltavik.android.datasource.notification.NotificationRepositoryFactory;
import com.caltavik.android.di.ApiModule;
import com.caltavik.android.di.ProvideNotificationApiFactory;
import com.caltavik.android.modules.notification.NotificationViewModelProviderFactory;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.vos.notification.NotificationVo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The learner's notification list: the home screen's notification sync (PushNotificationHandler
 * over the local and the server's notifications, as the app's component joins them) stores the
 * server's notifications, and the list page's view model shows the learner's own, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theServersNotificationsAreListedNewestFirst() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = NotificationListTest.<LoginRepository>provider(app, "loginRepositoryProvider").get();
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // The account the splash screen loads into the session.
        UserSession session = (UserSession) provider(app, "userSessionProvider").get();
        session.refreshAccount().subscribe();
        AppGraph.waitFor(() -> session.getAccount() != null);
        Provider local = provider(app, "notificationLocalDataSourceImplProvider");
        NotificationLocalDataSource notifications = NotificationRepositoryFactory.create(local,
                (Provider) NotificationRemoteDataSourceFactory.create(provider(app, "deviceIdProviderProvider"),
                        ProvideNotificationApiFactory.create(new ApiModule(), provider(app, "retrofitProvider")),
                        provider(app, "rxSharedPreferencesProvider"), provider(app, "companySettingConverterProvider"), local)).get();
        PushNotificationHandler handler = NotificationViewModelProviderFactory.create(() -> notifications,
                provider(app, "gsonProvider"), provider(app, "userSessionProvider"), provider(app, "contextProvider"),
                provider(app, "remoteConfigCheckerProvider"), provider(app, "notificationHelperProvider"),
                provider(app, "deeplinkRouterProvider")).get();
        java.lang.reflect.Method factory = app.appComponent().getClass().getDeclaredMethod("viewModelFactory");
        factory.setAccessible(true);
        NotificationFragmentViewModel viewModel = ((ViewModelProvider.Factory) factory.invoke(app.appComponent()))
                .create(NotificationFragmentViewModel.class);

        handler.syncNotifications();
        AppGraph.waitFor(() -> AppGraph.offMain(() -> notifications.getCourseNotifications().blockingGet().size()
                + notifications.getBroadcastNotifications().blockingGet().size()) == 2);

        AtomicReference<List<NotificationVo>> learner = new AtomicReference<>();
        AtomicReference<List<NotificationVo>> reviewer = new AtomicReference<>();
        viewModel.getNotifications("LEARNER").subscribe(learner::set);
        viewModel.getNotifications("REVIEWER").subscribe(reviewer::set);
        AppGraph.waitFor(() -> learner.get() != null && reviewer.get() != null);
        assertEquals(2, learner.get().size());
        assertEquals("n-2", learner.get().get(0).getId());
        assertEquals("New release notes", learner.get().get(0).getAlert());
        assertEquals("n-1", learner.get().get(1).getId());
        assertEquals(0, reviewer.get().size());
    }

    /** The application component's provider of that name, as the app's screens get their objects. */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> provider(MTApplication app, String name) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Provider<T>) field.get(app.appComponent());
    }
}
