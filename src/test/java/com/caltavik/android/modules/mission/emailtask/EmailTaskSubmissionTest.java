package com.caltavik.android.modules.mission.emailtask;

import com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.error.EmptyEmailError;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.content.media.AttachmentVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.richtexteditor.RichEditor;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppGraph;
import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * A learner writes an email/task mission in its editor: submitted empty, it shows its error; she
 * attaches a file from the picker and submits: the submission chain uploads the file and the server gets the record with the text.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailTaskSubmissionTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    /** The server's mission as it was: the test submits it. */
    private final JsonObject taskBefore = TestServer.get().store().object("coaching").getAsJsonObject("m-task").deepCopy();

    /** The learner's assignment of the mission (as the seed has m-pitch's), served while the test runs. */
    private final JsonObject entities = TestServer.get().store().object("entities");
    private final JsonObject[] assignment = {
            assigned("ENTITY_LEARNER", "el-m-pitch-u-learner-1", "id"), assigned("USER_SERIES_ENTITY", "m-pitch", "entityId"),
            taskBefore.getAsJsonArray("GAME_STATIC").get(0).getAsJsonObject().deepCopy()};
    /** The coaching series' elements, which the app keeps its modules of the series by. */
    private final JsonArray coachingElements = Store.find(TestServer.get().store().array("series"), "id", "s-coach").getAsJsonArray("mtelements");
    private final JsonObject taskElement = JsonParser.parseString("{\"gameId\":\"m-task\",\"type\":11}").getAsJsonObject();

    @After
    public void endThisApplicationsWork() {
        WorkManager.getInstance(app).cancelAllWork();
        WorkManagerImpl.setDelegate(null);
        synchronized (TestServer.get().store()) {
            TestServer.get().store().object("coaching").add("m-task", taskBefore);
            String[] keys = {"ENTITY_LEARNER", "USER_SERIES_ENTITY", "GAME_STATIC"};
            for (int i = 0; i < keys.length; i++) {
                entities.getAsJsonArray(keys[i]).remove(assignment[i]);
            }
            coachingElements.remove(taskElement);
        }
    }

    /** m-pitch's row of that key, made m-task's. */
    private JsonObject assigned(String key, String value, String field) {
        JsonObject row = Store.find(entities.getAsJsonArray(key), field, value).deepCopy();
        for (String f : new String[]{"id", "entityId", "entityType"}) {
            if (row.has(f)) {
                row.addProperty(f, row.get(f).getAsString().replace("m-pitch", "m-task").replace("VIDEO_PITCH", "TASK_EVALUATION"));
            }
        }
        return row;
    }

    @Test
    public void theWrittenEmailAndItsAttachmentReachTheServer() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        // The mission is the learner's while the test runs: a module of the coaching series, as m-pitch is.
        synchronized (server.store()) {
            entities.getAsJsonArray("ENTITY_LEARNER").add(assignment[0]);
            entities.getAsJsonArray("USER_SERIES_ENTITY").add(assignment[1]);
            entities.getAsJsonArray("GAME_STATIC").add(assignment[2]);
            coachingElements.add(taskElement);
        }
        // This application's workers run in its own WorkManager (see MissionSubmissionChainTest).
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        Boolean[] accountLoaded = {null};
        ((UserSession) component("userSessionProvider")).refreshAccount().subscribe(loaded -> accountLoaded[0] = loaded);
        AppGraph.waitFor(() -> accountLoaded[0] != null);
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchEntityLatest("m-task", "TASK_EVALUATION_COACHING", false).toList().blockingGet());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The mission overview opens the editor with the mission's basic details (MissionNavigator's arguments).
        MissionService missions = component("missionRepositoryProvider");
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-task");
        args.putInt("entityVersion", 1);
        args.putParcelable("com.caltavik:ARG:Mission:EMAIL_TASK", AppGraph.offMain(
                () -> missions.fetchBasicDetails("m-task", 1, "m-task").blockingFirst().getEmailTaskMissionVo()));
        LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        host.getNavController().navigate(R.id.missionEmailTaskFragment, args);
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof EmailTaskEditorFragment);
        EmailTaskEditorFragment editor = (EmailTaskEditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        View screen = editor.requireView();
        // Text and one file: the editor and the attachments are shown.
        AppGraph.waitFor(() -> screen.findViewById(R.id.attachment_title).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.editor_layout).getVisibility() == View.VISIBLE);

        // Submitted empty, the editor shows the empty email's error.
        screen.findViewById(R.id.submitEmailTask).performClick();
        AppGraph.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(EmptyEmailError.INSTANCE.getMessageText(app), ShadowToast.getTextOfLatestToast());

        File quote = new File(app.getFilesDir(), "quote.pdf");
        byte[] attached = "the quote".getBytes(StandardCharsets.UTF_8);
        Files.write(quote.toPath(), attached);
        screen.findViewById(R.id.attachment_title).performClick();
        ShadowActivity shadowHome = Shadows.shadowOf(home);
        ShadowActivity.IntentForResult[] picker = {null};
        AppGraph.waitFor(() -> (picker[0] = shadowHome.getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, picker[0].intent.getAction());
        shadowHome.receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(quote)));
        // The picked file is listed among the attachments.
        RecyclerView attachments = screen.findViewById(R.id.recyclerViewAttachments);
        AppGraph.waitFor(() -> {
            DelegationAdapter<?, ?> shown = (DelegationAdapter<?, ?>) attachments.getAdapter();
            for (int i = 0; i < shown.getItemCount(); i++) {
                if (quote.getPath().equals(((AttachmentVo) shown.getItemAt(i)).getLocalPath())) {
                    return true;
                }
            }
            return false;
        });

        ((RichEditor) screen.findViewById(R.id.editor)).setHtml("<p>Thanks for the call, the quote is attached.</p>");
        screen.findViewById(R.id.submitEmailTask).performClick();
        AppGraph.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JsonObject mission = server.store().object("coaching").getAsJsonObject("m-task");
        JsonObject[] record = {null};
        waitFor60(() -> {
            synchronized (server.store()) {
                for (JsonElement e : mission.getAsJsonArray("USER_ACTIVITY_RECORDS")) {
                    if ("u-learner-1".equals(e.getAsJsonObject().get("userId").getAsString())) {
                        record[0] = e.getAsJsonObject();
                    }
                }
            }
            return record[0] != null;
        });
        assertEquals("act-m-task", record[0].get("activityId").getAsString());
        String mediaId = record[0].getAsJsonArray("mediaVos").get(0).getAsJsonObject().get("object").getAsString();
        String uploaded = server.store().media.get(mediaId).get("original_path").getAsString();
        assertArrayEquals(attached, server.store().objects.get(StubServer.S3_BUCKET + "/" + uploaded));
        assertEquals("<p>Thanks for the call, the quote is attached.</p>",
                record[0].getAsJsonArray("mediaVos").get(1).getAsJsonObject().get("object").getAsString());
    }

    /** An object of the application's component (its provider of that name), as the app's workers get it. */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }

    /** Runs the main looper (WorkManager starts workers there) until the condition holds, at most 60 s. */
    private static void waitFor60(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
