package com.caltavik.android.reviewer.coaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.reviewer.ReviewerScreens;
import com.caltavik.android.coaching.reviewoptions.CoachingReviewOptionsSheet;
import com.caltavik.android.modules.mission.reviewer.CoachingSessionsListReviewerFragment;
import com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionFragment;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Rita's coaching tab, from the reviewer home she logged in to: she opens ana's session of the sales call coaching,
 * scores its mandatory rating, types its notes and submits it; she closes and reopens the coaching from its row, and the dashboard follows;
 * she schedules the next session from the row's menu and moves it from there again, and is told when the server refuses the move; the row's menu opens ana's older reviews;
 * a closed coaching's session opens its options sheet.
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
        // the loaded form ends the screen's loading state
        AppScreens.waitUntil(() -> session.getView().findViewById(R.id.loadingContainerView).getVisibility() != View.VISIBLE);
        ReviewerScreens.slide(ReviewerScreens.first(session.getView(), IndicatorSeekBar.class), 0.7f);
        // The coaching notes, a text answer, in the form's next row.
        screens.waitForText(session.getView(), "Coaching notes");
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
        screens.waitForText(dashboard.getView(), "Closed session (1)");
        screens.waitForText(dashboard.getView(), "Active session (1)");
        // The closed coaching's row names it first, above its count.
        assertEquals("Sales call coaching", ((android.widget.TextView) dashboard.getView().findViewById(R.id.coaching_closed_entity_item_binding_1)).getText().toString());

        // The closed coaching's row reopens it.
        screens.tap(dashboard.getView(), "Sales call coaching");
        screens.waitForText(dashboard.getView(), "Ana Learner");
        rowMenu(dashboard, R.id.session_overflow_reopen_session);
        screens.waitForText(dashboard.getView(), "Active session (2)");
        assertNull(ReviewerScreens.find(dashboard.getView(), "Closed session (1)"));
    }

    @Test
    public void theRowMenuSchedulesTheNextSessionAndMovesIt() {
        CoachingSessionDashBoardFragment dashboard = coachingTab();
        screens.waitForText(dashboard.getView(), "Ana Learner");
        rowMenu(dashboard, R.id.session_overflow_schedule_next_session);
        schedule(3, "Role-play the objections");
        // The row shows the scheduled day; its menu opens the schedule again, to move the session.
        CoachingSessionDashBoardFragment shown = screens.waitForScreen(CoachingSessionDashBoardFragment.class);
        AppScreens.waitUntil(() -> !"Schedule".equals(((android.widget.TextView) shown.getView().findViewById(R.id.cancelButton)).getText().toString()));
        rowMenu(shown, R.id.session_overflow_schedule_next_session);
        schedule(5, "Close on price");
    }

    @Test
    public void aMoveThatTheServerRefusesIsToldToTheReviewer() {
        CoachingSessionDashBoardFragment dashboard = coachingTab();
        screens.waitForText(dashboard.getView(), "Ana Learner");
        rowMenu(dashboard, R.id.session_overflow_schedule_next_session);
        schedule(3, "Role-play the objections");
        CoachingSessionDashBoardFragment shown = screens.waitForScreen(CoachingSessionDashBoardFragment.class);
        AppScreens.waitUntil(() -> !"Schedule".equals(((android.widget.TextView) shown.getView().findViewById(R.id.cancelButton)).getText().toString()));
        // Meanwhile the server has lost the session, so it refuses to move it: the schedule screen tells her so.
        synchronized (screens.server.store()) {
            screens.lastReview("m-coach").addProperty("sessionNo", 99);
        }
        Toast earlier = ShadowToast.getLatestToast();
        rowMenu(shown, R.id.session_overflow_schedule_next_session);
        fillInTheSchedule(5, "Close on price");
        AppScreens.waitUntil(() -> ShadowToast.getLatestToast() != earlier);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theRowMenuOpensTheOlderReviews() {
        // Ana's coaching has had two sessions reviewed, as the coaching GraphQL's review tells the dashboard.
        synchronized (screens.server.store()) {
            for (com.google.gson.JsonElement review : screens.server.store().array("reviews")) {
                if ("m-coach".equals(review.getAsJsonObject().getAsJsonObject("module").get("id").getAsString())) {
                    review.getAsJsonObject().getAsJsonObject("moduleActivity").getAsJsonObject("coachingOutcome")
                            .getAsJsonArray("reviewers").get(0).getAsJsonObject().addProperty("lastCompletedSession", 2);
                }
            }
        }
        CoachingSessionDashBoardFragment dashboard = coachingTab();
        screens.waitForText(dashboard.getView(), "Ana Learner");
        AppScreens.screenshot(dashboard.requireView(), "coaching-dashboard");
        rowMenu(dashboard, R.id.session_overflow_view_older_reviews);
        AppScreens.screenshot(Shadows.shadowOf(screens.home.getApplication()).getLatestPopupWindow().getContentView(), "coaching-row-menu");
        CoachingSessionsListReviewerFragment older = screens.waitForScreen(CoachingSessionsListReviewerFragment.class);
        screens.waitForText(older.getView(), "Session reviewer name self");
    }

    @Test
    public void aClosedCoachingsSessionOpensItsOptionsSheet() {
        CoachingSessionDashBoardFragment dashboard = coachingTab();
        screens.waitForText(dashboard.getView(), "Ana Learner");
        rowMenu(dashboard, R.id.session_overflow_close_coaching_session);
        screens.answerSheet(true);
        screens.waitForText(dashboard.getView(), "Closed session (1)");
        screens.tap(dashboard.getView(), "Sales call coaching");
        screens.tap(dashboard.getView(), "Ana Learner");
        // The session's header: its more button opens the options of the closed coaching.
        CoachingSubmissionReviewFragment session = screens.waitForScreen(CoachingSubmissionReviewFragment.class);
        ReviewerScreens.idle(3000); // the closed session loads
        AppScreens.waitUntil(() -> session.getBinding().coachingFormTopLayout.trailingIcon.isShown());
        session.getBinding().coachingFormTopLayout.trailingIcon.performClick();
        AppScreens.waitUntil(() -> session.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CoachingReviewOptionsSheet && f.getView() != null));
        screens.waitForText(session.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CoachingReviewOptionsSheet).findFirst().get().getView(), "Re open coaching session");
    }

    /** Schedules the session on the schedule screen: the day from the date picker, all day, the agenda; the server's session takes them. */
    private void schedule(int daysOn, String agenda) {
        Calendar day = fillInTheSchedule(daysOn, agenda);
        AppScreens.waitUntil(() -> screens.lastReview("m-coach").has("agenda") && agenda.equals(screens.lastReview("m-coach").get("agenda").getAsString()));
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(screens.lastReview("m-coach").get("scheduledFrom").getAsLong());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), from.get(Calendar.DAY_OF_YEAR));
    }

    /** Picks the day, all day and the agenda on the schedule screen, and taps its schedule button; returns the day. */
    private Calendar fillInTheSchedule(int daysOn, String agenda) {
        ScheduleCoachingSessionFragment schedule = screens.waitForScreen(ScheduleCoachingSessionFragment.class);
        android.app.Dialog earlier = ShadowDialog.getLatestDialog();
        schedule.getBinding().hintLabel.performClick();
        AppScreens.waitUntil(() -> ShadowDialog.getLatestDialog() != earlier && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysOn);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        if (!schedule.getBinding().reminderSwitch.isOn()) {
            schedule.getBinding().reminderSwitch.performClick();
        }
        schedule.getBinding().noteEdit.setText(agenda);
        ReviewerScreens.idle(1000);
        schedule.getBinding().actionLabel.performClick();
        return day;
    }
}
