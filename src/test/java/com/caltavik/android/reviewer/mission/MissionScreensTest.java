package com.caltavik.android.reviewer.mission;

import static org.junit.Assert.assertTrue;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.reviewer.ReviewerScreens;
import com.caltavik.android.reviewer.mission.details.MissionReviewFragment;
import com.caltavik.android.reviewer.mission.review.ReviewerMissionDashboardFragment;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Rita's mission tab, from the reviewer home she logged in to: it lists the pending and the reviewed submissions,
 * the filter opens its sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class MissionScreensTest {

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
        AppScreens.waitUntil(() -> shown.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterBottomSheetFragment));
    }

    @Test
    public void aSubmissionCardOpensItsReviewForm() {
        ReviewerMissionDashboardFragment missions = missionTab();
        screens.tap(missions.getView(), "Pitch video");
        screens.tap(missions.getView(), "Ana Learner");
        MissionReviewFragment review = screens.waitForScreen(MissionReviewFragment.class);
        screens.waitForText(review.getView(), "Greeting");
        assertTrue(ReviewerScreens.texts(review.getView()).toString(), ReviewerScreens.texts(review.getView()).stream().anyMatch(t -> t.startsWith("Submitted on ") && !t.endsWith("null")));
    }
}
