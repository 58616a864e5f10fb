package com.caltavik.android.modules.mission.vop.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.MissionSubmissionBinding;
import com.caltavik.android.databinding.VoiceOverPptRecordingBinding;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.LearnerLists;
import com.caltavik.android.modules.entity.details.mission.MissionEntityDetailsFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.bottomsheet.ConfirmBottomSheet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.splunk.android.R;

import app.pdfviewer.web.JavascriptBridge;

import java.time.Duration;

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
 * record button: over the deck the server serves she records, turning a slide, and keeps the
 * recording as a draft; back on the mission, the recorder lists the kept draft, and she resumes it.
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
    public void aRecordingOverTheDeckIsKeptAsADraftAndResumed() throws Exception {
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

        VoiceOverPptRecordingBinding screen = openRecorder(lists).getBinding();
        waitFor(() -> screen.startStopRecordingView.startRecordingIv.getVisibility() == View.VISIBLE);
        screen.startStopRecordingView.startRecordingIv.performClick();
        // Once the countdown is over the recording runs; she turns to the next slide and stops.
        waitFor(() -> screen.startStopRecordingView.stopRecordingIv.isEnabled() && screen.startStopRecordingView.stopRecordingIv.getVisibility() == View.VISIBLE);
        screen.vopNextIv.performClick();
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

        // Back on the mission, the recorder lists the kept draft; she picks it up again: its deck and recording show.
        VoiceOverPPTRecordingFragment again = openRecorder(lists);
        RecyclerView drafts = again.getBinding().recordingCompletedView.previousRecordingsRv;
        LearnerLists.click(drafts, item -> item instanceof MissionDraftVo);
        waitFor(() -> again.getBinding().recordingCompletedView.allDraftsView.getVisibility() == View.VISIBLE
                && ((MissionDraftVo) ((DelegationAdapter<?, ?>) drafts.getAdapter()).getItemAt(0)).isSelected());
        MissionDraftVo resumed = (MissionDraftVo) ((DelegationAdapter<?, ?>) drafts.getAdapter()).getItemAt(0);
        assertEquals("m-vop1", resumed.getId());
        String deck = "https://learn.test/mapi/v24/files/f-1/content";
        assertTrue(Shadows.shadowOf((WebView) again.pdfView.getWebView()).getLastLoadedUrl().endsWith(deck));
        // The slide shown from the start, and the one turned to a second or more in.
        assertEquals(resumed.getRecordedPPTTimeMap().toString(), 2, resumed.getRecordedPPTTimeMap().size());
    }

    /** Taps the mission's record button; returns the recorder once the deck's page has reported its slides. */
    private VoiceOverPPTRecordingFragment openRecorder(LearnerLists lists) throws Exception {
        ((MissionSubmissionBinding) DataBindingUtil.findBinding(home.get().findViewById(R.id.submissionUploadView))).recordButton.performClick();
        waitFor(() -> lists.shown() instanceof VoiceOverPPTRecordingFragment && lists.shown().getView() != null);
        VoiceOverPPTRecordingFragment recorder = (VoiceOverPPTRecordingFragment) lists.shown();
        AppScreens.settle();
        // The viewer's page script reports the deck's slides through the interface the viewer registers.
        ((JavascriptBridge) Shadows.shadowOf((WebView) recorder.pdfView.getWebView()).getJavascriptInterface("DocViewer")).setTotalPage(3);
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
