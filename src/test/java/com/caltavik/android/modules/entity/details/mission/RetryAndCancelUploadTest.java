package com.caltavik.android.modules.entity.details.mission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.databinding.EntityDetailsMissionSubmissionViewBinding;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.submission.SubmissionUiState;
import com.caltavik.android.vos.content.media.AttachmentVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * A learner's pitch is uploading while her mission's details screen is open: a failed upload shows
 * its failure there and is submitted again; an upload under way is cancelled from the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RetryAndCancelUploadTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    /** The server's mission as it was: the tests start sessions and submit it. */
    private final JsonObject missionBefore = TestServer.get().store().object("coaching").getAsJsonObject("m-reviewed").deepCopy();
    private ActivityController<LearnerHomeActivity> home;
    private MissionEntityDetailsFragment mission;
    private WorkerMissionSubmitter submitter;
    private final byte[] recorded = "a recorded pitch video".getBytes(StandardCharsets.UTF_8);

    @After
    public void endThisApplicationsWork() {
        StubServer server = TestServer.get();
        CountDownLatch hold = server.store().holdUploads;
        server.store().holdUploads = null;
        server.store().failUploads = false;
        if (hold != null) {
            hold.countDown();
        }
        try {
            if (home != null) {
                home.pause().stop().destroy();
            }
        } finally {
            WorkManager.getInstance(app).cancelAllWork();
            WorkManagerImpl.setDelegate(null);
            synchronized (server.store()) {
                server.store().object("coaching").add("m-reviewed", missionBefore);
            }
        }
    }

    @Test
    public void aFailedUploadShowsItsFailureAndIsSubmittedAgain() throws Exception {
        StubServer server = TestServer.get();
        openTheMission();
        server.store().failUploads = true;
        submitThePitch();
        // The failed attempt's work ends: nothing is left running that would hold a new attempt back.
        waitFor(() -> mission.getViewModel().getSubmissionUiStateLiveData().getValue() instanceof SubmissionUiState.FAILED && allWorkFinished());
        EntityDetailsMissionSubmissionViewBinding panel = panel();
        assertEquals(View.VISIBLE, panel.uploadingSubmissionFailedGroup.getVisibility());
        assertEquals(View.GONE, panel.uploadingSubmissionGroup.getVisibility());

        // The failure allows a new submission: sent again, it reaches the server.
        server.store().failUploads = false;
        submitThePitch();
        JsonObject[] record = {null};
        waitFor(() -> (record[0] = serverRecord()) != null);
        String mediaId = record[0].getAsJsonArray("mediaVos").get(0).getAsJsonObject().get("object").getAsString();
        String uploaded = server.store().media.get(mediaId).get("original_path").getAsString();
        assertArrayEquals(recorded, server.store().objects.get(StubServer.S3_BUCKET + "/" + uploaded));
    }

    @Test
    public void cancelStopsAnUploadUnderWay() throws Exception {
        StubServer server = TestServer.get();
        openTheMission();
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
        submitThePitch();
        EntityDetailsMissionSubmissionViewBinding panel = panel();
        waitFor(() -> held.getCount() == 0 && mission.getViewModel().getSubmissionUiStateLiveData().getValue() instanceof SubmissionUiState.UPLOADING
                && panel.cancleTv.getVisibility() == View.VISIBLE && panel.uploadingSubmissionGroup.getVisibility() == View.VISIBLE);

        panel.cancleTv.performClick();
        waitFor(() -> mission.getViewModel().getSubmissionUiStateLiveData().getValue() == SubmissionUiState.Cancelled.INSTANCE
                && allWorkFinished());
        assertEquals(View.GONE, panel.rootLayout.getVisibility());
        assertEquals(View.GONE, panel.uploadingSubmissionGroup.getVisibility());
        assertEquals(View.GONE, panel.uploadingSubmissionFailedGroup.getVisibility());
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag("missionSubmisisonWorkTag_m-reviewed").get()) {
            assertTrue(work.getState() + "", work.getState() == WorkInfo.State.CANCELLED || work.getState() == WorkInfo.State.SUCCEEDED);
        }
        assertEquals(null, serverRecord());
    }

    /** Logs Ana in, syncs, and opens her reviewed pitch mission from the home screen (as MissionOverviewTest). */
    private void openTheMission() throws Exception {
        StubServer server = TestServer.get();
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
        AppGraph.offMain(() -> sync.fetchEntityLatest("m-reviewed", "VIDEO_PITCH_COACHING", false).toList().blockingGet());
        submitter = new WorkerMissionSubmitter(
                component("routingUploadDataSourceProvider"), (UserSession) component("userSessionProvider"),
                (Context) app, component("submissionUploadSchedulerProvider"),
                (PushNotificationHandler) component("pushNotificationHandlerProvider"),
                (LearningObjectDataSource) component("combinedContentDataSourceProvider"),
                (MissionService) component("missionRepositoryProvider"));

        home = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-reviewed");
        args.putString("com.caltavik:ARG:Series:SERIES_ID", "s-reviewed");
        args.putString("fromScreen", "DASHBOARD");
        host.getNavController().navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EntityDetailsFragment);
        EntityDetailsFragment details = (EntityDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> shown(details) instanceof MissionEntityDetailsFragment && shown(details).getView() != null
                && ((MissionEntityDetailsFragment) shown(details)).getBinding().getDetails() != null
                && ((MissionEntityDetailsFragment) shown(details)).getViewModel().getSubmissionUiStateLiveData().getValue() != null);
        mission = (MissionEntityDetailsFragment) shown(details);
    }

    /** What the recorder's submit does with a recorded pitch. */
    private void submitThePitch() throws Exception {
        File video = new File(app.getFilesDir(), "pitch.mp4");
        Files.write(video.toPath(), recorded);
        submitter.submit("m-reviewed", 0, "u-learner-1",
                Collections.singletonList(new AttachmentVo("a1", MediaType.VIDEO.getId(), video.getPath())),
                EntityType.VIDEO_PITCH_COACHING, Collections.emptyList(), "My pitch", "s-reviewed");
    }

    /** The mission's upload panel on the details screen's bottom bar. */
    private EntityDetailsMissionSubmissionViewBinding panel() {
        return ((MissionSubmissionView) home.get().findViewById(R.id.submissionUploadView)).getBinding();
    }

    /** Ana's record of the mission that this test's submission made (the seed's is rec-m-reviewed-1). */
    private JsonObject serverRecord() {
        synchronized (TestServer.get().store()) {
            for (JsonElement e : TestServer.get().store().object("coaching").getAsJsonObject("m-reviewed").getAsJsonArray("USER_ACTIVITY_RECORDS")) {
                JsonObject record = e.getAsJsonObject();
                if ("u-learner-1".equals(record.get("userId").getAsString()) && !"rec-m-reviewed-1".equals(record.get("id").getAsString())) {
                    return record;
                }
            }
        }
        return null;
    }

    private boolean allWorkFinished() {
        try {
            for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag("missionSubmisisonWorkTag_m-reviewed").get()) {
                if (!work.getState().isFinished()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Fragment shown(Fragment parent) {
        return parent.getChildFragmentManager().getFragments().isEmpty() ? null : parent.getChildFragmentManager().getFragments().get(0);
    }

    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }

    /** Runs the main looper, moving its clock (pages start with postDelayed), until the condition holds, at most 30 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
