package com.caltavik.android.modules.profile.password;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.caltavik.android.databinding.ChangePasswordFragmentBinding;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.profile.password.change.ChangePasswordFragment;
import com.google.gson.JsonObject;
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
 * Change password, opened from settings: the learner types her current password and a new one
 * twice and presses done; the server takes the new password and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void theNewPasswordReachesTheServerAndThePageCloses() {
        StubServer server = TestServer.get();
        new AppGraph(RuntimeEnvironment.getApplication()).logIn(server, "ana@learn.test", "learner123");
        JsonObject ana = server.store().user("u-learner-1");
        try {
            LearnerHomeActivity activity = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
            NavController navController = activity.getNavHostController();
            AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.announcementNotificationDialog);
            navController.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
            // Settings' "change password" entry (SettingsNavigator's action).
            navController.navigate(R.id.action_navigate_to_changePassword);
            AppGraph.waitFor(() -> shownFragment(activity) instanceof ChangePasswordFragment && shownFragment(activity).isResumed());
            ChangePasswordFragmentBinding page = ((ChangePasswordFragment) shownFragment(activity)).getBinding();

            page.currentPasswordInput.setText("learner123");
            page.newPasswordInput.setText("learner456");
            page.confirmPasswordInput.setText("learner456");
            page.confirmPasswordInput.onEditorAction(EditorInfo.IME_ACTION_DONE);

            AppGraph.waitFor(() -> navController.getCurrentDestination().getId() != R.id.changePasswordFragment);
            assertEquals("learner456", ana.get("password").getAsString());
        } finally {
            ana.addProperty("password", "learner123");
        }
    }

    private static Fragment shownFragment(LearnerHomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
