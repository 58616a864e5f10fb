package com.caltavik.android.reviewer.coaching.session.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SessionTarget;

import com.caltavik.android.modules.webview.CompetencyAssessmentWebviewFragment;
import com.caltavik.android.reviewer.ReviewerHome;
import com.caltavik.android.reviewer.home.ReviewerHomeActivity;
import com.caltavik.android.reviewer.coaching.session.dashboard.CoachingSessionDashBoardViewModel;
import com.caltavik.android.reviewer.mission.details.DetailConvertersKt;
import com.caltavik.android.vos.coaching.session.CoachingEntityVo;
import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.caltavik.felix.FelixSDKKt;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.caltavik.felix.beans.enity.form.FormDataKt;
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;
import server.TestServer;

/**
 * A reviewer runs a one-to-one coaching session: the session screen's view model starts the
 * session, loads its form, keeps the time spent with the learner, the notes, a score and a document, and
 * submits the review to the server; a competency assessment's row opens the assessment's web page. (Scheduling,
 * closing and reopening, the options sheet and the older reviews run from the screens in CoachingScreensTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CoachingSessionReviewTest {

    private ReviewerHome home;

    @After
    public void closeTheScreens() {
        if (home != null) {
            home.close();
        }
    }

    /** The session screen's view model for ana's coaching session, its form loaded, as rita opens it from the dashboard. */
    private CoachingSubmissionReviewViewModel openTheSession() throws Exception {
        home = ReviewerHome.start();
        home.relate("m-coach", "ONE_TO_ONE_COACHING");
        // The coaching dashboard's active learner row opens the session with these arguments.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("com.caltavik:ARG:Course:ENTITY_ID", "m-coach");
        arguments.put("learnerId", "u-learner-1");
        arguments.put("reviewerId", "u-reviewer-1");
        arguments.put("entityVersion", 1);
        arguments.put("sessionId", 1);
        arguments.put("isCoachingSessionActive", true);
        CoachingSubmissionReviewViewModel viewModel = home.screen(CoachingSubmissionReviewViewModelFactory.newInstance(
                new SavedStateHandle(arguments), home.component("resourceProviderProvider"), home.userSession,
                home.component("downloadControllerProvider")));
        ReviewerHome.waitFor(() -> viewModel.getFormState() != null && viewModel.getFormState().getFormData() != null);
        return viewModel;
    }

    /** The reviewer's row of the session on screen, as the felix database holds it. */
    private static ReviewerSessionSummary stored(CoachingSubmissionReviewViewModel viewModel) {
        return FelixSDKKt.getGlobalDatabase().get().getDatabase().getReviewerSummaryQueries().reviewerSessionSummary(
                "u-learner-1", "m-coach", viewModel.getFormState().getFormData().getSessionNumber(), "u-reviewer-1")
                .executeAsOne();
    }

    @Test
    public void aRunSessionIsSubmittedWithItsScoreAndTime() throws Exception {
        StubServer server = TestServer.get();
        CoachingSubmissionReviewViewModel viewModel = openTheSession();
        // Each entry is stored before the reviewer makes the next.
        viewModel.saveSessionTime(1_800_000L);
        ReviewerHome.waitFor(() -> Long.valueOf(1_800_000L).equals(stored(viewModel).getReviewDuration()));
        viewModel.saveSessionNotes("Talked through the opening");
        ReviewerHome.waitFor(() -> "Talked through the opening".equals(stored(viewModel).getAgenda()));
        viewModel.saveEvalParamChanges("ep-m-coach",
                new EvalParamEvaluationVo("ep-m-coach", "RATING", 3, "Clear agenda", false, null, 5, false, 1));
        ReviewerHome.waitFor(() -> ReviewerHome.count("FormEvalParmaUser WHERE id = 'ep-m-coach' AND sessionNo = "
                + viewModel.getFormState().getFormData().getSessionNumber() + " AND draftReviewerEvaluationVo IS NOT NULL") == 1);
        // The session's supporting document, as the upload answers it.
        viewModel.saveSupportingDocument(new Gson().fromJson("{\"id\":\"md-session-notes\",\"type\":93,"
                + "\"title\":\"Session notes.pdf\",\"size\":1200,\"contentParts\":1,\"originalPath\":\"learn.test/notes.pdf\"}", Media.class));
        ReviewerHome.waitFor(() -> ReviewerHome.count("SupportedDocument WHERE mediaId = 'md-session-notes'") == 1);
        viewModel.submitReview(true);
        ReviewerHome.waitFor(() -> viewModel.getNavigationEvents().getValue() == DetailsState.SubmittedState.INSTANCE
                || viewModel.getNavigationEvents().getValue() == DetailsState.GivenState.INSTANCE);

        JsonObject review = null;
        for (JsonElement e : server.store().object("coaching").getAsJsonObject("m-coach")
                .getAsJsonArray("USER_REVIEWER_COACHING_ENTITY_SESSION")) {
            review = e.getAsJsonObject();
        }
        assertEquals("COMPLETED", review.getAsJsonObject("reviewerState").get("current").getAsString());
        assertEquals(3, review.get("score").getAsInt());
        assertEquals(1_800_000L, review.get("reviewerDuration").getAsLong());
        assertTrue(review.getAsJsonObject("evalParams").has("ep-m-coach"));
        assertEquals("md-session-notes", review.getAsJsonArray("reviewDocs").get(0).getAsJsonObject().get("object").getAsString());
    }

    @Test
    public void discardingTheChangesDropsTheUnsentScore() throws Exception {
        CoachingSubmissionReviewViewModel viewModel = openTheSession();
        // She rates once the form's rating is stored (the screen shows it from there).
        ReviewerHome.waitFor(() -> ReviewerHome.count("FormEvalParams WHERE id = 'ep-m-coach'") > 0);
        String unsent = "FormEvalParmaUser WHERE id = 'ep-m-coach' AND sessionNo = "
                + viewModel.getFormState().getFormData().getSessionNumber() + " AND draftReviewerEvaluationVo IS NOT NULL";
        viewModel.saveEvalParamChanges("ep-m-coach",
                new EvalParamEvaluationVo("ep-m-coach", "RATING", 3, "Clear agenda", false, null, 5, false, 1));
        ReviewerHome.waitFor(() -> ReviewerHome.count(unsent) == 1);
        // She discards once the screen's form shows her rating.
        ReviewerHome.waitFor(() -> DetailConvertersKt.getEvalParamIds(viewModel.getFormState().getFormData(),
                FormDataKt.getFormModeFor(viewModel.getFormState().getFormData(), viewModel.isEdited(), "u-reviewer-1")).length == 1);
        // The screen's discard button; nothing was submitted yet, so the draft goes back to none.
        viewModel.discardChanges();
        ReviewerHome.waitFor(() -> ReviewerHome.count(unsent) == 0);
    }

    @Test
    public void theCompetencyAssessmentRowOpensItsWebPage() throws Exception {
        home = ReviewerHome.start();
        // The coaching dashboard as its fragment makes it, once the full sync has stored rita's reviews.
        CoachingSessionDashBoardViewModel dashboard = home.screen(new CoachingSessionDashBoardViewModel(new SavedStateHandle(),
                home.component("resourceProviderProvider"), home.component("deeplinkRouterProvider"), home.userSession,
                home.component("fullSyncControllerProvider")));
        androidx.lifecycle.LiveData<kotlin.Triple<List<com.caltavik.android.vos.RecyclerRowItem<String>>, Boolean, Boolean>> rows =
                androidx.lifecycle.FlowLiveDataConversions.asLiveData(dashboard.getUiStateFlow());
        androidx.lifecycle.Observer<Object> shown = value -> { };
        rows.observeForever(shown);
        ActivityController<ReviewerHomeActivity> screen = null;
        try {
            CoachingSessionVo[] assessment = {null};
            ReviewerHome.waitFor(() -> {
                for (Object row : rows.getValue() == null ? new ArrayList<>() : rows.getValue().getFirst()) {
                    if (row instanceof CoachingEntityVo && ((CoachingEntityVo) row).getEntityType().isCompetencyAssessment()) {
                        assessment[0] = ((CoachingEntityVo) row).getItems().get(0);
                    }
                }
                return assessment[0] != null;
            });
            TestObserver<Destination> destinations = dashboard.getNavigationRelay().test();
            // The row's button, as CompetencyAssessmentAdapter reports it to the dashboard.
            dashboard.openCompetencyAssessmentReview(assessment[0]);
            SessionTarget.InAppWebview page = (SessionTarget.InAppWebview) destinations.values().get(0);

            // The reviewer home navigates there as the dashboard's navigator does.
            screen = Robolectric.buildActivity(ReviewerHomeActivity.class).setup();
            ReviewerHomeActivity activity = screen.get();
            new CoachingDetailsNavigator().handleEvent(activity, activity.getNavHostController(), page);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Fragment shownPage = activity.getSupportFragmentManager().findFragmentById(com.splunk.android.R.id.reviewerNavigationFragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(shownPage instanceof CompetencyAssessmentWebviewFragment);
            org.robolectric.shadows.ShadowWebView webView = org.robolectric.Shadows.shadowOf(
                    (android.webkit.WebView) shownPage.requireView().findViewById(com.splunk.android.R.id.webview));
            ReviewerHome.waitFor(() -> webView.getLastLoadedUrl() != null);
            assertEquals("https://" + TestServer.get().url() + "/mapi/v24/load_module?tabType=PERFORMANCE_EVALUATION_COACHING"
                    + "&entityId=m-field-assessment&userId=u-learner-1&sessionNo=1", webView.getLastLoadedUrl());
        } finally {
            rows.removeObserver(shown);
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
    }
}
