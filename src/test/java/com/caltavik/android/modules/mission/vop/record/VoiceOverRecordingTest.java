package com.caltavik.android.modules.mission.vop.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.MissionSubmissionBinding;
import com.caltavik.android.databinding.VoiceOverPptRecordingBinding;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.mission.submission.draft.MissionDraftFiles;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.LearnerLists;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import app.pdfviewer.web.JavascriptBridge;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import server.Store;
import server.StubServer;
import server.TestServer;

/**
 * A learner opens her voice-over mission from her coaching series and its recorder from the mission's
 * record button: over the deck the server serves she records, turning two slides, and keeps the
 * recording as a draft; back on the mission, the recorder lists the kept draft, she resumes it and
 * submits it: the server's record holds her audio and the slides she turned to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class VoiceOverRecordingTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    /** The learner's assignment of the mission (as the seed has m-pitch's), served while the test runs. */
    private final JsonObject entities = TestServer.get().store().object("entities");
    private final JsonObject[] assignment = {
            assigned("ENTITY_LEARNER", "el-m-pitch-u-learner-1", "id"), assigned("USER_SERIES_ENTITY", "m-pitch", "entityId"),
            TestServer.get().store().object("coaching").getAsJsonObject("m-vop").getAsJsonArray("GAME_STATIC").get(0).getAsJsonObject().deepCopy()};
    private final JsonArray coachingElements = Store.find(TestServer.get().store().array("series"), "id", "s-coach").getAsJsonArray("mtelements");
    private final JsonObject voiceOverElement = JsonParser.parseString("{\"gameId\":\"m-vop\",\"type\":9}").getAsJsonObject();
    private ActivityController<LearnerHomeActivity> home;

    @After
    public void endThisApplicationsWork() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        WorkManager.getInstance(app).cancelAllWork();
        WorkManagerImpl.setDelegate(null);
        synchronized (TestServer.get().store()) {
            String[] keys = {"ENTITY_LEARNER", "USER_SERIES_ENTITY", "GAME_STATIC"};
            for (int i = 0; i < keys.length; i++) {
                entities.getAsJsonArray(keys[i]).remove(assignment[i]);
            }
            coachingElements.remove(voiceOverElement);
        }
    }

    /** m-pitch's row of that key, made m-vop's. */
    private JsonObject assigned(String key, String value, String field) {
        JsonObject row = Store.find(entities.getAsJsonArray(key), field, value).deepCopy();
        for (String f : new String[]{"id", "entityId", "entityType"}) {
            if (row.has(f)) {
                row.addProperty(f, row.get(f).getAsString().replace("m-pitch", "m-vop").replace("VIDEO_PITCH", "VOICE_OVER_PPT"));
            }
        }
        return row;
    }

    @Test
    public void aRecordingOverTheDeckIsKeptAsADraftResumedAndSubmitted() throws Exception {
        StubServer server = AppScreens.server();
        synchronized (server.store()) {
            entities.getAsJsonArray("ENTITY_LEARNER").add(assignment[0]);
            entities.getAsJsonArray("USER_SERIES_ENTITY").add(assignment[1]);
            entities.getAsJsonArray("GAME_STATIC").add(assignment[2]);
            coachingElements.add(voiceOverElement);
        }
        LearnerLists lists = LearnerLists.logIn();
        home = lists.home;
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000); // about 200 MB free to record into
        EntityDetailsFragment details = LearnerHomeScreens.openModule(home.get(), LearnerHomeScreens.openSeries(home.get(), 0, "s-coach"), "m-vop");
        waitFor(() -> LearnerLists.child(details) instanceof MissionEntityDetailsFragment
                && ((MissionEntityDetailsFragment) LearnerLists.child(details)).getViewModel().getSubmissionUiStateLiveData().getValue() != null);

        VoiceOverPPTRecordingFragment recorder = openRecorder(lists);
        VoiceOverPptRecordingBinding screen = recorder.getBinding();
        // The deck has rendered: its first slide shows, without the loading spinner.
        assertEquals("Page number info 1 4", screen.pageNumberInfoTv.getText().toString());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        waitFor(() -> screen.startStopRecordingView.startRecordingIv.getVisibility() == View.VISIBLE);
        screen.startStopRecordingView.startRecordingIv.performClick();
        // Once the countdown is over the recording runs (the recorder writes the take to its file);
        // a second or more apart she turns to slides 2 and 3, each reported by the viewer, and stops.
        waitFor(() -> screen.startStopRecordingView.stopRecordingIv.isEnabled() && screen.startStopRecordingView.stopRecordingIv.getVisibility() == View.VISIBLE);
        byte[] take = "the take".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(MissionDraftFiles.getAudioFilePath(app, "m-vop", 1)).toPath(), take);
        for (int page = 2; page <= 3; page++) {
            Thread.sleep(1100);
            screen.vopNextIv.performClick();
            pageShown(recorder, page);
            String shown = "Page number info " + page + " 4";
            waitFor(() -> screen.pageNumberInfoTv.getText().toString().equals(shown));
        }
        screen.startStopRecordingView.stopRecordingIv.performClick();
        waitFor(() -> screen.recordingCompletedView.firstTimeRecordedView.getVisibility() == View.VISIBLE);
        // Leaving with the recording unsaved asks first; she stays, and keeps it.
        screen.closeScreenIv.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmBottomSheet && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.leftActionTv).performClick();
        screen.recordingCompletedView.saveDraftTv.performClick();
        waitFor(() -> screen.recordingCompletedView.allDraftsView.getVisibility() == View.VISIBLE);
        Thread.sleep(1000); // the close button takes one tap a second
        screen.closeScreenIv.performClick();
        waitFor(() -> lists.shown() instanceof EntityDetailsFragment);

        // Back on the mission, the recorder lists the kept draft; she picks it up again: its recording shows.
        VoiceOverPPTRecordingFragment again = openRecorder(lists);
        RecyclerView drafts = again.getBinding().recordingCompletedView.previousRecordingsRv;
        LearnerLists.click(drafts, item -> item instanceof MissionDraftVo);
        waitFor(() -> again.getBinding().recordingCompletedView.allDraftsView.getVisibility() == View.VISIBLE
                && ((MissionDraftVo) ((DelegationAdapter<?, ?>) drafts.getAdapter()).getItemAt(0)).isSelected());
        MissionDraftVo resumed = (MissionDraftVo) ((DelegationAdapter<?, ?>) drafts.getAdapter()).getItemAt(0);
        assertEquals("m-vop1", resumed.getId());
        // The slide shown from the start, then each slide the viewer reported, at the whole second turned to.
        List<Long> times = new ArrayList<>(resumed.getRecordedPPTTimeMap().keySet());
        assertEquals(resumed.getRecordedPPTTimeMap().toString(), List.of(1, 2, 3), new ArrayList<>(resumed.getRecordedPPTTimeMap().values()));
        assertTrue(times.toString(), times.get(0) == 0 && times.get(1) >= 1000 && times.get(2) > times.get(1) && times.get(2) % 1000 == 0);

        // She submits the draft; the server's record holds the voice-over: her audio and the slide marks.
        again.getBinding().recordingCompletedView.submitDraftSecondTimeTv.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsonObject[] record = {null};
        waitFor(() -> {
            synchronized (server.store()) {
                for (JsonElement e : server.store().object("coaching").getAsJsonObject("m-vop").getAsJsonArray("USER_ACTIVITY_RECORDS")) {
                    if ("u-learner-1".equals(e.getAsJsonObject().get("userId").getAsString())) {
                        record[0] = e.getAsJsonObject();
                    }
                }
            }
            return record[0] != null;
        });
        JsonObject voiceOver = server.store().media.get(record[0].getAsJsonArray("mediaVos").get(0).getAsJsonObject().get("object").getAsString());
        String audio = server.store().media.get(voiceOver.getAsJsonObject("audio").get("object").getAsString()).get("original_path").getAsString();
        assertArrayEquals(take, server.store().objects.get(StubServer.S3_BUCKET + "/" + audio));
        List<String> marks = new ArrayList<>();
        for (JsonElement mark : voiceOver.getAsJsonArray("voiceOverData")) {
            marks.add(mark.getAsJsonObject().get("slideNum") + "@" + mark.getAsJsonObject().get("position"));
        }
        assertEquals(List.of("1@0", "2@" + times.get(1), "3@" + times.get(2)), marks);
    }

    /** The viewer's page reports the slide it shows, as its script answers the recorder's poll. */
    private static void pageShown(VoiceOverPPTRecordingFragment recorder, int page) {
        bridge(recorder).pageChangeInfo("{\"visible_page_info\":[{\"id\":" + page + ",\"percent\":100,\"endOfContentChildIsPresent\":1}],"
                + "\"currentPageNumber\":" + page + ",\"totalPages\":4}");
    }

    private static JavascriptBridge bridge(VoiceOverPPTRecordingFragment recorder) {
        return (JavascriptBridge) Shadows.shadowOf((WebView) recorder.pdfView.getWebView()).getJavascriptInterface("DocViewer");
    }

    /** Taps the mission's record button; returns the recorder once the deck's page has reported its slides. */
    private VoiceOverPPTRecordingFragment openRecorder(LearnerLists lists) throws Exception {
        ((MissionSubmissionBinding) DataBindingUtil.findBinding(home.get().findViewById(R.id.submissionUploadView))).recordButton.performClick();
        waitFor(() -> lists.shown() instanceof VoiceOverPPTRecordingFragment && lists.shown().getView() != null);
        VoiceOverPPTRecordingFragment recorder = (VoiceOverPPTRecordingFragment) lists.shown();
        AppScreens.settle();
        // The recorder's viewer loads the mission's deck.
        String loaded = Shadows.shadowOf((WebView) recorder.pdfView.getWebView()).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.endsWith("https://learn.test/mapi/v24/files/f-1/content"));
        // The viewer's page script reports the deck's slides through the interface the viewer registers.
        bridge(recorder).setTotalPage(4);
        waitFor(() -> recorder.getBinding().pageNumberInfoTv.getText().length() > 0);
        return recorder;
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
