/*
 * Walks from the profile tab to settings and on to the change-password page, then submits three
 * forms through the same page binding. The first two are refused. Each refusal is waited for by
 * scanning the window's view tree for a snackbar showing that error's own message text, and the
 * stored password is checked unchanged. The third form succeeds: the page leaves and the stub
 * server's user record holds the new password. The finally block writes the old password back into
 * the store record.
 */
package com.caltavik.android.modules.profile.password;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.ChangePasswordFragmentBinding;
import com.caltavik.android.error.IncorrectCurrentPasswordError;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.error.PasswordMatchFailed;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.profile.password.change.ChangePasswordFragment;
import com.caltavik.android.modules.profile.settings.SettingsFragment;
import com.caltavik.android.modules.profile.view.ProfileFragment;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.TestServer;

/**
 * Change password, opened from the profile's settings: new passwords that differ and a wrong
 * current password are refused with a message; then the right form reaches the server and the
 * page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class ChangePasswordTest {

    @Test
    public void refusedFormsShowTheirMessageAndTheNextRightOneChangesThePassword() {
        JsonObject ana = TestServer.get().store().user("u-learner-1");
        try {
            LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
            home.getBottomNavigation().setSelectedItemId(R.id.actionProfile);
            LearnerHomeScreens.waitForShown(home, ProfileFragment.class).getBinding().section2.performClick();
            LearnerHomeScreens.waitForShown(home, SettingsFragment.class).getBinding().changePasswordView.performClick();
            ChangePasswordFragmentBinding page = LearnerHomeScreens.waitForShown(home, ChangePasswordFragment.class).getBinding();

            // The new password and its confirmation differ here, so the mismatch message is
            // expected.
            submit(page, "learner123", "learner456", "learner789");
            waitForMessage(home, PasswordMatchFailed.INSTANCE.getMessageText(home));
            // The new passwords now match and only the current one is wrong, so the only expected
            // refusal is the incorrect-current-password error.
            submit(page, "wrong-one", "learner456", "learner456");
            waitForMessage(home, IncorrectCurrentPasswordError.instance.getMessageText(home));
            assertEquals("learner123", ana.get("password").getAsString());

            submit(page, "learner123", "learner456", "learner456");
            AppGraph.waitFor(() -> !(LearnerHomeScreens.shown(home) instanceof ChangePasswordFragment));
            assertEquals("learner456", ana.get("password").getAsString());
        } finally {
            // Runs whether or not an assertion failed, so the record is put back as it was before
            // the run.
            ana.addProperty("password", "learner123");
        }
    }

    private static void submit(ChangePasswordFragmentBinding page, String current, String password, String confirmation) {
        page.currentPasswordInput.setText(current);
        page.newPasswordInput.setText(password);
        page.confirmPasswordInput.setText(confirmation);
        // Sending the done action to the last field submits the form, so the three setText calls
        // must come first.
        page.confirmPasswordInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** A message bar shows the text. */
    private static void waitForMessage(LearnerHomeActivity home, String text) {
        AppScreens.waitUntil(() -> shows(home.getWindow().getDecorView(), text));
    }

    // Depth-first search of the view tree. A view with the snackbar text id settles its own branch
    // by comparing its text, and sibling branches are still searched.
    private static boolean shows(View view, String text) {
        if (view.getId() == R.id.snackbar_text) {
            return text.equals(((TextView) view).getText().toString());
        }
        // The instanceof test in the loop condition ends the loop at once for a leaf view, which
        // then returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
