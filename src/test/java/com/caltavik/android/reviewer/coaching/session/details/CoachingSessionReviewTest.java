package com.caltavik.android.reviewer.coaching.session.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.reviewer.coaching.schedule.ScheduleCoachingSessionViewModel;
import com.caltavik.android.reviewer.coaching.session.dashboard.CoachingSessionDashBoardViewModel;
import com.caltavik.android.util.CoachingMappingKt;
import com.caltavik.android.vos.coaching.session.CoachingSessionVo;
import com.caltavik.android.vos.coaching.session.CoachingViewType;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.caltavik.sync.manager.FullSyncController;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A reviewer runs a one-to-one coaching session: the session screen's view model starts the
 * session, loads its form, keeps the time spent with the learner, the notes and a score, and
 * submits the review to the server; or reschedules it; the dashboard closes and reopens the coaching.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachingSessionReviewTest {

    /** The felix SDK keeps the first application's context: the next test's application starts it afresh. */
    @After
    public void forgetTheFelixContext() {
        com.caltavik.felix.core.AndroidConfig.androidConfig = null;
    }

    /** The session screen's view model for ana's coaching session, its form loaded, as rita opens it from the dashboard. */
    private static CoachingSubmissionReviewViewModel openTheSession(StubServer server) throws Exception {
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component(app, "loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("rita@learn.test", "reviewer123", "1.8.0").blockingGet());
        UserSession userSession = component(app, "userSessionProvider");
        // The reviewer home loads the signed-in account (its answer comes on the main thread).
        io.reactivex.observers.TestObserver<Boolean> accountLoaded = userSession.refreshAccount().test();
        AppGraph.waitFor(() -> accountLoaded.valueCount() == 1);
        RxSharedPreferences preferences = component(app, "rxSharedPreferencesProvider");
        // The reviewer home: the felix SDK for this reviewer, from an empty database, and its full sync.
        FelixSdkHelper felix = component(app, "felixSdkHelperProvider");
        felix.initialize(userSession, preferences);
        felix.reset(userSession, preferences);
        FullSyncController fullSync = component(app, "fullSyncControllerProvider");
        fullSync.startFullSync(userSession.getUserId());
        AppGraph.waitFor(() -> Boolean.TRUE.equals(fullSync.getCompletionSubject().getValue()));

        // The coaching dashboard's active learner row opens the session with these arguments.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("com.caltavik:ARG:Course:ENTITY_ID", "m-coach");
        arguments.put("learnerId", "u-learner-1");
        arguments.put("reviewerId", "u-reviewer-1");
        arguments.put("entityVersion", 1);
        arguments.put("sessionId", 1);
        arguments.put("isCoachingSessionActive", true);
        CoachingSubmissionReviewViewModel viewModel = CoachingSubmissionReviewViewModelFactory.newInstance(
                new SavedStateHandle(arguments), component(app, "resourceProviderProvider"), userSession,
                component(app, "downloadControllerProvider"));
        AppGraph.waitFor(() -> viewModel.getFormState() != null && viewModel.getFormState().getFormData() != null);
        return viewModel;
    }

    @Test
    public void aRunSessionIsSubmittedWithItsScoreAndTime() throws Exception {
        StubServer server = TestServer.get();
        CoachingSubmissionReviewViewModel viewModel = openTheSession(server);
        viewModel.saveSessionTime(1_800_000L);
        viewModel.saveSessionNotes("Talked through the opening");
        viewModel.saveEvalParamChanges("ep-m-coach",
                new EvalParamEvaluationVo("ep-m-coach", "RATING", 3, "Clear agenda", false, null, 5, false, 1));
        AppGraph.settle();
        viewModel.submitReview(true);
        AppGraph.waitFor(() -> viewModel.getNavigationEvents().getValue() == DetailsState.SubmittedState.INSTANCE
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
    }

    @Test
    public void aRescheduledSessionTakesItsNewDayAndAgenda() throws Exception {
        StubServer server = TestServer.get();
        CoachingSubmissionReviewViewModel session = openTheSession(server);
        // The session as the dashboard's row hands it to the schedule screen, already scheduled once.
        CoachingSessionVo vo = CoachingMappingKt.fromFormData(component((MTApplication) RuntimeEnvironment.getApplication(),
                "resourceProviderProvider"), session.getFormState().getFormData(), CoachingViewType.SESSION_ACTIVE);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("coachingSessionVo", vo);
        arguments.put("isSessionAlreadyScheduled", true);
        ScheduleCoachingSessionViewModel schedule = new ScheduleCoachingSessionViewModel(new SavedStateHandle(arguments),
                RuntimeEnvironment.getApplication());
        schedule.onAllDayChanged(true);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        schedule.setDate(day);
        schedule.scheduleSession("Role-play the objections");

        JsonObject row = null;
        for (JsonElement e : server.store().object("coaching").getAsJsonObject("m-coach")
                .getAsJsonArray("USER_REVIEWER_COACHING_ENTITY_SESSION")) {
            if (vo.getId().equals(e.getAsJsonObject().get("sessionNo").getAsString())) {
                row = e.getAsJsonObject();
            }
        }
        JsonObject scheduled = row;
        AppGraph.waitFor(() -> scheduled.has("agenda"));
        assertEquals("Role-play the objections", row.get("agenda").getAsString());
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(row.get("scheduledFrom").getAsLong());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), from.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, from.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void theDashboardClosesAndReopensTheLearnersCoaching() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        CoachingSubmissionReviewViewModel session = openTheSession(server);
        CoachingSessionVo vo = CoachingMappingKt.fromFormData(component(app, "resourceProviderProvider"),
                session.getFormState().getFormData(), CoachingViewType.SESSION_ACTIVE);
        CoachingSessionDashBoardViewModel dashboard = new CoachingSessionDashBoardViewModel(new SavedStateHandle(),
                component(app, "resourceProviderProvider"), component(app, "deeplinkRouterProvider"),
                component(app, "userSessionProvider"), component(app, "fullSyncControllerProvider"));
        JsonObject rlr = null;
        for (JsonElement e : server.store().array("rlr")) {
            if ("m-coach".equals(e.getAsJsonObject().get("entityId").getAsString())) {
                rlr = e.getAsJsonObject();
            }
        }
        JsonObject relationship = rlr;

        dashboard.closeSession(vo);
        AppGraph.waitFor(() -> "COMPLETED".equals(relationship.get("moduleState").getAsString()));
        dashboard.reopenSession(vo);
        AppGraph.waitFor(() -> "ACTIVE".equals(relationship.get("moduleState").getAsString()));
    }

    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
