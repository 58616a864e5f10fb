package com.caltavik.android.modules.entity.details.assessment;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import com.caltavik.android.MTApplication;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentManagerService;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import server.AppGraph;
import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * The learner takes a timed assessment: she starts it from its details screen, its time-up alarm is set
 * for the time the server gives it, she answers a question in the player and submits from the drawer,
 * and the details screen shows her score.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeTimedAssessmentTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theStartedAssessmentRunsItsTimerAndShowsTheScoreOnceSubmitted() throws Exception {
        Store store = TestServer.get().store();
        JsonObject entities = store.object("entities");
        JsonObject objects = store.object("learningObjects");
        JsonObject users = new JsonObject();
        users.add("users", store.data.get("users").deepCopy());
        JsonObject[] kept = {entities.deepCopy(), objects.deepCopy()};
        // The quiz gives ten minutes from its start, and each of its three questions 10 points.
        entities.getAsJsonArray("GAME_DATA").add(JsonParser.parseString("{\"gameId\":\"m-quiz\",\"version\":1,\"playableId\":\"m-quiz\",\"maxScore\":30}"));
        entities.getAsJsonArray("GAME_SETTINGS").add(JsonParser.parseString("{\"gameId\":\"m-quiz\",\"version\":1,\"mtentityType\":5,"
                + "\"contentScoring\":true,\"competetiveness\":0,\"socialLevel\":0,\"randomize\":false,\"timeLimit\":600,\"refMediaObjects\":[],"
                + "\"medals\":{\"badgeList\":[]},\"autoRedo\":false,\"pptUploadByAdmin\":false}"));
        ServiceController<AssessmentManagerService> service = null;
        try {
            logInAndSync();
            // The assessment service, as the system starts it when the app's client binds to it.
            service = Robolectric.buildService(AssessmentManagerService.class).create();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, AssessmentManagerService.class), service.get().onBind(new Intent()));

            LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
            AssessmentFragment screen = openTheQuiz(home);
            View start = home.findViewById(R.id.startAssessment);
            waitFor(() -> start.getVisibility() == View.VISIBLE);
            start.performClick();

            // The player opens, and the time-up alarm is set for the end of the time the server started.
            Intent[] opened = {null};
            waitFor(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
            JsonObject learner = Store.find(entities.getAsJsonArray("ENTITY_LEARNER"), "id", "el-m-quiz-u-learner-1");
            waitFor(() -> learner.has("timeoutTime") && timeUpAlarm(learner.get("timeoutTime").getAsLong() * 1000) != null);
            ContentDetailActivity player = Robolectric.buildActivity(ContentDetailActivity.class, opened[0]).setup().get();
            NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
            waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                    && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
            View page = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
            waitFor(() -> page.findViewById(R.id.timerView).getVisibility() == View.VISIBLE);

            // She answers the true-or-false question (rightly), opens the drawer from the footer and submits.
            ViewPager pages = page.findViewById(R.id.viewPager);
            waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 2);
            pages.setCurrentItem(2);
            waitFor(() -> page.findViewById(R.id.answerTrue) != null && page.findViewById(R.id.answerTrue).isShown());
            page.findViewById(R.id.answerTrue).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            page.findViewById(R.id.assessmentNavigation).performClick();
            waitFor(() -> player.findViewById(R.id.btn_submit_assessment).getVisibility() == View.VISIBLE);
            player.findViewById(R.id.btn_submit_assessment).performClick();
            waitFor(() -> player.findViewById(R.id.submitReviewView).getVisibility() == View.VISIBLE);
            player.findViewById(R.id.submitAssessment).performClick();

            // The submission is followed to its end: the player closes, the alarms are cancelled and the details show her score.
            waitFor(player::isFinishing);
            TextView score = screen.getBinding().finalScoreValueTv;
            waitFor(() -> score.isShown() && score.getText().toString().equals(app.getString(R.string.assessment_final_score, 10, 30)));
            waitFor(() -> timeUpAlarm(learner.get("timeoutTime").getAsLong() * 1000) == null);
        } finally {
            if (service != null) {
                service.destroy();
            }
            // The app's own syncs (WorkManager work) end first, so none reaches the store after it is put back.
            WorkManager work = WorkManager.getInstance(app);
            work.cancelAllWork();
            AppGraph.waitFor(() -> AppGraph.offMain(() -> work.getWorkInfos(androidx.work.WorkQuery.Builder.fromStates(List.of(
                    androidx.work.WorkInfo.State.ENQUEUED, androidx.work.WorkInfo.State.RUNNING)).build()).get()).isEmpty());
            synchronized (store) {
                restore(entities, kept[0]);
                restore(objects, kept[1]);
                store.data.add("users", users.get("users"));
            }
        }
    }

    @Test
    public void resumingOpensThePlayerAtTheFirstQuestionNotAnswered() throws Exception {
        Store store = TestServer.get().store();
        JsonObject entities = store.object("entities");
        JsonObject objects = store.object("learningObjects");
        JsonObject users = new JsonObject();
        users.add("users", store.data.get("users").deepCopy());
        JsonObject[] kept = {entities.deepCopy(), objects.deepCopy()};
        // Ana started the (untimed) quiz and answered its first question.
        JsonObject learner = Store.find(entities.getAsJsonArray("ENTITY_LEARNER"), "id", "el-m-quiz-u-learner-1");
        learner.addProperty("entityState", "ACTIVE");
        learner.getAsJsonObject("state").addProperty("current", "ACTIVE");
        JsonObject answered = objects.getAsJsonObject("m-quiz").getAsJsonArray("USER_LO_TEXT").get(0).getAsJsonObject();
        answered.addProperty("state", "COMPLETED");
        answered.addProperty("visited", true);
        answered.addProperty("attempted", true);
        try {
            logInAndSync();
            LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
            openTheQuiz(home);
            View resume = home.findViewById(R.id.resumeTv);
            waitFor(() -> resume.isShown());
            resume.performClick();

            // The player opens at the second question, the first she has not answered.
            Intent[] opened = {null};
            waitFor(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
            org.junit.Assert.assertEquals("lo-m-quiz-2", opened[0].getStringExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID"));
        } finally {
            WorkManager work = WorkManager.getInstance(app);
            work.cancelAllWork();
            AppGraph.waitFor(() -> AppGraph.offMain(() -> work.getWorkInfos(androidx.work.WorkQuery.Builder.fromStates(List.of(
                    androidx.work.WorkInfo.State.ENQUEUED, androidx.work.WorkInfo.State.RUNNING)).build()).get()).isEmpty());
            synchronized (store) {
                restore(entities, kept[0]);
                restore(objects, kept[1]);
                store.data.add("users", users.get("users"));
            }
        }
    }

    /** The alarm set to go off at the time, if one is set. */
    private ShadowAlarmManager.ScheduledAlarm timeUpAlarm(long at) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (alarm.getTriggerAtMs() == at) {
                return alarm;
            }
        }
        return null;
    }

    /** Opens the quiz from the learner home as the module lists do, and returns its screen. */
    private static AssessmentFragment openTheQuiz(LearnerHomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-quiz");
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-onboard");
        args.putString("fromScreen", "DASHBOARD");
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment
                && shown(host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof AssessmentFragment
                && shown(host.getChildFragmentManager().getPrimaryNavigationFragment()).getView() != null);
        return (AssessmentFragment) shown(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    private static Fragment shown(Fragment parent) {
        List<Fragment> children = parent.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }

    /** Waits (30 s at most), moving the main looper's clock 100 ms a poll: the screens post their states and dialogs. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Puts a store row back as it was. */
    private static void restore(JsonObject row, JsonObject kept) {
        for (String key : new ArrayList<>(row.keySet())) {
            row.remove(key);
        }
        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
    }

    /** Logs in, loads the session as the splash screen does, and syncs the learner's modules and the quiz's questions. */
    private void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        com.caltavik.android.UserSession session = component("userSessionProvider");
        io.reactivex.disposables.Disposable loading = session.refreshAccount().subscribe(loaded -> { }, failed -> { });
        AppGraph.waitFor(session::isReady);
        loading.dispose();
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
    }

    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
