/*
 * Drives the reviewer's mission screens under Robolectric, with root-detection and Firebase
 * instance id shadowed. Each test gets a fresh ReviewerScreens, closed afterwards, and reaches the
 * mission dashboard by waiting for its "Pitch video" card. From there the tests open the filter
 * sheet, or tap through to Ana's review form and then score and submit it, or decline it. They
 * then poll the server's last review of m-pitch for the reviewer state it records.
 */
package com.caltavik.android.reviewer.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.reviewer.ReviewerScreens;
import com.caltavik.android.reviewer.mission.details.MissionReviewFragment;
import com.caltavik.android.reviewer.mission.review.ReviewerMissionDashboardFragment;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;
import com.splunk.android.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rita's mission tab, from the reviewer home she logged in to: it lists the pending and the reviewed submissions,
 * the filter opens its sheet; a submission's card opens its review form, which she scores and submits, or declines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class MissionScreensTest {

    // Set up anew before each test and closed after it, so no screen carries over between tests.
    private ReviewerScreens screens;

    @Before
    public void ritaLogsIn() {
        screens = new ReviewerScreens();
    }

    @After
    public void theHomeCloses() {
        screens.close();
    }

    /** The mission tab, which the home opens on (Mission, the bottom menu's first item, is checked). */
    private ReviewerMissionDashboardFragment missionTab() {
        // Waits for the fragment first and then for its card text, so the submission list has
        // loaded before any tap.
        ReviewerMissionDashboardFragment missions = screens.waitForScreen(ReviewerMissionDashboardFragment.class);
        screens.waitForText(missions.getView(), "Pitch video");
        return missions;
    }

    @Test
    public void theDashboardListsTheSubmissionsAndTheFilterOpensItsSheet() {
        ReviewerMissionDashboardFragment missions = missionTab();
        assertTrue(ReviewerScreens.texts(missions.getView()).contains("Pitch recap"));

        missions.getBinding().filterButton.performClick();
        ReviewerMissionDashboardFragment shown = missions;
        // The filter sheet is added as a child fragment of the dashboard, so the check looks there
        // rather than in the activity's fragment manager.
        AppScreens.waitUntil(() -> shown.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterBottomSheetFragment));
    }

    @Test
    public void aSubmissionCardOpensItsReviewForm() {
        ReviewerMissionDashboardFragment missions = missionTab();
        // Two taps, the pitch card and then Ana's row, reach the review form.
        screens.tap(missions.getView(), "Pitch video");
        screens.tap(missions.getView(), "Ana Learner");
        MissionReviewFragment review = screens.waitForScreen(MissionReviewFragment.class);
        screens.waitForText(review.getView(), "Greeting");
        // the loaded form ends the screen's loading state
        AppScreens.waitUntil(() -> review.getView().findViewById(R.id.loadingContainerView).getVisibility() != View.VISIBLE);
        // The texts list serves as the failure message; the check rejects a submitted date that
        // rendered as the word null.
        assertTrue(ReviewerScreens.texts(review.getView()).toString(), ReviewerScreens.texts(review.getView()).stream().anyMatch(t -> t.startsWith("Submitted on ") && !t.endsWith("null")));
    }

    /** Ana's pitch submission's review form, opened from its card. */
    private MissionReviewFragment openTheReview() {
        ReviewerMissionDashboardFragment missions = missionTab();
        screens.tap(missions.getView(), "Pitch video");
        screens.tap(missions.getView(), "Ana Learner");
        MissionReviewFragment review = screens.waitForScreen(MissionReviewFragment.class);
        screens.waitForText(review.getView(), "Greeting");
        // Three idle seconds put the next tap well outside the one-second double-tap window
        // counted from the row tap.
        ReviewerScreens.idle(3000);
        return review;
    }

    // Native graphics and a fixed 360 by 640 dp xxhdpi screen make the screenshot render at a
    // known size.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aScoredReviewOfEachItemTypeReachesTheServer() {
        MissionReviewFragment review = openTheReview();
        for (String parameter : new String[]{"Asks for the meeting", "Covers the key points", "What to improve",
                "Length in minutes", "Follow-up date", "Region code"}) {
            screens.waitForText(review.getView(), parameter);
        }
        AppScreens.screenshot(review.requireView(), "mission-review");
        // Dragging the first seek bar to 0.7 of its range is the only score given; the server
        // later records score 4 for it.
        ReviewerScreens.slide(ReviewerScreens.first(review.getView(), IndicatorSeekBar.class), 0.7f);
        // She looks the form over (the screen takes a second tap within a second of its last event as a double tap).
        ReviewerScreens.idle(3000);
        screens.tap(review.getView(), "Submit review");
        // Confirms the submit sheet with its positive answer.
        screens.answerSheet(true);
        // Polls because the review reaches the server asynchronously; the score is read only once
        // the state says COMPLETED.
        AppScreens.waitUntil(() -> "COMPLETED".equals(screens.lastReview("m-pitch").getAsJsonObject("reviewerState").get("current").getAsString()));
        assertEquals(4, screens.lastReview("m-pitch").get("score").getAsInt());
    }

    @Test
    public void aDeclinedSubmissionIsDeclinedOnTheServer() {
        MissionReviewFragment review = openTheReview();
        screens.tap(review.getView(), "Submission not relevant or upto the mark");
        AppScreens.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The decline sheet is a dialog, so its texts are searched from the dialog window's decor
        // view, not the fragment's view.
        android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screens.tap(sheet, "Submission not relevant");
        // Waits out the double-tap window between picking the reason and pressing Decline review.
        ReviewerScreens.idle(3000);
        screens.tap(sheet, "Decline review");
        AppScreens.waitUntil(() -> "DECLINED".equals(screens.lastReview("m-pitch").getAsJsonObject("reviewerState").get("current").getAsString()));
    }
}
