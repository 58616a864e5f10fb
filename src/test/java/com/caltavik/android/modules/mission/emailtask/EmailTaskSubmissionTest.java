package com.caltavik.android.modules.mission.emailtask;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.MissionSubmissionBinding;
import com.caltavik.android.error.EmptyEmailError;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.LearnerLists;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragment;
import com.caltavik.android.vos.content.media.AttachmentVo;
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
import java.util.HashSet;
import java.util.Set;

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
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * A learner opens her email/task mission from her coaching series and its editor from the mission's
 * record button: submitted empty, it shows its error; she writes the email, attaches two files from the
 * picker and submits: the submission chain uploads the files and the server gets the record with the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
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

    private ActivityController<LearnerHomeActivity> home;

    @After
    public void endThisApplicationsWork() {
        if (home != null) {
            home.pause().stop().destroy();
        }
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
    public void theWrittenEmailAndItsTwoAttachmentsReachTheServer() throws Exception {
        StubServer server = AppScreens.server();
        // The mission is the learner's while the test runs: a module of the coaching series, as m-pitch is.
        synchronized (server.store()) {
            entities.getAsJsonArray("ENTITY_LEARNER").add(assignment[0]);
            entities.getAsJsonArray("USER_SERIES_ENTITY").add(assignment[1]);
            entities.getAsJsonArray("GAME_STATIC").add(assignment[2]);
            coachingElements.add(taskElement);
        }
        LearnerLists lists = LearnerLists.logIn();
        home = lists.home;
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This application's workers run in its own WorkManager (see MissionSubmissionChainTest).
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        // The series tab lists her coaching series; its details list the mission; its record button opens the editor.
        EntityDetailsFragment details = LearnerHomeScreens.openModule(home.get(), LearnerHomeScreens.openSeries(home.get(), 0, "s-coach"), "m-task");
        waitFor60(() -> LearnerLists.child(details) instanceof MissionEntityDetailsFragment
                && ((MissionEntityDetailsFragment) LearnerLists.child(details)).getViewModel().getSubmissionUiStateLiveData().getValue() != null);
        ((MissionSubmissionBinding) DataBindingUtil.findBinding(home.get().findViewById(R.id.submissionUploadView))).recordButton.performClick();
        waitFor60(() -> lists.shown() instanceof EmailTaskEditorFragment && lists.shown().getView() != null);
        View screen = lists.shown().requireView();
        // Once the mission's details are loaded, the editor shows a row for each file to attach.
        RecyclerView attachments = screen.findViewById(R.id.recyclerViewAttachments);
        waitFor60(() -> attachments.getAdapter() != null && attachments.getAdapter().getItemCount() == 2);

        // Submitted empty, the editor shows the empty email's error.
        screen.findViewById(R.id.submitEmailTask).performClick();
        waitFor60(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(EmptyEmailError.INSTANCE.getMessageText(app), ShadowToast.getTextOfLatestToast());

        // She picks two files at once.
        byte[][] attached = {"the quote".getBytes(StandardCharsets.UTF_8), "the price list".getBytes(StandardCharsets.UTF_8)};
        File[] files = {new File(app.getFilesDir(), "quote.pdf"), new File(app.getFilesDir(), "prices.pdf")};
        Files.write(files[0].toPath(), attached[0]);
        Files.write(files[1].toPath(), attached[1]);
        screen.findViewById(R.id.attachment_title).performClick();
        ShadowActivity shadowHome = Shadows.shadowOf(home.get());
        ShadowActivity.IntentForResult[] picker = {null};
        waitFor60(() -> (picker[0] = shadowHome.getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, picker[0].intent.getAction());
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(files[0]));
        picked.addItem(new ClipData.Item(Uri.fromFile(files[1])));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowHome.receiveResult(picker[0].intent, Activity.RESULT_OK, result);
        // Both files are listed among the attachments.
        waitFor60(() -> {
            DelegationAdapter<?, ?> shown = (DelegationAdapter<?, ?>) attachments.getAdapter();
            int listed = 0;
            for (int i = 0; i < shown.getItemCount(); i++) {
                String path = ((AttachmentVo) shown.getItemAt(i)).getLocalPath();
                listed += files[0].getPath().equals(path) || files[1].getPath().equals(path) ? 1 : 0;
            }
            return listed == 2;
        });

        ((RichEditor) screen.findViewById(R.id.editor)).setHtml("<p>Thanks for the call, the quote is attached.</p>");
        screen.findViewById(R.id.submitEmailTask).performClick();
        waitFor60(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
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
        // The record holds the two uploaded files and the text.
        Set<String> held = new HashSet<>();
        for (JsonElement media : record[0].getAsJsonArray("mediaVos")) {
            String object = media.getAsJsonObject().get("object").getAsString();
            JsonObject uploaded = server.store().media.get(object);
            held.add(uploaded == null ? object : new String(server.store().objects.get(StubServer.S3_BUCKET + "/"
                    + uploaded.get("original_path").getAsString()), StandardCharsets.UTF_8));
        }
        assertEquals(Set.of("the quote", "the price list", "<p>Thanks for the call, the quote is attached.</p>"), held);
    }

    /** Runs the main looper (WorkManager starts workers there), its clock 100 ms on each poll, until the condition holds, at most 60 s. */
    private static void waitFor60(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
