/*
 * Walks a learner to the reviewer's feedback on a reviewed mission under Robolectric, against the
 * shared stub server. It logs in and syncs through the app's own repositories, which it takes from
 * the injection component by reflection. It then builds the home activity and navigates its nav
 * host straight to the reviews destination. It reads the reviewer's score from the reviews
 * fragment's binding and follows the insights link to the web view, whose loaded URL it checks.
 * Every wait goes through waitFor, which advances the main looper so posted and delayed work runs;
 * the @After hook undoes the company flag the test adds.
 */
package com.caltavik.android.modules.mission.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.mission.reviewer.InsightDetailsFragment;
import com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragment;
import com.caltavik.android.modules.webview.InAppWebviewFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;
import com.splunk.android.R;

import java.time.Duration;
import java.util.List;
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
 * A learner opens the reviewer's feedback on her reviewed mission from the home screen, sees the
 * reviewer's score, and opens the insights of her recording.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnerReviewFeedbackTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    private ActivityController<LearnerHomeActivity> home;

    @After
    public void stopTheScreens() {
        // home stays null when the test fails before the activity is built, so only a built
        // activity is torn down.
        if (home != null) {
            home.pause().stop().destroy();
        }
        // The store is shared by every test of this JVM and changed under its lock; removing the
        // flag gives later tests the seed's company settings again.
        synchronized (TestServer.get().store()) {
            TestServer.get().store().object("company").remove("smartTranscriptionEnabled");
        }
    }

    @Test
    public void theReviewersScoreAndTheInsightsOfMySubmissionOpen() throws Exception {
        StubServer server = TestServer.get();
        // The company has smart transcription: the mission's recording gets insights.
        synchronized (server.store()) {
            server.store().object("company").addProperty("smartTranscriptionEnabled", true);
        }
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        // Each step blocks on its Rx result, so the login, account refresh and syncs run strictly
        // in this order.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // A one-slot array lets the lambda write the result; waitFor keeps running the main looper
        // until the subscription has delivered it.
        Boolean[] accountLoaded = {null};
        ((UserSession) component("userSessionProvider")).refreshAccount().subscribe(loaded -> accountLoaded[0] = loaded);
        waitFor(() -> accountLoaded[0] != null);
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        // toList().blockingGet() drains the whole stream, so the full sync has finished before the
        // mission's latest version is fetched.
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchEntityLatest("m-reviewed", "VIDEO_PITCH_COACHING", false).toList().blockingGet());

        // The mission overview's submission row opens the submission's reviews with MissionNavigator's arguments.
        EntityDataSource entities = component("entityRepositoryProvider");
        // blockingFirst takes the first entity emitted; it is passed to the destination as a
        // parcelable argument.
        EntityVo mission = AppGraph.offMain(() -> entities.observeEntity("m-reviewed", "s-reviewed", false, false, true).blockingFirst());
        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-reviewed");
        // The session number given here appears as sessionNo=1 in the insight URL asserted at the
        // end.
        args.putInt("sessionId", 1);
        args.putParcelable("com.caltavik:ARG:Course:ENTITY", mission);
        host.getNavController().navigate(R.id.missionLearnerReviews, args);

        // The submission's reviews: the reviewer's card carries her score.
        waitFor(() -> shown(host) instanceof MissionLearnerReviewerReviewsFragment && shown(host).getView() != null
                && ((MissionLearnerReviewerReviewsFragment) shown(host)).getBinding().getReviewDetails() != null);
        MissionLearnerReviewerReviewsFragment reviews = (MissionLearnerReviewerReviewsFragment) shown(host);
        MissionLearnerReviewDetailsVo details = reviews.getBinding().getReviewDetails();
        // If no reviewer has id u-reviewer-1, rita stays null and the test fails at the first
        // score read.
        MissionLearnerReviewerInfoVo rita = null;
        for (MissionLearnerReviewerInfoVo info : details.getReviewerInfoList()) {
            if ("u-reviewer-1".equals(info.getId())) {
                rita = info;
            }
        }
        assertEquals(4, rita.getScore());
        assertEquals(5, rita.getMaxScore());
        assertEquals("Reviewer has scored you Rita Reviewer 4 5", rita.getSummaryText());

        // The insights link opens the insight page, which loads the recording's insights.
        View insights = reviews.requireView().findViewById(R.id.viewAllInsights);
        // isShown holds only when the link and all its ancestors are visible and attached, which
        // happens after the review details bind.
        waitFor(() -> insights.isShown());
        insights.performClick();
        // The insight destination hosts the web view as a child fragment, so both levels and the
        // child's view must exist before the binding is read.
        waitFor(() -> shown(host) instanceof InsightDetailsFragment && child(shown(host)) instanceof InAppWebviewFragment
                && child(shown(host)).getView() != null);
        WebView page = ((InAppWebviewFragment) child(shown(host))).getBinding().webView;
        waitFor(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("https://" + server.url() + "/mapi/v24/load_module?entityId=m-reviewed&seriesId=s-reviewed&tabType=INSIGHTS"
                + "&sessionNo=1&activityRecordId=rec-m-reviewed-1", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /**
     * The nav host's primary navigation fragment is the destination currently shown.
     */
    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null when there are no children, so the waitFor conditions' instanceof checks simply
     * read false until a child is added.
     */
    private static Fragment child(Fragment parent) {
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        // The generated component keeps each dependency's provider in a field of the given name;
        // get() yields the instance.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // The cast is unchecked: a provider of another type fails only where the caller assigns
        // the result.
        return ((Provider<T>) field.get(app.appComponent())).get();
    }

    /** Runs the main looper, moving its clock (pages start with postDelayed), until the condition holds, at most 30 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time; each poll advances the looper's clock by 100 ms and
        // then sleeps 20 ms, so background threads can progress between checks.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
