/*
 * Gets the app's objects from the application component's javax.inject provider fields through
 * reflection, and follows the help desk from the profile view model to the web page view model
 * without any screen. Company settings and an email login come first, and then the session account
 * is loaded. The profile's navigation relay captures the destination, whose via and url become the
 * web page view model's saved-state arguments. That view model's URL-and-headers stream then
 * yields the address and the Authorization header checked against the server.
 */
package com.caltavik.android.modules.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.profile.view.ProfileFragmentViewModel;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SettingsDestination;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The help desk from the profile opens as an in-app web page: the page's view model (as the app's
 * component builds it) loads the company's help desk address with the learner's credentials, which
 * the server takes for the learner.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpdeskWebPageTest {

    @Test
    public void theHelpdeskPageLoadsWithTheLearnersCredentials() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = HelpdeskWebPageTest.<LoginRepository>provider(app, "loginRepositoryProvider").get();
        // blockingGet finishes each step before the next starts, and the login itself runs off the
        // main thread.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // The account the splash screen loads into the session.
        UserSession session = HelpdeskWebPageTest.<UserSession>provider(app, "userSessionProvider").get();
        session.refreshAccount().subscribe();
        // The account arrives asynchronously, so the test polls until the session holds it before
        // the profile view model is built.
        AppGraph.waitFor(() -> session.getAccount() != null);
        // viewModelFactory is looked up on the component's own class and made accessible before it
        // is invoked.
        java.lang.reflect.Method factory = app.appComponent().getClass().getDeclaredMethod("viewModelFactory");
        factory.setAccessible(true);
        ProfileFragmentViewModel profile = ((ViewModelProvider.Factory) factory.invoke(app.appComponent()))
                .create(ProfileFragmentViewModel.class);
        AtomicReference<Destination> opened = new AtomicReference<>();
        profile.getNavigationRelay().subscribe(opened::set);

        profile.navigateToHelpdesk();
        // The destination is read right after the call, with no wait in between.
        SettingsDestination.InAppWebview page = (SettingsDestination.InAppWebview) opened.get();
        // The arguments the profile's navigator hands to the web page.
        SavedStateHandle arguments = new SavedStateHandle();
        arguments.set("via", page.getVia());
        arguments.set("url", page.getUrl());
        // Each provider comes from the component field of that name, in the order the factory's
        // create takes them.
        InAppWebviewFragmentViewModel webPage = InAppWebviewFragmentViewModelProvider.create(InAppWebviewFragmentViewModelFactory.create(
                provider(app, "networkChangeReceiverProvider"), provider(app, "learnerLocalDataSourceImplProvider"),
                provider(app, "userSessionProvider"), provider(app, "deeplinkRouterProvider"))).get().create(arguments);
        AtomicReference<Pair<String, Map<String, String>>> load = new AtomicReference<>();
        webPage.observeUrlAndHeaders().subscribe(load::set);
        webPage.publishReady(false);
        // The awaited pair holds the URL first and the header map second.
        AppGraph.waitFor(() -> load.get() != null);

        assertEquals("https://" + server.url() + "/mapi/v24/show_helpdesk", load.get().getFirst());
        String authorization = load.get().getSecond().get("Authorization");
        assertTrue(authorization.startsWith("Bearer u-learner-1:"));
        // The token is whatever follows the last colon, so "Bearer u-learner-1:abc" gives abc,
        // which the server's store maps back to its user.
        String accessToken = authorization.substring(authorization.lastIndexOf(':') + 1);
        assertEquals("u-learner-1", server.store().userOfAccessToken(accessToken));
    }

    @SuppressWarnings("unchecked")
    private static <T> Provider<T> provider(MTApplication app, String name) throws Exception {
        // getDeclaredField finds only fields declared on the component's own class, and
        // setAccessible allows a private one to be read.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Provider<T>) field.get(app.appComponent());
    }
}
