/*
 * Logs the learner in through a fresh AppGraph and builds the home activity. It drives the
 * activity's NavController to the send-feedback destination, types a message and taps the
 * toolbar's send action. Order matters: the home first shows its announcement dialog, which is
 * popped and the main looper idled before navigating on. The result is checked on two sides, the
 * stub server's stored feedback and the nav controller's current destination.
 */
package com.caltavik.android.modules.profile.feedback;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.caltavik.android.databinding.SendFeedbackFragmentBinding;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.google.gson.JsonElement;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * Send feedback, opened from settings: the learner writes her feedback and taps send; the server
 * gets it from her and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest {

    @Test
    public void theFeedbackReachesTheServerAndThePageCloses() {
        StubServer server = TestServer.get();
        new AppGraph(RuntimeEnvironment.getApplication()).logIn(server, "ana@learn.test", "learner123");
        LearnerHomeActivity activity = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
        NavController navController = activity.getNavHostController();
        // Waiting for the announcement dialog makes sure the home's start-up navigation is done,
        // so the popBackStack below removes that dialog.
        AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.announcementNotificationDialog);
        navController.popBackStack();
        // Idling runs the pop's pending fragment work before the next navigate.
        shadowOf(Looper.getMainLooper()).idle();
        // Settings' "send feedback" entry (SettingsNavigator's action).
        navController.navigate(R.id.action_navigate_to_sendFeedback);
        AppGraph.waitFor(() -> shownFragment(activity) instanceof SendFeedbackFragment && shownFragment(activity).isResumed());
        SendFeedbackFragmentBinding page = ((SendFeedbackFragment) shownFragment(activity)).getBinding();

        page.messageInput.setText("The quiz timer is too short");
        shadowOf(activity).getOptionsMenu().findItem(R.id.menu_action_send).getActionView().performClick();

        AppGraph.waitFor(() -> sent(server, "The quiz timer is too short")
                && navController.getCurrentDestination().getId() != R.id.sendFeedbackFragment);
    }

    /**
     * Returns true at the first stored entry whose Description equals the text and whose userId is
     * the learner's id; an empty feedback array gives false.
     */
    private static boolean sent(StubServer server, String text) {
        for (JsonElement e : server.store().array("feedback")) {
            if (text.equals(e.getAsJsonObject().get("Description").getAsString())
                    && "u-learner-1".equals(e.getAsJsonObject().get("userId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The page on show is the primary navigation fragment in the nav host's child manager, not a
     * fragment of the activity's own manager.
     */
    private static Fragment shownFragment(LearnerHomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
