/*
 * Three Robolectric tests each log in and sync against the shared stub server through the app's
 * own repositories. Each then navigates the learner home to the details screen for one module and
 * checks which child screen the details screen shows. The course test goes two levels down, to the
 * course screen and then its learning-object list, and compares the ids in the list adapter. The
 * quick-update test also syncs that module's series entry and reads its view model's data. The
 * locked test sets lock flags in the stub store and restores them in a finally block.
 */
package com.caltavik.android.modules.entity.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.course.CourseFragment;
import com.caltavik.android.modules.entity.details.locked.LockedEntityFragment;
import com.caltavik.android.modules.entity.details.quickupdate.QuickUpdateFragment;
import com.caltavik.android.modules.entity.details.quickupdate.QuickUpdateViewData;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.learningObject.list.LearningObjectListFragment;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A logged-in learner opens a synced module from the learner home: the details screen shows the
 * screen of the module's type, or the locked screen when the series still locks it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenModuleTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    /** Logs in and syncs the learner's modules and the course's learning objects, as the app's sync does. */
    private void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        // Login runs off the main thread and is blocked on, so the session exists before any sync
        // call.
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        // Only the course's series entry is fetched here. The quick-update test fetches its own
        // module's entry afterwards.
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-course", false, "s-onboard", true).toList().blockingGet());
    }

    /** Opens the module from the learner home as the module lists do, and returns the details screen. */
    private EntityDetailsFragment open(String entityId) {
        LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        NavController navController = host.getNavController();
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", entityId);
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-onboard");
        args.putString("fromScreen", "DASHBOARD");
        // The arguments carry the module id, the s-onboard series and DASHBOARD as the origin, as
        // when the module is opened from the dashboard.
        navController.navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        // Waits until navigation has committed and the details screen is the host's primary
        // navigation fragment.
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment);
        return (EntityDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first child fragment of a screen, or null before it has any.
     */
    private static Fragment shown(Fragment parent) {
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    @Test
    public void aSyncedCourseShowsItsLearningObjects() throws Exception {
        logInAndSync();

        EntityDetailsFragment details = open("m-course");

        // Waits for both levels: the course screen, and then its own first child, which is cast to
        // the learning-object list.
        AppGraph.waitFor(() -> shown(details) instanceof CourseFragment && shown(shown(details)) != null);
        LearningObjectListFragment list = (LearningObjectListFragment) shown(shown(details));
        RecyclerView rows = list.requireView().findViewById(R.id.dataContainerView);
        // Waits until the adapter exists and has at least one row, since the list fills after the
        // screen appears.
        AppGraph.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        List<String> shownObjects = new ArrayList<>();
        DelegationAdapter<?, ?> adapter = (DelegationAdapter<?, ?>) rows.getAdapter();
        // Rows of other types are skipped, so only learning-object ids are collected, in adapter
        // order.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemAt(i) instanceof LearningObjectVo) {
                shownObjects.add(((LearningObjectVo) adapter.getItemAt(i)).getId());
            }
        }
        // The comparison depends on order: the three objects must appear as 1, 2, 3.
        assertEquals(List.of("lo-m-course-1", "lo-m-course-2", "lo-m-course-3"), shownObjects);
    }

    @Test
    public void aQuickUpdateShowsTheUpdateWithItsProgress() throws Exception {
        logInAndSync();
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        // The update module's series entry is synced on top of the base sync before it is opened.
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-update", false, "s-onboard", true).toList().blockingGet());

        EntityDetailsFragment details = open("m-update");

        // Waits for the view model's data to be set, not just for the fragment to exist, so
        // reading the value below does not get null.
        AppGraph.waitFor(() -> shown(details) instanceof QuickUpdateFragment
                && ((QuickUpdateFragment) shown(details)).getViewModel().getMutableViewData().getValue() != null);
        QuickUpdateViewData shownUpdate = ((QuickUpdateFragment) shown(details)).getViewModel().getMutableViewData().getValue();
        assertEquals("m-update", shownUpdate.getEntityVo().getId());
        // Checks both the shown entity's id and that its gamification entity has the UPDATE type.
        assertEquals(EntityType.UPDATE, shownUpdate.getGamificationEntityVO().getEntityType());
    }

    @Test
    public void aModuleTheSeriesStillLocksShowsTheLockedScreen() throws Exception {
        StubServer server = TestServer.get();
        // find throws an AssertionError naming the id if the series is missing from the store.
        JsonObject series = find(server.store().array("series"), "id", "s-onboard");
        JsonObject link = null;
        // Scans the store's series-entity link rows for the course. The last match is kept, and
        // link stays null if none matches.
        for (JsonElement e : server.store().object("entities").getAsJsonArray("USER_SERIES_ENTITY")) {
            if ("m-course".equals(e.getAsJsonObject().get("entityId").getAsString())) {
                link = e.getAsJsonObject();
            }
        }
        // The series unlocks its modules one after another, and the course is not reached yet.
        series.addProperty("sequentialUnlockingEnabled", true);
        link.addProperty("locked", true);
        // Both flags are restored in finally, even on failure, so later tests using the shared
        // store see the course unlocked.
        try {
            logInAndSync();

            EntityDetailsFragment details = open("m-course");

            // Waits for any child, then asserts its type, so a wrong screen fails the assertion
            // instead of timing out.
            AppGraph.waitFor(() -> shown(details) != null);
            assertTrue(shown(details) instanceof LockedEntityFragment);
        } finally {
            series.addProperty("sequentialUnlockingEnabled", false);
            link.addProperty("locked", false);
        }
    }

    /**
     * Returns the first element whose string value at key equals value. Otherwise it throws with
     * the value as the message.
     */
    private static JsonObject find(com.google.gson.JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(value);
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // Reads the component's provider field of that name by reflection. A renamed field throws
        // NoSuchFieldException, and each call asks the Provider for its object anew.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
