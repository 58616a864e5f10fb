package com.caltavik.android.modules.entity.details.assessment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.entity.details.assessment.receiver.AssessmentAlarmReceiver;
import com.caltavik.android.parser.dwo.module.base.ActionStatus;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.android.vos.entity.EntityVo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import javax.inject.Provider;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A timed assessment's time runs out: the time-up alarm hands the module to the assessment service,
 * which submits it on time-out and follows the submission to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTimeUpTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    private ServiceController<AssessmentManagerService> service;
    /** The learner's row of the quiz on the server (the dirty sync changes its state) and its copy from before. */
    private JsonObject quizLearner;
    private JsonObject quizLearnerBefore;

    /** The service ends with the test (its thread too); later tests get the process's WorkManager back. */
    @After
    public void endTheServiceAndItsWork() {
        if (service != null) {
            service.destroy();
        }
        WorkManager.getInstance(app).cancelAllWork();
        WorkManagerImpl.setDelegate(null);
        if (quizLearner != null) {
            for (String key : new java.util.ArrayList<>(quizLearner.keySet())) {
                quizLearner.remove(key);
            }
            quizLearnerBefore.entrySet().forEach(e -> quizLearner.add(e.getKey(), e.getValue()));
        }
    }

    @Test
    public void timeUpSubmitsTheAssessmentAndTellsTheLearner() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        // This application's sync workers run in this application's WorkManager (see MissionSubmissionChainTest).
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        // The learner started the quiz, whose time runs out now (her progress as the server sends it).
        JsonObject progress = new JsonObject();
        progress.addProperty("entityId", "m-quiz");
        progress.addProperty("gamificationEntityId", "m-quiz");
        progress.addProperty("userId", "u-learner-1");
        progress.addProperty("playableObjectId", "m-quiz");
        progress.addProperty("playableObjectType", "ASSESSMENT");
        progress.addProperty("status", "IN_PROGRESS");
        progress.addProperty("version", 1);
        progress.addProperty("timeoutTime", System.currentTimeMillis() / 1000);
        JsonArray rows = new JsonArray();
        rows.add(progress);
        JsonObject entities = server.store().object("entities");
        for (com.google.gson.JsonElement e : entities.getAsJsonArray("ENTITY_LEARNER")) {
            if ("el-m-quiz-u-learner-1".equals(e.getAsJsonObject().get("id").getAsString())) {
                quizLearner = e.getAsJsonObject();
                quizLearnerBefore = quizLearner.deepCopy();
                quizLearner.addProperty("timeoutTime", System.currentTimeMillis() / 1000); // her time on the server is up too
            }
        }
        entities.add("GAMIFICATION_ENTITY", rows);
        try {
            AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        } finally {
            entities.remove("GAMIFICATION_ENTITY");
        }

        // The service as the system starts it when the app's client binds to it.
        service = Robolectric.buildService(AssessmentManagerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AssessmentManagerService.class), service.get().onBind(new Intent()));

        // The time-up alarm goes off.
        Intent alarm = new Intent(app, AssessmentAlarmReceiver.class)
                .putExtra("com.caltavik:ARGS:ACTION", "com.caltavik:ARGS:ASSESSMENT_TIME_OUT")
                .putExtra("com.caltavik:ARG:Course:ENTITY_ID", "m-quiz")
                .putExtra("com.caltavik:ARG:Series:SERIES_ID", "s-onboard")
                .putExtra("com.caltavik:ARGS:ASSESSMENT_TIME_OUT_VALUE", System.currentTimeMillis());
        new AssessmentAlarmReceiver().onReceive(app, alarm);

        // The time-out action is followed to its end (which end depends on the server's assessment result).
        CoachingDao actions = component("coachingDaoProvider");
        EntityPendingAction[] timeOut = {null};
        AppGraph.waitFor(() -> {
            List<EntityPendingAction> stored = AppGraph.offMain(
                    () -> actions.observePendingActions("m-quiz", List.of("TIME_OUT")).blockingFirst());
            timeOut[0] = stored.isEmpty() ? null : stored.get(0);
            return timeOut[0] != null && timeOut[0].getActionStatus() != ActionStatus.ADDED
                    && timeOut[0].getActionStatus() != ActionStatus.PROCESSING;
        });
        EntityRepository repository = component("entityRepositoryProvider");
        EntityVo quiz = AppGraph.offMain(() -> (EntityVo) repository.observeEntity("m-quiz", "", false, false, true).blockingFirst());
        assertEquals(EntityStatus.SUBMITTED_ON_TIMEOUT, quiz.getStatus());

        // Once stopped, the service leaves no thread running.
        assertFalse(serviceThreads().isEmpty());
        service.destroy();
        service = null;
        AppGraph.waitFor(() -> serviceThreads().isEmpty());
    }

    /** The threads of the service's handler (named after the service). */
    private static List<Thread> serviceThreads() {
        List<Thread> threads = new java.util.ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.isAlive() && t.getName().equals("Service[" + AssessmentManagerService.class.getCanonicalName() + "]")) {
                threads.add(t);
            }
        }
        return threads;
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
