/*
 * Runs the mission submission path end to end under Robolectric against the shared stub server.
 * Each test gets the app's submitter from the helper, which logs in, loads the account, syncs the
 * mission and installs a WorkManager bound to this application. The submitter's workers then run
 * on the main looper, which waitFor pumps until the server's store shows the result. The stub
 * server's store outlives each test, so the fields snapshot the two missions before a test runs.
 * The @After puts those snapshots back, cancels pending work and clears the WorkManager delegate.
 * The third test uses the upload data source directly, off the main thread.
 */
package com.caltavik.android.modules.mission.submission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.database.entities.mission.SubmissionParent;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.database.enums.SubmissionState;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.datasource.submission.UploadDataSource;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.vos.content.media.AttachmentVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;
import java.util.function.Supplier;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner submits a recorded pitch: the submitter's WorkManager chain starts the session, uploads
 * the video to the bucket through the S3 SDK, waits for its conversion and submits the record.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionSubmissionChainTest {

    /** This application's work ends with the test; later tests get the process's WorkManager back. */
    /** The server's mission as it was: the test submits it, later tests read it unsubmitted. */
    private final JsonObject pitchBefore = TestServer.get().store().object("coaching").getAsJsonObject("m-pitch").deepCopy();
    /**
     * JUnit builds a new instance for each test, so both snapshots are taken before that test
     * runs. deepCopy matters here: the tests hold the store's live mission object and watch it
     * change, so a plain reference would change along with it and restore nothing.
     */
    private final JsonObject reviewedBefore = TestServer.get().store().object("coaching").getAsJsonObject("m-reviewed").deepCopy();

    @After
    public void endThisApplicationsWork() {
        // Cancelling comes before clearing the delegate, so getInstance still returns this
        // application's instance and its queued workers are the ones stopped.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork();
        // With the delegate cleared, getInstance no longer returns the instance that submitter
        // installed.
        WorkManagerImpl.setDelegate(null);
        // JsonObject.add replaces the member of that name, so each mission goes back to its
        // snapshot.
        TestServer.get().store().object("coaching").add("m-pitch", pitchBefore);
        TestServer.get().store().object("coaching").add("m-reviewed", reviewedBefore);
    }

    @Test
    public void aRecordedPitchReachesTheServerAsASubmittedRecord() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "pitch.mp4");
        byte[] recorded = "a recorded pitch video".getBytes(StandardCharsets.UTF_8);
        // These bytes are compared later with what the bucket holds, proving the upload carried
        // the file's content.
        Files.write(video.toPath(), recorded);
        submitter(app, "m-pitch").submit("m-pitch", 0, "u-learner-1",
                Collections.singletonList(new AttachmentVo("a1", MediaType.VIDEO.getId(), video.getPath())),
                EntityType.VIDEO_PITCH_COACHING, Collections.emptyList(), "My pitch", "s-onboarding");

        // This is the store's live object, so the records the server appends show up in it while
        // waitFor polls.
        JsonObject mission = server.store().object("coaching").getAsJsonObject("m-pitch");
        // A null return means the learner's record is not there yet; waitFor keeps pumping until
        // the first non-null record or the 60 s limit.
        JsonObject record = waitFor(() -> {
            for (JsonElement e : mission.getAsJsonArray("USER_ACTIVITY_RECORDS")) {
                if ("u-learner-1".equals(e.getAsJsonObject().get("userId").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
        assertEquals("act-m-pitch", record.get("activityId").getAsString());
        // Follows the record's media id to the server's media entry, then its original_path to the
        // bucket key "<bucket>/<path>".
        String mediaId = record.getAsJsonArray("mediaVos").get(0).getAsJsonObject().get("object").getAsString();
        String uploaded = server.store().media.get(mediaId).get("original_path").getAsString();
        assertArrayEquals(recorded, server.store().objects.get(StubServer.S3_BUCKET + "/" + uploaded));
        // The mission's first coaching session must have moved to SUBMITTED.
        assertEquals("SUBMITTED", mission.getAsJsonArray("USER_COACHING_ENTITY_SESSION").get(0).getAsJsonObject()
                .getAsJsonObject("sessionState").get("current").getAsString());
    }

    @Test
    public void aResubmissionIsSubmittedInTheSessionTheServerStarts() throws Exception {
        // Ana's session 1 of the mission is reviewed: the server starts session 2 for the new submission.
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "pitch.mp4");
        Files.write(video.toPath(), "a second pitch".getBytes(StandardCharsets.UTF_8));
        submitter(app, "m-reviewed").submit("m-reviewed", 0, "u-learner-1",
                Collections.singletonList(new AttachmentVo("a1", MediaType.VIDEO.getId(), video.getPath())),
                EntityType.VIDEO_PITCH_COACHING, Collections.emptyList(), "My pitch", "s-reviewed");
        JsonObject mission = TestServer.get().store().object("coaching").getAsJsonObject("m-reviewed");
        // The seeded mission already holds one record, so a size above 1 means the new one has
        // arrived at index 1.
        JsonObject record = waitFor(() -> mission.getAsJsonArray("USER_ACTIVITY_RECORDS").size() > 1
                ? mission.getAsJsonArray("USER_ACTIVITY_RECORDS").get(1).getAsJsonObject() : null);
        // The new record is filed under session 2 rather than the reviewed session 1.
        assertEquals(2, record.get("sessionNo").getAsInt());
    }

    @Test
    public void aDeletedSubmissionParentLeavesTheDevice() throws Exception {
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        // The data source comes from the same component provider the submitter's workers use.
        UploadDataSource uploads = component(app, "routingUploadDataSourceProvider");
        // The mission id and number 1 match the later query, so the query would find this parent
        // if the delete had not removed it.
        SubmissionParent parent = new SubmissionParent("m-pitch", 1, SubmissionState.UPLOAD_FAILED, new Date());
        // The save, the blocking delete and the query all run through AppGraph.offMain;
        // blockingAwait returns only once the delete has completed.
        AppGraph.offMain(() -> {
            uploads.saveSubmissionParent(parent);
            uploads.deleteSubmissionParent(parent).blockingAwait();
            return null;
        });
        // An empty list for the mission id and 1 shows the parent is gone from the device.
        assertEquals(0, (int) AppGraph.offMain(() -> uploads.getSubmissionParents("m-pitch", 1).blockingFirst().size()));
    }

    /** Logs Ana in, syncs the mission and builds the app's submitter. */
    private static WorkerMissionSubmitter submitter(MTApplication app, String entityId) throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        // WorkManager keeps the instance of the first application of the test JVM (androidx.startup runs
        // its initializer once a process): this application's workers run in this application's own.
        Configuration configuration = new Configuration.Builder().build();
        // The task executor wraps the configuration's own executor, so this application's workers
        // use the default threading.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        LoginRepository login = component(app, "loginRepositoryProvider");
        // Company settings come from the stub server's URL first. The login then runs off the main
        // thread and blocks until it returns.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // The session takes the stored account, as the splash screen has it do after a login.
        Boolean[] accountLoaded = {null};
        ((UserSession) component(app, "userSessionProvider")).refreshAccount().subscribe(loaded -> accountLoaded[0] = loaded);
        waitFor(() -> accountLoaded[0]);
        app.sync.fetch.SyncRepository sync = component(app, "fetchSyncRepositoryProvider");
        // toList().blockingGet() drains each sync stream, so the full sync and then the mission's
        // latest entity are stored before the submitter is built.
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchEntityLatest(entityId, "VIDEO_PITCH_COACHING", false).toList().blockingGet());

        // Every dependency comes from the application component's providers, as the workers
        // resolve theirs.
        return new WorkerMissionSubmitter(
                component(app, "routingUploadDataSourceProvider"), (UserSession) component(app, "userSessionProvider"),
                (Context) app, component(app, "submissionUploadSchedulerProvider"),
                (PushNotificationHandler) component(app, "pushNotificationHandlerProvider"),
                (LearningObjectDataSource) component(app, "combinedContentDataSourceProvider"),
                (MissionService) component(app, "missionRepositoryProvider"));
    }

    /** An object of the application's component (its provider of that name), as the app's workers get it. */
    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        // Reads the provider field off the component's concrete class by name. An unknown name
        // throws NoSuchFieldException, which fails the test.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }

    /** Runs the main looper (WorkManager starts workers there) until the value is there, at most 60 s. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // The limit is wall-clock time: 60 000 ms from the first call.
        long end = System.currentTimeMillis() + 60_000;
        T found;
        // The value is checked before any idling, so a value already present returns at once.
        while ((found = value.get()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle() runs the tasks queued on the paused main looper. The 50 ms sleep gives worker
            // threads time to post their next steps.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return found;
    }
}
