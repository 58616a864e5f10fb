package com.caltavik.android.modules.mission.vop.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.vos.mission.submission.MissionType;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.splunk.android.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AppGraph;
import server.TestServer;

/**
 * A learner's kept voice-over drafts: the drafts screen lists each mission's drafts under it, the
 * latest first, and the mission it was opened for first; deleting a draft removes it with its recording.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceOverDraftsTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
    private ActivityController<LearnerHomeActivity> screen;

    /** The home stops (as when the learner leaves it): its announcement lookup, still running, would open its dialog in the next test. */
    @After
    public void stopTheScreen() {
        if (screen != null) {
            screen.pause().stop();
        }
    }

    @Test
    public void keptDraftsAreListedByMissionAndADeletedOneGoesWithItsRecording() throws Exception {
        // The server starts first: the app's HTTP clients, built by the lookups below, take the trust
        // store (where the server puts its certificate) as it is when they are built.
        String company = TestServer.get().url();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(company, true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        // Drafts as the recording screen keeps them: two of one mission, one of another.
        MissionService missions = component("missionRepositoryProvider");
        File kept = recording("kept.m4a");
        File deleted = recording("deleted.m4a");
        AppGraph.offMain(() -> missions.saveDraft(draft("d-a1", "m-vop-a", 1, deleted)));
        AppGraph.offMain(() -> missions.saveDraft(draft("d-a2", "m-vop-a", 2, recording("other.m4a"))));
        AppGraph.offMain(() -> missions.saveDraft(draft("d-b1", "m-vop-b", 1, kept)));

        screen = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        LearnerHomeActivity home = screen.get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        Bundle args = new Bundle();
        args.putString("com.caltavik:ARG:Course:ENTITY_ID", "m-vop-b");
        host.getNavController().navigate(R.id.action_navigate_to_vop_drafts, args);
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VoiceOverPPTDraftFragment);
        VoiceOverPPTDraftFragment drafts = (VoiceOverPPTDraftFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = drafts.requireView().findViewById(R.id.allDraftsRv);
        AppGraph.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        assertEquals(List.of("m-vop-b", "d-b1", "m-vop-a", "d-a2", "d-a1"), shownIds(rows));

        // The draft row's delete icon, then the sheet's confirmation.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.deleteDraft).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.positiveBtn).performClick();

        AppGraph.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals(List.of("m-vop-b", "d-b1", "m-vop-a", "d-a2"), shownIds(rows));
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
    }

    private static List<String> shownIds(RecyclerView rows) {
        DelegationAdapter<?, ?> adapter = (DelegationAdapter<?, ?>) rows.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(String.valueOf(((com.caltavik.android.vos.RecyclerRowItem<?>) adapter.getItemAt(i)).getItemId()));
        }
        return ids;
    }

    private File recording(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private static MissionDraftVo draft(String id, String missionId, int order, File audio) {
        return new MissionDraftVo(id, missionId, "Pitch deck " + missionId, order, 0L, 1L, 5L, new Date(), "", "", audio.getPath(), "",
                false, new HashMap<>(), false, MissionType.VOICE_OVER_PPT, 0, false, "", null, "");
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
