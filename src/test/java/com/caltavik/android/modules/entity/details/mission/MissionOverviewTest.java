/*
 * Logs a learner in, syncs a reviewed pitch mission, opens its details from the learner home, and
 * checks the overview tab, the scenario's fold arrow and the top-submissions tab against data from
 * the stub server. All waits go through a local waitFor that advances the main looper's clock,
 * because the pages post their work with delays. Bindings are checked for pending work before any
 * view text is read, so the assertions see bound values. The mission's row in the server's
 * "coaching" store is copied when the test object is built and put back in @After, together with
 * the activity teardown.
 */
package com.caltavik.android.modules.entity.details.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.databinding.MissionEntityDetailsFragmentBinding;
import com.caltavik.android.databinding.TopSubmissionItemBinding;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.android.vos.mission.entity.TopSubmissionVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.time.Duration;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner opens her reviewed pitch mission from the home screen: its overview shows on the
 * overview tab, and the top-submissions tab lists the submission the server ranks first.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionOverviewTest {

    /**
     * The Robolectric application; component() pulls the login, session and sync objects from its
     * appComponent.
     */
    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    // Opening the mission starts a new session on the server: the row is put back afterwards.
    private final JsonObject missionBefore = TestServer.get().store().object("coaching").getAsJsonObject("m-reviewed").deepCopy();
    private ActivityController<LearnerHomeActivity> home;

    @After
    public void stopTheScreens() {
        // A failure before the activity was built leaves this null, yet the mission row below is
        // still restored.
        if (home != null) {
            home.pause().stop().destroy();
        }
        synchronized (TestServer.get().store()) {
            // add replaces the "m-reviewed" entry with the copy taken at construction, which drops
            // the session that opening the mission created.
            TestServer.get().store().object("coaching").add("m-reviewed", missionBefore);
        }
    }

    @Test
    public void theOverviewShowsAndTheTopSubmissionsTabListsTheServersSubmission() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // A one-slot array lets the lambda record the result; null means the refresh has not
        // answered yet.
        Boolean[] accountLoaded = {null};
        ((UserSession) component("userSessionProvider")).refreshAccount().subscribe(loaded -> accountLoaded[0] = loaded);
        // The subscribe callback may be delivered on the main looper, which waitFor advances.
        waitFor(() -> accountLoaded[0] != null);
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        // Fetches the latest state of this one mission, typed as video pitch coaching, so that its
        // overview and ranking are stored locally.
        AppGraph.offMain(() -> sync.fetchEntityLatest("m-reviewed", "VIDEO_PITCH_COACHING", false).toList().blockingGet());

        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-reviewed");
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-reviewed");
        args.putString("fromScreen", "DASHBOARD");
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        // navigate() runs asynchronously, so the details fragment is awaited as the primary
        // navigation fragment.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment);
        EntityDetailsFragment details = (EntityDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // The overview tab is selected and shows the mission's scenario; the mission ranks its top submissions, so their tab is added.
        waitFor(() -> shown(details) instanceof MissionEntityDetailsFragment && shown(details).getView() != null
                && ((MissionEntityDetailsFragment) shown(details)).getBinding().getDetails() != null
                && ((MissionEntityDetailsFragment) shown(details)).getBinding().tabLayout.getTabCount() == 2
                && !((MissionEntityDetailsFragment) shown(details)).getBinding().hasPendingBindings()
                && !((MissionEntityDetailsFragment) shown(details)).getBinding().bodyInclude.hasPendingBindings()
                && ((MissionEntityDetailsFragment) shown(details)).getBinding().bodyInclude.getRoot().isShown());
        // The binding is fetched once the wait above has proven that the fragment, its details,
        // both tabs and the bound body are all in place.
        MissionEntityDetailsFragmentBinding mission = ((MissionEntityDetailsFragment) shown(details)).getBinding();
        // Position 0 is the overview, which is the tab selected on open.
        assertEquals(0, mission.tabLayout.getSelectedTabPosition());
        // The footer, which holds the submissions list, stays hidden while the overview tab is
        // showing.
        assertEquals(View.GONE, mission.footerInclude.getRoot().getVisibility());
        // The text is read through a Kotlin helper on the body include; the expected text comes
        // from the stub server's mission.
        assertEquals("Record yourself answering the objection",
                MissionEntityDetailsBindingNamesKt.getScenarioDetailsTv(mission.bodyInclude).getText().toString());

        // The scenario's arrow folds or unfolds its text (once each way); the overview itself stays shown.
        for (int i = 0; i < 2; i++) {
            // Records the flag before the click; Objects.equals also copes with a flag that is
            // still null on the first pass.
            Boolean expanded = mission.getFlag();
            MissionEntityDetailsBindingNamesKt.getScenarioArrow(mission.bodyInclude).performClick();
            // Waits for the flag to change and for both bindings to settle, so the visibility
            // below reflects the new flag.
            waitFor(() -> !Objects.equals(expanded, mission.getFlag()) && !mission.hasPendingBindings() && !mission.bodyInclude.hasPendingBindings());
            assertTrue(mission.bodyInclude.getRoot().isShown());
            // The scenario text is visible when the flag is true and gone when it is false; two
            // passes check unfolding and folding.
            assertEquals(mission.getFlag() ? View.VISIBLE : View.GONE,
                    MissionEntityDetailsBindingNamesKt.getScenarioDetailsTv(mission.bodyInclude).getVisibility());
        }

        // The top-submissions tab lists the submission the server answers with.
        mission.tabLayout.getTabAt(1).select();
        // The list lives in the footer include, which the second tab reveals.
        RecyclerView list = mission.footerInclude.recyclerView;
        // Waits for the list to be shown and for the adapter to hold exactly the one submission
        // the server returns.
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 1);
        // Selecting the submissions tab hides the overview body.
        assertEquals(View.GONE, mission.bodyInclude.getRoot().getVisibility());
        // The empty-state title is hidden because the list has an item.
        assertEquals(View.GONE, mission.footerInclude.titleText.getVisibility()); // "no top submissions"
        // The item is read from the adapter's data, which can be checked before any row is bound.
        TopSubmissionVo top = (TopSubmissionVo) ((DelegationAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals("Ivan Invited", top.getTitle());
        assertEquals(5, top.getScore());
        // Its row shows the name in the name view and the score in the score view.
        waitFor(() -> list.getChildCount() == 1 && !DataBindingUtil.<TopSubmissionItemBinding>getBinding(list.getChildAt(0)).hasPendingBindings());
        TopSubmissionItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Ivan Invited", row.nameText.getText().toString());
        // Only the prefix is checked, because the score's formatting follows that label.
        assertTrue(row.scoreText.getText().toString().startsWith("Top submission score "));
    }

    /**
     * Returns the fragment's first child, or null while it has none, so conditions in a wait can
     * call it before the child exists.
     */
    private static Fragment shown(Fragment parent) {
        return parent.getChildFragmentManager().getFragments().isEmpty() ? null : parent.getChildFragmentManager().getFragments().get(0);
    }

    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // The named provider field is read by reflection from the component's runtime class.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // Calling get() on the provider yields the instance; the unchecked cast surfaces at the
        // caller if T is wrong.
        return ((Provider<T>) field.get(app.appComponent())).get();
    }

    /** Runs the main looper, moving its clock (pages start with postDelayed), until the condition holds, at most 30 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, separate from the looper clock that idleFor advances.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // An AssertionError fails the test with a timeout message and does not hang the
                // run.
                throw new AssertionError("timed out");
            }
            // Moves the paused main looper 100 ms ahead and runs every task that becomes due,
            // postDelayed ones included.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(20);
        }
    }
}
