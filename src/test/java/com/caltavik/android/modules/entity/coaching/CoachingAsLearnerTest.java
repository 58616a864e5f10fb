/*
 * Drives the learner side of one-to-one coaching against the stub server. openPickedSession logs
 * in with repositories taken from the app component, syncs the coaching module and its series,
 * opens the module's details in the learner home and picks the first session from the session
 * list. comment then taps approve or decline, fills the comment sheet and sends it, and each test
 * polls the server's stored review for the learnerApproval it receives. Both tests use the same
 * stored review and remove learnerApproval in finally, so the next test starts from a review
 * without it.
 */
package com.caltavik.android.modules.entity.coaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.coaching.CoachingLearnerFragment;
import com.caltavik.android.modules.entity.details.coaching.CoachingSessionsListLearnerFragment;
import com.caltavik.android.modules.entity.details.coaching.LearnerFormCommentFragment;
import com.caltavik.android.modules.home.HomeActivityViewModel;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import androidx.lifecycle.ViewModelProvider;

import java.time.Duration;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner opens a coaching module Rita has reviewed, picks the session from the session list,
 * and approves the review, or declines it with a comment: the answer reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachingAsLearnerTest {

    /**
     * component() reads providers from this application's appComponent, and openPickedSession
     * builds AppGraph on it.
     */
    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theLearnerPicksTheSessionAndApprovesTheReview() throws Exception {
        // Fetched before the try, so the finally block can clear the approval even when opening
        // the session fails.
        JsonObject review = review();
        try {
            CoachingLearnerFragment form = openPickedSession();

            // The view passed here is subtitleText; the assertions below expect it to produce
            // approved true, while titleText in the other test produces approved false.
            comment(form, form.getBinding().commentHolder.subtitleText, "Thanks, clear advice");

            // The polling works on the JsonObject the test holds, so the server's reply must land
            // in that same stored row for has() to turn true.
            waitFor(() -> review.has("learnerApproval"));
            assertEquals(true, review.getAsJsonObject("learnerApproval").get("approved").getAsBoolean());
            assertEquals("Thanks, clear advice", review.getAsJsonObject("learnerApproval").get("comment").getAsString());
            // Checks the form's own LiveData separately, since it updates only after the server
            // answers.
            waitFor(() -> form.getViewModel().getCoachingFormLiveData().getValue().getLearnerApproval() != null);
            assertTrue(form.getViewModel().getCoachingFormLiveData().getValue().getLearnerApproval().getApproved());
        } finally {
            review.remove("learnerApproval");
        }
    }

    @Test
    public void theLearnerDeclinesTheReviewWithAComment() throws Exception {
        JsonObject review = review();
        try {
            CoachingLearnerFragment form = openPickedSession();

            comment(form, form.getBinding().commentHolder.titleText, "The call was shorter");

            waitFor(() -> review.has("learnerApproval"));
            assertEquals(false, review.getAsJsonObject("learnerApproval").get("approved").getAsBoolean());
            assertEquals("The call was shorter", review.getAsJsonObject("learnerApproval").get("comment").getAsString());
        } finally {
            review.remove("learnerApproval");
        }
    }

    /** Rita's review of Ana's first session of the module, as the server stores it. */
    private static JsonObject review() {
        // The first stored session under m-coach-learner; the form later reports it as session
        // index 1.
        return TestServer.get().store().object("coaching").getAsJsonObject("m-coach-learner")
                .getAsJsonArray("USER_REVIEWER_COACHING_ENTITY_SESSION").get(0).getAsJsonObject();
    }

    /**
     * Logs in and syncs, opens the module from the learner home, opens the session list from the
     * form's session label and picks the first session; returns the form showing it.
     */
    private CoachingLearnerFragment openPickedSession() throws Exception {
        StubServer server = TestServer.get();
        // The AppGraph is constructed and then dropped; the repositories below are read from the
        // component instead.
        new AppGraph(app);
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // The session takes the stored account, as the splash screen has it do after a login.
        Boolean[] accountLoaded = {false};
        ((UserSession) component("userSessionProvider")).refreshAccount().subscribe(loaded -> accountLoaded[0] = loaded);
        // The flag is set in the subscribe callback; a false result leaves it false, so waitFor
        // keeps polling until its 30 s timeout.
        waitFor(() -> accountLoaded[0]);
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        // The four syncs run before the home is built, so the details screen finds the module
        // under series s-coach and its ONE_TO_ONE_COACHING form locally.
        AppGraph.offMain(() -> sync.fetchByVisibility(VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-coach-learner", false, "s-coach", true).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchEntityLatest("m-coach-learner", "ONE_TO_ONE_COACHING", false).toList().blockingGet());

        LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        // The bundle carries the module id, series id and source screen for the
        // dashboard-to-details action.
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-coach-learner");
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-coach");
        args.putString("fromScreen", "DASHBOARD");
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment);
        EntityDetailsFragment details = (EntityDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The form is the details screen's first child fragment; the wait also needs its LiveData
        // loaded, because the session label tap and the later assertions read it.
        waitFor(() -> shown(details) instanceof CoachingLearnerFragment
                && ((CoachingLearnerFragment) shown(details)).getViewModel().getCoachingFormLiveData().getValue() != null);
        CoachingLearnerFragment form = (CoachingLearnerFragment) shown(details);

        // Tapping the session state label moves the NavHost to the learner's session list.
        form.getBinding().coachingFormLearnerTopLayout.tvSesssionState.performClick();
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CoachingSessionsListLearnerFragment);
        Fragment sessions = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The list is found by searching the view tree for the first RecyclerView; row 0 must be
        // laid out before it can be clicked.
        waitFor(() -> sessions.getView() != null && list(sessions.getView()) != null
                && list(sessions.getView()).findViewHolderForAdapterPosition(0) != null);
        list(sessions.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();

        // Back on the form, which takes the picked session and loads it.
        HomeActivityViewModel homeModel = new ViewModelProvider(home).get(HomeActivityViewModel.class);
        // Three conditions mark the return: details is primary again, the form still has a view,
        // and the home ViewModel's getMinSession is null, which the test takes as the picked
        // session having been consumed.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() == details
                && form.getView() != null && homeModel.getMinSession() == null);
        LearnerFormData shownForm = form.getViewModel().getCoachingFormLiveData().getValue();
        // The form must show the reviewed session: reviewer u-reviewer-1, index 1 and no earlier
        // approval.
        assertEquals("u-reviewer-1", shownForm.getReviewerId());
        assertEquals(1, shownForm.getSessionIndex());
        assertNull(shownForm.getLearnerApproval());
        return form;
    }

    /** Taps approve or decline, writes the comment in the sheet that opens and sends it. */
    private static void comment(CoachingLearnerFragment form, View button, String text) {
        button.performClick();
        // The sheet is found by tag in the form's parent fragment manager; its view must exist
        // because its binding and send control are read next.
        waitFor(() -> form.getParentFragmentManager().findFragmentByTag("LearnerFormCommentFragment") != null
                && form.getParentFragmentManager().findFragmentByTag("LearnerFormCommentFragment").getView() != null);
        LearnerFormCommentFragment sheet = (LearnerFormCommentFragment) form.getParentFragmentManager().findFragmentByTag("LearnerFormCommentFragment");
        sheet.getLearnerFormCommentViewBinding().commentInput.setText(text);
        // rightTextView is the sheet's send control; the approve or decline choice comes from the
        // button tapped first.
        sheet.requireView().findViewById(R.id.rightTextView).performClick();
    }

    private static Fragment shown(Fragment parent) {
        // Only index 0 is looked at; with no child fragments the result is null.
        return parent.getChildFragmentManager().getFragments().isEmpty() ? null : parent.getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Depth-first search in child order, root included, returning the first RecyclerView or null.
     * For example, a FrameLayout holding a Toolbar and then a RecyclerView returns that
     * RecyclerView.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper, moving its clock, until the condition holds (at most 30 s). */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // The 30 s limit is wall-clock time, while the looper's clock moves 100 ms per poll, so
        // simulated time runs well ahead of real time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep lets background threads, such as offMain work, finish and
                // post their results between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // Reflection on the generated component: the field name must match the provider field
        // exactly, or getDeclaredField throws and the test fails.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
