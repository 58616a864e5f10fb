package com.caltavik.android.modules.notification.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.database.enums.NotificationSubType;
import com.caltavik.android.database.enums.NotificationType;
import com.caltavik.android.datasource.notification.NotificationLocalDataSourceImpl;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.modules.notification.NotificationHelper;
import com.caltavik.android.navigation.ContentDestination;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.vos.notification.NotificationVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * Opening a notification from the learner's list: an unread one becomes read, an announcement opens
 * in its dialog and any other notification is left to its deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReadStateTest {

    @Test
    public void openingANotificationMarksItReadAndAnAnnouncementOpensItsDialog() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.logIn(server, "ana@learn.test", "learner123");
        NotificationLocalDataSourceImpl notifications = new NotificationLocalDataSourceImpl(graph.rxSharedPreferences,
                graph.databaseDaoModule.provideNotificationDao(graph.database), graph.companySettingConverter);
        AppGraph.offMain(() -> notifications.insertNotifications(Arrays.asList(
                new Notification("n-1", "You were added to Onboarding", NotificationType.INVITATION,
                        NotificationSubType.SERIES_INVITATION, "m-course", "s-onboard", 1735689600000L,
                        NotificationState.UNREAD, "{}", false),
                new Notification("n-2", "New release notes", NotificationType.ANNOUNCEMENT,
                        NotificationSubType.BROADCAST_ANNOUNCEMENT, "m-update", "s-open", 1735689660000L,
                        NotificationState.UNREAD, "{}", false))).blockingGet());
        NotificationFragmentViewModel viewModel = new NotificationFragmentViewModel(notifications,
                new NotificationHelper(new ResourceProvider(graph.app),
                        new DeeplinkRouter(graph.rxSharedPreferences, graph.gson, graph.userSession)),
                graph.userSession);
        List<Destination> destinations = new ArrayList<>();
        viewModel.getNavigationRelay().subscribe(destinations::add);

        assertTrue(viewModel.onNotificationClick(find(notifications, "n-1")));
        AppGraph.waitFor(() -> find(notifications, "n-1").getNotificationState() == NotificationState.READ);
        assertEquals(NotificationState.UNREAD, find(notifications, "n-2").getNotificationState());
        assertTrue(destinations.isEmpty());

        assertFalse(viewModel.onNotificationClick(find(notifications, "n-2")));
        AppGraph.waitFor(() -> find(notifications, "n-2").getNotificationState() == NotificationState.READ);
        assertEquals(1, destinations.size());
        assertTrue(destinations.get(0) instanceof ContentDestination.Announcement);
    }

    private static NotificationVo find(NotificationLocalDataSourceImpl notifications, String id) {
        for (NotificationVo vo : AppGraph.offMain(() -> notifications.getBroadcastNotifications().blockingGet())) {
            if (vo.getId().equals(id)) {
                return vo;
            }
        }
        throw new AssertionError("no notification " + id);
    }
}
