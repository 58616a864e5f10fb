/*
 * Runs a full Robolectric flow against the shared stub server. It adds an absolute due date with a
 * FREEZE expiry action to the stored course, then logs in and syncs through the app's own
 * repositories. It then navigates the learner home to the details screen and expects the first
 * child screen to be the expired screen with its message. The store edit is undone in a finally
 * block because TestServer.get() returns a server shared by other tests. The home activity is kept
 * in a field so the @After hook can tear it down even when an assertion fails.
 */
package com.caltavik.android.modules.entity.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.expired.ExpiredEntityFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner opens a module whose due date has passed: the details screen shows the expired screen
 * in place of the module's content.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredModuleTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    /**
     * Null when the test fails before open runs, which is why closeHome checks it before pausing,
     * stopping and destroying the activity.
     */
    private ActivityController<LearnerHomeActivity> home;

    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void aModulePastItsDueDateShowsTheExpiredScreen() throws Exception {
        StubServer server = TestServer.get();
        JsonObject course = null;
        // Scans the stored GAME_STATIC entities for the course by id. If several match, the last
        // one is kept, and course stays null if none does.
        for (JsonElement e : server.store().object("entities").getAsJsonArray("GAME_STATIC")) {
            if ("m-course".equals(e.getAsJsonObject().get("id").getAsString())) {
                course = e.getAsJsonObject();
            }
        }
        // Ana's course was due on 2 January 2025 (seconds), and the module freezes once its due date passes.
        JsonObject due = new JsonObject();
        due.addProperty("dueDateType", "ABSOLUTE");
        due.addProperty("value", 1735776000);
        due.addProperty("dueDateExpiryAction", "FREEZE");
        // The shared store is edited while holding its monitor, the same lock the cleanup in the
        // finally block takes.
        synchronized (server.store()) {
            course.add("dueDate", due);
        }
        try {
            // Sync has to run after the due date is added, so the course the app stores already
            // carries it.
            logInAndSync();

            EntityDetailsFragment details = open("m-course");

            // Waits for the details screen to attach a child fragment and for that child to have a
            // view, then asserts the child's type.
            AppGraph.waitFor(() -> shown(details) != null && shown(details).getView() != null);
            assertTrue(shown(details) instanceof ExpiredEntityFragment);
            // The message is read as the first child of the expired screen's root view, so a
            // layout that moves the text would break this cast or this index.
            TextView message = (TextView) ((ViewGroup) shown(details).requireView()).getChildAt(0);
            assertEquals(app.getString(R.string.expied_module_message), message.getText().toString());
        } finally {
            synchronized (server.store()) {
                course.remove("dueDate");
            }
        }
    }

    /** Logs in and syncs the learner's modules and the course's series, as the app's sync does. */
    private void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        // Blocking network calls go through AppGraph.offMain, so blockingGet does not run on the
        // main looper.
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        // The fetches run in order: invite-only modules, then a full sync, then the course's entry
        // in the s-onboard series.
        AppGraph.offMain(() -> sync.fetchByVisibility(VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-course", false, "s-onboard", true).toList().blockingGet());
    }

    /** Opens the module from the learner home as the module lists do, and returns the details screen. */
    private EntityDetailsFragment open(String entityId) {
        // setup() drives the activity through to resumed. It is stored in the field so closeHome
        // can destroy it.
        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", entityId);
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-onboard");
        args.putString("fromScreen", "DASHBOARD");
        // The arguments name the same course and series that were synced, and mark the dashboard
        // as the origin, as the dashboard's module lists do.
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        // Waits until navigation has committed and the details screen is the host's primary
        // navigation fragment.
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment);
        return (EntityDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first child fragment of a screen, or null before it has any. The tests use it to
     * see which sub-screen the details screen chose.
     */
    private static Fragment shown(Fragment parent) {
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // Reads the component's provider field of that name by reflection. If the field is
        // renamed, this throws NoSuchFieldException, and each call asks the Provider for its
        // object anew.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
