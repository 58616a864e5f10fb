package com.caltavik.android.reviewer.mission.details;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.MissionFormDestination;
import com.caltavik.android.navigation.MediaNavEvent;
import com.caltavik.android.navigation.MissionReviewsDestination;
import com.caltavik.android.core.rx.impl.DefaultResourceState;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity;
import com.caltavik.android.reviewer.ReviewerHome;
import com.caltavik.android.reviewer.mission.review.ReviewerMissionDashboardViewModel;
import com.caltavik.android.reviewer.sessionlist.MissionSessionsListViewModel;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.mission.review.MissionDashboardItem;
import com.caltavik.android.vos.mission.review.MissionEntityVo;
import com.caltavik.android.vos.mission.review.MissionViewType;
import com.caltavik.felix.beans.enity.form.FormData;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;
import server.TestServer;

/**
 * A reviewer's pitch submission review, through its view model (scoring and declining from the screen are in
 * MissionScreensTest): the learner's sessions link lists her submissions; the submission's media plays from the review;
 * a reviewed submission stands in the dashboard's closed tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionSubmissionReviewTest {

    private ReviewerHome home;

    @After
    public void closeTheScreens() {
        if (home != null) {
            home.close();
        }
    }

    /** The review screen's view model for ana's pitch submission, its form loaded, as rita opens it from the dashboard. */
    private MissionReviewViewModel openTheReview() throws Exception {
        if (home == null) {
            home = ReviewerHome.start();
        }
        home.relate("m-pitch", "VIDEO_PITCH_COACHING");
        // The dashboard's submission row opens the review screen with these arguments.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("com.caltavik:ARG:Course:ENTITY_ID", "m-pitch");
        arguments.put("learnerId", "u-learner-1");
        arguments.put("reviewerId", "u-reviewer-1");
        arguments.put("entityVersion", 1);
        arguments.put("sessionId", 1);
        MissionReviewViewModel viewModel = home.screen(MissionReviewViewModelFactory.newInstance(new SavedStateHandle(arguments),
                home.component("resourceProviderProvider"), home.userSession, home.component("deeplinkRouterProvider"),
                new DefaultResourceState(), home.component("downloadControllerProvider")));
        ReviewerHome.waitFor(() -> viewModel.getModelState() != null && viewModel.getModelState().getFormData() != null);
        // The scoring form the screen renders.
        assertEquals("Pitch video", viewModel.getModelState().getFormDataSage().getEntityName());
        return viewModel;
    }

    @Test
    public void theClosedTabListsTheReviewedSubmission() throws Exception {
        home = ReviewerHome.start();
        // The mission dashboard as its fragment makes it, once the full sync has stored rita's reviews.
        ReviewerMissionDashboardViewModel dashboard = home.screen(new ReviewerMissionDashboardViewModel(new SavedStateHandle(),
                home.component("resourceProviderProvider"), home.userSession, home.component("fullSyncControllerProvider")));
        ReviewerHome.waitFor(() -> dashboard.getUiState().getValue().getThird());

        List<String> closed = new ArrayList<>();
        for (MissionDashboardItem row : dashboard.getUiState().getValue().getFirst()) {
            if (row.getType() == MissionViewType.COMPLETED_REVIEW_ENTITY) {
                closed.add(((MissionEntityVo) row).getId() + ":" + ((MissionEntityVo) row).getItems().get(0).getUserId());
            }
        }
        assertEquals(java.util.Collections.singletonList("m-pitch-reviewed:u-learner-1"), closed);
    }

    @Test
    public void theSessionsLinkListsTheLearnersSubmissions() throws Exception {
        MissionReviewViewModel review = openTheReview();
        TestObserver<Destination> destinations = review.getNavigationRelay().test();
        // The learner panel's sessions link, as the review screen binds it.
        FormData form = review.getModelState().getFormData();
        review.openReviewerSession(form.getReviewer().getId(), form.getLearner().getId(),
                form.getEntityActivityDetailsVo().getEntityId(), form.getEntityVersion(), form.getSessionNumber(),
                form.getReviewerLearnerSummary().getMissionLatestSession());
        MissionReviewsDestination.SessionsList link = (MissionReviewsDestination.SessionsList) destinations.values().get(0);

        // The sessions list screen, with the arguments the navigator hands it.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("com.caltavik:ARG:Course:ENTITY_ID", link.getEntityId());
        arguments.put("learnerId", link.getLearnerId());
        arguments.put("reviewerId", link.getReviewerId());
        arguments.put("entityVersion", link.getEntityVersion());
        arguments.put("latestSessionNo", link.getLatestSession());
        arguments.put("sessionId", link.getSessionNo());
        MissionSessionsListViewModel list = home.screen(new MissionSessionsListViewModel(new SavedStateHandle(arguments),
                home.userSession, home.component("resourceProviderProvider")));
        list.loadSessions();
        ReviewerHome.waitFor(() -> list.getSessions().getValue() != null);
        MinSessionVo session = list.getSessions().getValue().get(0);
        assertEquals(1, list.getSessions().getValue().size());
        assertEquals(1, session.getSessionNo());
        assertEquals("u-reviewer-1", session.getReviewerId());

        // A session of the list opens its review.
        TestObserver<Destination> opened = list.getNavigationRelay().test();
        list.onSessionSelected(session);
        assertEquals("u-learner-1", ((MissionFormDestination.ReviewerMissionDetails) opened.values().get(0)).getLearnerId());
    }

    @Test
    public void theSubmittedVideoPlaysFromTheReview() throws Exception {
        StubServer server = TestServer.get();
        home = ReviewerHome.start(); // puts the server's m-pitch back as it was when the test ends
        // Ana's submitted record, with her video and a document, as the server answers it to the reviewer.
        JsonObject pitch = server.store().object("coaching").getAsJsonObject("m-pitch");
        pitch.getAsJsonArray("USER_ACTIVITY_RECORDS").add(JsonParser.parseString("{\"id\":\"rec-m-pitch-1\",\"userId\":\"u-learner-1\","
                + "\"entityId\":\"m-pitch\",\"entityVersion\":1,\"sessionNo\":1,\"refUserNode\":{\"nodeId\":\"act-m-pitch\","
                + "\"type\":\"VIDEO_PITCH_ACTIVITY\"},\"mediaVos\":[{\"type\":83,\"title\":\"My pitch.mp4\",\"value\":\"md-pitch-video\","
                + "\"media\":{\"id\":\"md-pitch-video\",\"type\":83,\"title\":\"My pitch.mp4\","
                + "\"processedPath\":\"https://learn.test/mapi/v24/files/f-2/content\"}},{\"type\":93,\"title\":\"Price list.pdf\","
                + "\"value\":\"md-pitch-notes\",\"media\":{\"id\":\"md-pitch-notes\",\"type\":93,\"title\":\"Price list.pdf\","
                + "\"processedPath\":\"https://learn.test/mapi/v24/files/f-1/content\"}}]}"));
        JsonArray activities = new JsonArray();
        activities.add(JsonParser.parseString("{\"id\":\"act-m-pitch\",\"type\":\"USER_VIDEO_PITCH_ACTIVITY\",\"entityId\":\"m-pitch\","
                + "\"userId\":\"u-learner-1\",\"entityVersion\":1,\"sessionNo\":1,\"activityRecordId\":\"rec-m-pitch-1\","
                + "\"learnerState\":{\"current\":\"COMPLETED\"}}"));
        pitch.add("USER_VIDEO_PITCH_ACTIVITY", activities);
        MissionReviewViewModel review = openTheReview();
        ReviewerHome.waitFor(() -> review.getModelState().getSubmissionList().size() == 2);
        List<String> titles = new ArrayList<>();
        for (com.caltavik.android.vos.ExternalFileVo file : review.getModelState().getSubmissionList()) {
            titles.add(file.getTitle());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("My pitch.mp4", "Price list.pdf")), new java.util.HashSet<>(titles));
        TestObserver<Destination> destinations = review.getNavigationRelay().test();
        // The submission's preview on the review screen opens the media viewer at the video.
        review.openAttachments(review.getModelState().getSubmissionList(), titles.indexOf("My pitch.mp4"));
        MediaNavEvent.ViewMediasEvent medias = (MediaNavEvent.ViewMediasEvent) destinations.values().get(0);

        // The navigator's supportedDocumentActivity destination, with the event's arguments.
        org.robolectric.android.controller.ActivityController<SupportedDocumentActivity> viewer = Robolectric.buildActivity(
                SupportedDocumentActivity.class, new android.content.Intent(home.app, SupportedDocumentActivity.class).putExtras(medias.toBundle())).setup();
        View root = viewer.get().getWindow().getDecorView();
        try {
            // The viewer starts its first page 100 ms after it has the media (postDelayed): let that time pass while waiting.
            ReviewerHome.waitFor(() -> idledFor100ms() && page(root, MediaPlayerImpl.class) != null
                    && page(root, MediaPlayerImpl.class).getPlayer().getCurrentMediaItem() != null);
            assertEquals("https://learn.test/mapi/v24/files/f-2/content",
                    page(root, MediaPlayerImpl.class).getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        } finally {
            releasePlayers(root); // no loading thread left for later tests
            viewer.pause().stop().destroy();
        }
    }

    private static boolean idledFor100ms() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }

    /** The first view of the type in the viewer's pages. */
    private static <T> T page(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = page(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void releasePlayers(View root) {
        if (root instanceof MediaPlayerImpl) {
            ((MediaPlayerImpl) root).release();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            releasePlayers(((ViewGroup) root).getChildAt(i));
        }
    }
}
