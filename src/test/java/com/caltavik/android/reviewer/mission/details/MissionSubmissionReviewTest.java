package com.caltavik.android.reviewer.mission.details;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.basebottomsheet.FormEvent;
import com.caltavik.android.core.rx.impl.DefaultResourceState;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.felix.beans.enity.coaching.SubmitReview;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.caltavik.sync.manager.FullSyncController;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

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
 * A reviewer opens a learner's pitch submission from the dashboard, scores its evaluation
 * parameter and submits the review: the review screen's view model starts the review session,
 * loads the form into the felix database and sends the score (or the decline) to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionSubmissionReviewTest {

    /** The felix SDK keeps the first application's context: the next test's application starts it afresh. */
    @After
    public void forgetTheFelixContext() {
        com.caltavik.felix.core.AndroidConfig.androidConfig = null;
    }

    /** The review screen's view model for ana's pitch submission, its form loaded, as rita opens it from the dashboard. */
    private static MissionReviewViewModel openTheReview(StubServer server) throws Exception {
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component(app, "loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("rita@learn.test", "reviewer123", "1.8.0").blockingGet());
        UserSession userSession = component(app, "userSessionProvider");
        // The reviewer home loads the signed-in account (its answer comes on the main thread).
        TestObserver<Boolean> accountLoaded = userSession.refreshAccount().test();
        AppGraph.waitFor(() -> accountLoaded.valueCount() == 1);
        RxSharedPreferences preferences = component(app, "rxSharedPreferencesProvider");
        // The reviewer home: the felix SDK for this reviewer, from an empty database, and its full sync.
        FelixSdkHelper felix = component(app, "felixSdkHelperProvider");
        felix.initialize(userSession, preferences);
        felix.reset(userSession, preferences);
        FullSyncController fullSync = component(app, "fullSyncControllerProvider");
        fullSync.startFullSync(userSession.getUserId());
        AppGraph.waitFor(() -> Boolean.TRUE.equals(fullSync.getCompletionSubject().getValue()));

        // The dashboard's submission row opens the review screen with these arguments.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("com.caltavik:ARG:Course:ENTITY_ID", "m-pitch");
        arguments.put("learnerId", "u-learner-1");
        arguments.put("reviewerId", "u-reviewer-1");
        arguments.put("entityVersion", 1);
        arguments.put("sessionId", 1);
        MissionReviewViewModel viewModel = MissionReviewViewModelFactory.newInstance(new SavedStateHandle(arguments),
                component(app, "resourceProviderProvider"), userSession, component(app, "deeplinkRouterProvider"),
                new DefaultResourceState(), component(app, "downloadControllerProvider"));
        AppGraph.waitFor(() -> viewModel.getModelState() != null && viewModel.getModelState().getFormData() != null);
        // The scoring form the screen renders.
        assertEquals("Pitch video", viewModel.getModelState().getFormDataSage().getEntityName());
        return viewModel;
    }

    @Test
    public void aScoredReviewReachesTheServer() throws Exception {
        StubServer server = TestServer.get();
        MissionReviewViewModel viewModel = openTheReview(server);
        TestObserver<SubmitReview> submitted = viewModel.getSubmitReviewSubject().test();
        viewModel.onSaveEvalParamChanges("ep-m-pitch",
                new EvalParamEvaluationVo("ep-m-pitch", "RATING", 4, "A warm greeting", false, null, 5, false, 1));
        AppGraph.settle();
        viewModel.submitReview();
        AppGraph.waitFor(() -> submitted.valueCount() == 1);

        assertEquals("u-learner-1", submitted.values().get(0).getLearnerId());
        JsonObject review = null;
        for (JsonElement e : server.store().object("coaching").getAsJsonObject("m-pitch")
                .getAsJsonArray("USER_REVIEWER_COACHING_ENTITY_SESSION")) {
            review = e.getAsJsonObject();
        }
        assertEquals("COMPLETED", review.getAsJsonObject("reviewerState").get("current").getAsString());
        assertEquals(4, review.get("score").getAsInt());
    }

    @Test
    public void aDeclinedSubmissionIsDeclinedOnTheServer() throws Exception {
        StubServer server = TestServer.get();
        MissionReviewViewModel viewModel = openTheReview(server);
        TestObserver<FormEvent> events = viewModel.getPopupEventSubject().test();
        viewModel.declineReview();
        AppGraph.waitFor(() -> events.values().contains(FormEvent.REVIEW_DECLINED_SUCCESSFUL));

        JsonObject review = null;
        for (JsonElement e : server.store().object("coaching").getAsJsonObject("m-pitch")
                .getAsJsonArray("USER_REVIEWER_COACHING_ENTITY_SESSION")) {
            review = e.getAsJsonObject();
        }
        assertEquals("DECLINED", review.getAsJsonObject("reviewerState").get("current").getAsString());
    }

    /** An object of the application's component (its provider of that name), as the app's screens get it. */
    @SuppressWarnings("unchecked")
    static <T> T component(MTApplication app, String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
