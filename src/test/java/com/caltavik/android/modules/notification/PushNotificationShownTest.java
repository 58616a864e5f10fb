/*
 * Checks that a push message reaches the screen as a system notification. The test logs in against
 * the stub server and waits until the session holds the account. It then hands a RemoteMessage
 * straight to the handler taken from the application component. Finally it reads the posted
 * notification back from the shadowed NotificationManager by the id the payload carries.
 */
package com.caltavik.android.modules.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A push message for a logged-in learner (the app's PushNotificationHandler, as the Firebase
 * service hands it on) is shown as a notification titled with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationShownTest {

    @Test
    public void anInvitationPushIsShownAsANotification() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = PushNotificationShownTest.<LoginRepository>provider(app, "loginRepositoryProvider").get();
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // The account the splash screen loads into the session.
        UserSession session = PushNotificationShownTest.<UserSession>provider(app, "userSessionProvider").get();
        session.refreshAccount().subscribe();
        // The handler is fetched only after refreshAccount has put an account into the session, so
        // the message is handled for a logged-in learner.
        AppGraph.waitFor(() -> session.getAccount() != null);
        PushNotificationHandler handler = PushNotificationShownTest.<PushNotificationHandler>provider(app, "pushNotificationHandlerProvider").get();

        // The payload is a JSON string under one data key, "default", wrapping a "data" object.
        // Its "alert" text is the title the test expects, and its "id" fixes the notification id.
        String payload = "{\"data\":{\"id\":\"n-push\",\"alert\":\"You were added to Sales skills\",\"type\":\"INVITATION\","
                + "\"subType\":\"SERIES_INVITATION\",\"entityId\":\"m-update\",\"seriesId\":\"s-open\","
                + "\"createdAt\":1735689700000,\"notificationState\":\"UNREAD\",\"customData\":\"{}\"}}";
        handler.onMessageReceived(app, new RemoteMessage.Builder("learner@push")
                .setData(Collections.singletonMap("default", payload)).build());

        // The lookup id is "n-push".hashCode(); assertNotNull fails if nothing was posted under
        // the hash of the payload's id.
        Notification shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification("n-push".hashCode());
        assertNotNull(shown);
        assertEquals("You were added to Sales skills", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /** The application component's provider of that name, as the app's services get their objects. */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> provider(MTApplication app, String name) throws Exception {
        // The same reflective lookup as elsewhere, but it returns the provider itself, so each
        // caller calls get() when it needs the object.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Provider<T>) field.get(app.appComponent());
    }
}
