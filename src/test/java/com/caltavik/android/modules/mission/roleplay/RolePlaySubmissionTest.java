package com.caltavik.android.modules.mission.roleplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.databinding.EntityDetailsMissionSubmissionViewBinding;
import com.caltavik.android.databinding.MissionSubmissionBinding;
import com.caltavik.android.databinding.RolePlayRecordingFragmentBindingBase;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.mission.submission.draft.MissionDraftFiles;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.LearnerLists;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment;
import com.caltavik.android.modules.entity.details.mission.MissionSubmissionView;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.submission.SubmissionUiState;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * A learner opens her role-play from her coaching series, records it through the camera app and submits
 * it; its upload fails, and a new take, submitted from the mission's record button, reaches the
 * server: the submission chain uploads the video and the server gets the record. An upload under way
 * is cancelled from the mission's details screen. A take cancelled in the camera app is no draft.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class RolePlaySubmissionTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    /** The server's mission as it was: the test submits it. */
    private final JsonObject rolePlayBefore = TestServer.get().store().object("coaching").getAsJsonObject("m-roleplay").deepCopy();
    /** The server's modules as they were: the test assigns the role-play to Ana. */
    private final JsonObject entitiesBefore = TestServer.get().store().object("entities").deepCopy();
    /** The coaching series' elements, which the app keeps its modules of the series by. */
    private final JsonArray coachingElements = Store.find(TestServer.get().store().array("series"), "id", "s-coach").getAsJsonArray("mtelements");
    private final JsonObject rolePlayElement = JsonParser.parseString("{\"gameId\":\"m-roleplay\",\"type\":10}").getAsJsonObject();
    private ActivityController<LearnerHomeActivity> home;
    private LearnerLists lists;

    @After
    public void endThisApplicationsWork() throws Exception {
        try {
            if (home != null) {
                home.pause().stop().destroy(); // the screen's player is released
            }
        } finally {
            TestServer.get().store().failUploads = false;
            CountDownLatch hold = TestServer.get().store().holdUploads;
            TestServer.get().store().holdUploads = null;
            if (hold != null) {
                hold.countDown();
            }
            forgetFileProviderRoots();
            WorkManager.getInstance(app).cancelAllWork();
            WorkManagerImpl.setDelegate(null);
            synchronized (TestServer.get().store()) {
                TestServer.get().store().object("coaching").add("m-roleplay", rolePlayBefore);
                TestServer.get().store().data.add("entities", entitiesBefore);
                coachingElements.remove(rolePlayElement);
            }
        }
    }

    @Test
    public void aNewTakeAfterAFailedUploadReachesTheServer() throws Exception {
        StubServer server = AppScreens.server();
        MissionEntityDetailsFragment mission = openTheRolePlay(server);

        // Take 1: its upload is refused; the mission's screen shows the failure once its work has ended.
        server.store().failUploads = true;
        recordAndSubmit(lists, "take 1".getBytes(StandardCharsets.UTF_8));
        waitFor(() -> mission.getViewModel().getSubmissionUiStateLiveData().getValue() instanceof SubmissionUiState.FAILED && allWorkFinished());
        assertEquals(View.VISIBLE, panel().uploadingSubmissionFailedGroup.getVisibility());
        assertEquals(View.GONE, panel().uploadingSubmissionGroup.getVisibility());
        server.store().failUploads = false;

        // Take 2, recorded anew from the mission's record button, reaches the server.
        byte[] recorded = "take 2".getBytes(StandardCharsets.UTF_8);
        recordAndSubmit(lists, recorded);
        JsonObject[] record = {null};
        waitFor(() -> {
            synchronized (server.store()) {
                for (JsonElement e : server.store().object("coaching").getAsJsonObject("m-roleplay").getAsJsonArray("USER_ACTIVITY_RECORDS")) {
                    if ("u-learner-1".equals(e.getAsJsonObject().get("userId").getAsString())) {
                        record[0] = e.getAsJsonObject();
                    }
                }
            }
            return record[0] != null;
        });
        assertEquals("act-m-roleplay", record[0].get("activityId").getAsString());
        String mediaId = record[0].getAsJsonArray("mediaVos").get(0).getAsJsonObject().get("object").getAsString();
        String uploaded = server.store().media.get(mediaId).get("original_path").getAsString();
        assertArrayEquals(recorded, server.store().objects.get(StubServer.S3_BUCKET + "/" + uploaded));
    }

    @Test
    public void cancelStopsAnUploadUnderWay() throws Exception {
        StubServer server = AppScreens.server();
        MissionEntityDetailsFragment mission = openTheRolePlay(server);
        // The upload is under way once the server holds its PUT. Before that its worker may still wait
        // on the main looper to start, and WorkManager starts it even when it was cancelled meanwhile.
        CountDownLatch held = new CountDownLatch(1);
        server.store().holdUploads = new CountDownLatch(1) {
            @Override
            public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
                held.countDown();
                return super.await(timeout, unit);
            }
        };
        recordAndSubmit(lists, "a take".getBytes(StandardCharsets.UTF_8));
        EntityDetailsMissionSubmissionViewBinding panel = panel();
        waitFor(() -> held.getCount() == 0 && mission.getViewModel().getSubmissionUiStateLiveData().getValue() instanceof SubmissionUiState.UPLOADING
                && panel.cancleTv.getVisibility() == View.VISIBLE && panel.uploadingSubmissionGroup.getVisibility() == View.VISIBLE);

        panel.cancleTv.performClick();
        waitFor(() -> mission.getViewModel().getSubmissionUiStateLiveData().getValue() == SubmissionUiState.Cancelled.INSTANCE
                && allWorkFinished());
        assertEquals(View.GONE, panel.rootLayout.getVisibility());
        assertEquals(View.GONE, panel.uploadingSubmissionGroup.getVisibility());
        assertEquals(View.GONE, panel.uploadingSubmissionFailedGroup.getVisibility());
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag("missionSubmisisonWorkTag_m-roleplay").get()) {
            assertTrue(work.getState() + "", work.getState() == WorkInfo.State.CANCELLED || work.getState() == WorkInfo.State.SUCCEEDED);
        }
        assertEquals(0, server.store().object("coaching").getAsJsonObject("m-roleplay").getAsJsonArray("USER_ACTIVITY_RECORDS").size());
    }

    @Test
    public void aCancelledTakeIsNoDraft() throws Exception {
        openTheRolePlay(AppScreens.server());
        // The camera app had begun its file when she cancelled: the recorder stays ready to record.
        ShadowActivity.IntentForResult camera = recordInTheCamera(lists, "a partial take".getBytes(StandardCharsets.UTF_8));
        RolePlayRecordingFragmentBindingBase screen = ((RolePlayRecordingFragment) lists.shown()).getBinding();
        Shadows.shadowOf(home.get()).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        home.resume();
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, screen.detailsLayout.getVisibility());
        assertNotEquals(View.VISIBLE, screen.saveDraftView.containerLayout.getVisibility());
    }

    /**
     * The role-play is Ana's; she logs in from the app's start, and the series tab's coaching series
     * lists it: its details screen, once the mission has loaded.
     */
    private MissionEntityDetailsFragment openTheRolePlay(StubServer server) throws Exception {
        assignRolePlay(server);
        forgetFileProviderRoots(); // an earlier application's files folder
        lists = LearnerLists.logIn();
        home = lists.home;
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000); // about 200 MB free to record into
        // This application's workers run in its own WorkManager (see MissionSubmissionChainTest).
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        EntityDetailsFragment details = LearnerHomeScreens.openModule(home.get(), LearnerHomeScreens.openSeries(home.get(), 0, "s-coach"), "m-roleplay");
        waitFor(() -> LearnerLists.child(details) instanceof MissionEntityDetailsFragment
                && ((MissionEntityDetailsFragment) LearnerLists.child(details)).getViewModel().getSubmissionUiStateLiveData().getValue() != null);
        return (MissionEntityDetailsFragment) LearnerLists.child(details);
    }

    /** The mission's upload panel on the details screen's bottom bar. */
    private EntityDetailsMissionSubmissionViewBinding panel() {
        return ((MissionSubmissionView) home.get().findViewById(R.id.submissionUploadView)).getBinding();
    }

    /**
     * She taps the mission's record button; on the recorder (its drafts' list, once there are any: its
     * record-new row) she records through the camera app and submits the recording.
     */
    private void recordAndSubmit(LearnerLists lists, byte[] recorded) throws Exception {
        ShadowActivity.IntentForResult camera = recordInTheCamera(lists, recorded);
        RolePlayRecordingFragmentBindingBase screen = ((RolePlayRecordingFragment) lists.shown()).getBinding();
        Shadows.shadowOf(home.get()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        home.resume();
        // The recording waits to be saved or submitted.
        waitFor(() -> screen.saveDraftView.containerLayout.getVisibility() == View.VISIBLE);
        screen.saveDraftView.statusText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The recorder goes back to the mission.
        waitFor(() -> lists.shown() instanceof EntityDetailsFragment);
    }

    /**
     * From the mission's record button to the camera app (on the recorder's drafts' list, once there
     * are any: its record-new row), which has recorded into the file it was given (the app's
     * FileProvider name of the next draft's file in its drafts folder) while the home was stopped;
     * the home has started again, its result not yet delivered.
     */
    private ShadowActivity.IntentForResult recordInTheCamera(LearnerLists lists, byte[] recorded) throws Exception {
        ((MissionSubmissionBinding) DataBindingUtil.findBinding(home.get().findViewById(R.id.submissionUploadView))).recordButton.performClick();
        waitFor(() -> lists.shown() instanceof RolePlayRecordingFragment && lists.shown().getView() != null);
        RolePlayRecordingFragment recorder = (RolePlayRecordingFragment) lists.shown();
        RolePlayRecordingFragmentBindingBase screen = recorder.getBinding();
        waitFor(() -> screen.detailsLayout.getVisibility() == View.VISIBLE || screen.multipleDraftsView.rootLayout.getVisibility() == View.VISIBLE);
        if (screen.detailsLayout.getVisibility() != View.VISIBLE) {
            LearnerLists.click(screen.multipleDraftsView.recyclerView, item -> !(item instanceof MissionDraftVo)); // the record-new row
        }
        waitFor(() -> screen.recordVideo.getVisibility() == View.VISIBLE && screen.detailsLayout.getVisibility() == View.VISIBLE);
        screen.recordVideo.performClick();
        waitFor(() -> quality() != null && quality().getView() != null);
        quality().getBinding().rightTextView.performClick(); // high
        ShadowActivity shadowHome = Shadows.shadowOf(home.get());
        ShadowActivity.IntentForResult[] camera = {null};
        waitFor(() -> (camera[0] = shadowHome.getNextStartedActivityForResult()) != null);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera[0].intent.getAction());
        home.pause().stop(); // the camera app is in front
        Uri output = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(MissionDraftFiles.getDraftsDirectory(app), output.getLastPathSegment()).toPath(), recorded);
        home.restart(); // and answers as the home comes back
        return camera[0];
    }

    private boolean allWorkFinished() {
        try {
            for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag("missionSubmisisonWorkTag_m-roleplay").get()) {
                if (!work.getState().isFinished()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Assigns the role-play to Ana on the server (unassigned in the seed, so that the tests counting
     * her modules don't see it): the submission's workers read the learner's module from her sync.
     */
    private void assignRolePlay(StubServer server) {
        JsonObject row = new JsonObject();
        row.addProperty("id", "el-m-roleplay-u-learner-1");
        row.addProperty("entityId", "m-roleplay");
        row.addProperty("userId", "u-learner-1");
        row.addProperty("entityVersion", 1);
        row.addProperty("entityType", "VIDEO_PITCH_COACHING");
        row.addProperty("entityState", "ADDED");
        row.addProperty("addedOn", 1735689600);
        row.addProperty("dueOn", 0);
        row.addProperty("locked", false);
        JsonObject state = new JsonObject();
        state.addProperty("current", "ADDED");
        row.add("state", state);
        // In the coaching series beside the pitch (the app lists a learner's modules by their series).
        JsonObject inSeries = new JsonObject();
        inSeries.addProperty("series", "s-coach");
        inSeries.addProperty("entityId", "m-roleplay");
        inSeries.addProperty("locked", false);
        inSeries.addProperty("displayOrder", 2);
        inSeries.addProperty("exist", true);
        synchronized (server.store()) {
            JsonObject entities = server.store().object("entities");
            entities.getAsJsonArray("USER_SERIES_ENTITY").add(inSeries);
            coachingElements.add(rolePlayElement);
            entities.getAsJsonArray("ENTITY_LEARNER").add(row);
            entities.getAsJsonArray("GAME_STATIC").add(server.store().object("coaching").getAsJsonObject("m-roleplay").getAsJsonArray("GAME_STATIC").get(0).deepCopy());
        }
    }

    /**
     * FileProvider keeps each authority's folders in a static cache: the next application of this JVM
     * has another files folder, and the recorder's file would be found under no root.
     */
    private static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        java.util.Map<?, ?> roots = (java.util.Map<?, ?>) cache.get(null);
        synchronized (roots) {
            roots.clear();
        }
    }

    private BaseFormBottomFragment quality() {
        return (BaseFormBottomFragment) home.get().getSupportFragmentManager().findFragmentByTag("Popup");
    }

    /** Runs the main looper, its clock 100 ms on each poll, until the condition holds, at most 60 s. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
