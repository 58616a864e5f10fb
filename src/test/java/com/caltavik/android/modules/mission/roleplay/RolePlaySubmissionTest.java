package com.caltavik.android.modules.mission.roleplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.databinding.RolePlayRecordingFragmentBindingBase;
import com.caltavik.android.mission.submission.draft.MissionDraftFiles;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import server.AppGraph;
import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * A learner records a role-play through the camera app and submits it: the submission chain
 * uploads the video and the server gets the record.
 */
@RunWith(RobolectricTestRunner.class)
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

    @After
    public void endThisApplicationsWork() throws Exception {
        try {
            if (home != null) {
                home.pause().stop().destroy(); // the screen's player is released
            }
        } finally {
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
    public void theRecordedRolePlayReachesTheServer() throws Exception {
        StubServer server = TestServer.get();
        assignRolePlay(server);
        forgetFileProviderRoots(); // an earlier application's files folder
        new AppGraph(app); // online, with a device id
        // This application's workers run in its own WorkManager (see MissionSubmissionChainTest).
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        Boolean[] accountLoaded = {null};
        ((UserSession) component("userSessionProvider")).refreshAccount().subscribe(loaded -> accountLoaded[0] = loaded);
        waitFor(() -> accountLoaded[0] != null);
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchEntityLatest("m-roleplay", "VIDEO_PITCH_COACHING", false).toList().blockingGet());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000); // about 200 MB free to record into

        // The mission overview opens the recorder with the mission's basic details (MissionNavigator's arguments).
        MissionService missions = component("missionRepositoryProvider");
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-roleplay");
        args.putInt("entityVersion", 1);
        args.putParcelable("com.caltavik:ARG:Mission:ROLE_PLAY", AppGraph.offMain(
                () -> missions.fetchBasicDetails("m-roleplay", 1, "m-roleplay").blockingFirst().getRolePlayVo()));
        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        host.getNavController().navigate(R.id.missionRoleplayFragment, args);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RolePlayRecordingFragment);
        RolePlayRecordingFragment recorder = (RolePlayRecordingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> recorder.getView() != null);
        RolePlayRecordingFragmentBindingBase screen = recorder.getBinding();
        // No drafts yet: the screen opens ready to record.
        waitFor(() -> screen.recordVideo.getVisibility() == View.VISIBLE && screen.detailsLayout.getVisibility() == View.VISIBLE);

        screen.recordVideo.performClick();
        waitFor(() -> quality() != null && quality().getView() != null);
        quality().getBinding().rightTextView.performClick(); // high
        ShadowActivity shadowHome = Shadows.shadowOf(home.get());
        ShadowActivity.IntentForResult[] camera = {null};
        waitFor(() -> (camera[0] = shadowHome.getNextStartedActivityForResult()) != null);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera[0].intent.getAction());
        // The camera app records into the file it was given, then answers.
        byte[] recorded = "a recorded role-play video".getBytes(StandardCharsets.UTF_8);
        Uri output = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI is the app's FileProvider name of the next draft's file in its drafts folder.
        Files.write(new File(MissionDraftFiles.getDraftsDirectory(app), output.getLastPathSegment()).toPath(), recorded);
        shadowHome.receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());
        // The recording waits to be saved or submitted.
        waitFor(() -> screen.saveDraftView.containerLayout.getVisibility() == View.VISIBLE);

        screen.saveDraftView.statusText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JsonObject mission = server.store().object("coaching").getAsJsonObject("m-roleplay");
        JsonObject[] record = {null};
        waitFor(() -> {
            synchronized (server.store()) {
                for (JsonElement e : mission.getAsJsonArray("USER_ACTIVITY_RECORDS")) {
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

    /** An object of the application's component (its provider of that name), as the app's workers get it. */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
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
