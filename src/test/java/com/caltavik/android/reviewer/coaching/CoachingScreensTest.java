package com.caltavik.android.reviewer.coaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.reviewer.ReviewerScreens;
import com.caltavik.android.reviewer.coaching.session.dashboard.CoachingSessionDashBoardFragment;
import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewFragment;
import com.splunk.android.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Rita's coaching tab, from the reviewer home she logged in to: she opens ana's session of the sales call coaching,
 * scores its mandatory rating, types its notes and submits it; she closes and reopens the coaching from its row, and the dashboard follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class CoachingScreensTest {

    private ReviewerScreens screens;

    @Before
    public void ritaLogsIn() {
        screens = new ReviewerScreens();
    }

    @After
    public void theHomeCloses() {
        screens.close();
    }

    /** The coaching tab, with the sales call coaching's sessions shown. */
    private CoachingSessionDashBoardFragment coachingTab() {
        screens.waitForHome();
        screens.home.findViewById(R.id.actionCoaching).performClick();
        CoachingSessionDashBoardFragment dashboard = screens.waitForScreen(CoachingSessionDashBoardFragment.class);
        screens.tap(dashboard.getView(), "Sales call coaching");
        return dashboard;
    }

    /** Taps the first session row's menu button, then the menu's item. */
    private void rowMenu(CoachingSessionDashBoardFragment dashboard, int item) {
        dashboard.getView().findViewById(R.id.sessionMoreMenu).performClick();
        ReviewerScreens.idle(300);
        Shadows.shadowOf(screens.home.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    @Test
    public void aScoredSessionIsSubmittedToTheServer() {
        CoachingSessionDashBoardFragment dashboard = coachingTab();
        screens.tap(dashboard.getView(), "Ana Learner");
        CoachingSubmissionReviewFragment session = screens.waitForScreen(CoachingSubmissionReviewFragment.class);
        screens.waitForText(session.getView(), "Greeting");
        ReviewerScreens.slide(ReviewerScreens.first(session.getView(), IndicatorSeekBar.class), 0.7f);
        // The coaching notes, a text answer.
        ((EditText) session.getView().findViewById(R.id.etTextAnswer)).setText("Warm opening");
        ReviewerScreens.idle(300);
        // The footer's submit button.
        session.getBinding().footer.titleText.performClick();
        screens.answerSheet(true);
        AppScreens.waitUntil(() -> "COMPLETED".equals(screens.lastReview("m-coach").getAsJsonObject("reviewerState").get("current").getAsString()));
        assertEquals("Warm opening", screens.lastReview("m-coach").getAsJsonObject("evalParams").getAsJsonObject("ep-coach-notes").get("comment").getAsString());
    }

    @Test
    public void theDashboardFollowsAClosedAndReopenedSession() {
        CoachingSessionDashBoardFragment dashboard = coachingTab();
        screens.waitForText(dashboard.getView(), "Ana Learner");
        rowMenu(dashboard, R.id.session_overflow_close_coaching_session);
        screens.answerSheet(true);
        screens.waitForText(dashboard.getView(), "Session count Closed session 1");
        screens.waitForText(dashboard.getView(), "Session count Active session 1");

        // The closed coaching's row reopens it.
        screens.tap(dashboard.getView(), "Sales call coaching");
        screens.waitForText(dashboard.getView(), "Ana Learner");
        rowMenu(dashboard, R.id.session_overflow_reopen_session);
        screens.waitForText(dashboard.getView(), "Session count Active session 2");
        assertNull(ReviewerScreens.find(dashboard.getView(), "Session count Closed session 1"));
    }
}
