/*
 * Logs the learner in below the UI. It creates a fresh AppGraph and takes the login repository
 * from the application's component by reflection, then fetches company settings and logs in by
 * email. It then builds the home activity, navigates to profile and on to settings, and presses
 * the logout button. The test passes once the home has started the login activity and is
 * finishing. The controller is kept in a field so the After method can stop the home.
 */
package com.caltavik.android.modules.profile.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.profile.view.ProfileFragment;
import com.splunk.android.R;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** From the Profile destination the learner opens Settings and logs out: the app goes back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogoutTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    private ActivityController<LearnerHomeActivity> screen;

    /** The home stops (as when the learner leaves it): its announcement lookup, still running, would open its dialog in the next test. */
    @After
    public void stopTheScreen() {
        if (screen != null) {
            screen.pause().stop();
        }
    }

    @Test
    public void logoutFromSettingsOpensTheLoginScreen() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        // blockingGet makes this step finish before the login starts, and the login is likewise
        // awaited, so the home is built only after both are done.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        // The email login is run and blocked on through AppGraph.offMain instead of directly on
        // the test thread.
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());

        screen = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        LearnerHomeActivity home = screen.get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        host.getNavController().navigate(R.id.actionProfile);
        // A non-null view means the profile page has been created, so its binding can be clicked
        // next.
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        ((ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().section2.performClick();
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().isResumed());
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        settings.getBinding().logoutButton.performClick();

        AppGraph.waitFor(() -> {
            // getNextStartedActivity consumes the intent it returns, so each poll looks at the
            // next one started; null means none so far.
            Intent started = Shadows.shadowOf(home).getNextStartedActivity();
            return started != null && LoginActivity.class.getName().equals(started.getComponent().getClassName());
        });
        assertTrue(home.isFinishing());
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // getDeclaredField looks up a field of exactly this name on the component's runtime class
        // and throws NoSuchFieldException when there is none; setAccessible allows reading it even
        // if it is private.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // The value is returned from the provider's get call, cast without a check to the caller's
        // type.
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
