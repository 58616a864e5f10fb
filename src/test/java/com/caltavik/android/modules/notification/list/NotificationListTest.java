/*
 * Drives the notification list from the home screen: it logs in, opens the bell's menu item and
 * waits for the notification screen. Among that screen's child fragments it finds the learner's
 * list page. It checks the two seeded notifications' order and that clicking one turns it READ.
 * The two store entries are looked up before the try, so the finally can reset their state even
 * when an assertion fails.
 */
package com.caltavik.android.modules.notification.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.notification.NotificationFragment;
import com.caltavik.android.vos.notification.NotificationVo;
import com.caltavik.android.database.enums.NotificationState;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.Store;
import server.TestServer;

/**
 * The learner's notifications from the home's bell: her own, newest first; opening the unread
 * invitation marks it read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class NotificationListTest {

    @Test
    public void theNotificationsAreListedNewestFirstAndAnOpenedOneIsRead() {
        // These are the store's live entries, so setting a property on them changes what the
        // server serves afterwards.
        JsonObject invitation = Store.find(TestServer.get().store().array("notifications"), "id", "n-1");
        JsonObject announcement = Store.find(TestServer.get().store().array("notifications"), "id", "n-2");
        try {
            LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
            shadowOf(home).clickMenuItem(R.id.menuNotification);
            NotificationFragment notifications = LearnerHomeScreens.waitForShown(home, NotificationFragment.class);
            NotificationListFragment[] page = {null};
            // The array lets the lambda keep the page it found. Waiting goes on until the page
            // exists, has a view and its adapter holds exactly two items.
            AppGraph.waitFor(() -> (page[0] = learnerPage(notifications)) != null && page[0].getView() != null
                    && page[0].getBinding().list.getAdapter().getItemCount() == 2);
            RecyclerView list = page[0].getBinding().list;
            // Without a measure and layout the RecyclerView binds no view holders, and
            // findViewHolderForAdapterPosition would return null.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            // The newer announcement comes first, with the invitation below it.
            assertEquals("n-2", ((NotificationVo) item(list, 0)).getId());
            assertEquals("n-1", ((NotificationVo) item(list, 1)).getId());

            // Position 1 holds the unread invitation; the wait holds until the item at that
            // position reports READ.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            AppGraph.waitFor(() -> ((NotificationVo) item(list, 1)).getNotificationState() == NotificationState.READ);
        } finally {
            // The app's dirty sync may tell the server of the read notifications.
            invitation.addProperty("notificationState", "UNREAD");
            announcement.addProperty("notificationState", "UNREAD");
        }
    }

    private static Object item(RecyclerView list, int position) {
        return ((com.caltavik.android.widgets.adapter.DelegationAdapter<?, ?>) list.getAdapter()).getItemAt(position);
    }

    // Returns the first child list page whose USER_TYPE argument is LEARNER. null means the page
    // is not attached yet, which the wait treats as not ready. requireArguments throws for a list
    // page without arguments.
    private static NotificationListFragment learnerPage(NotificationFragment notifications) {
        for (Fragment page : notifications.getChildFragmentManager().getFragments()) {
            if (page instanceof NotificationListFragment && "LEARNER".equals(page.requireArguments()
                    .getString("com.caltavik:ARGS:NotificationFragment:USER_TYPE"))) {
                return (NotificationListFragment) page;
            }
        }
        return null;
    }
}
