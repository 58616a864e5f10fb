/*
 * Turns mission analytics data into named events and passes them to the shared AnalyticsRegistry.
 * Most public methods build a map with baseParams, copy it with toMutableMap, add event-specific
 * keys such as draft_id, video_length or file_size, wrap it in an AnalyticsEvent through
 * createEvent and send it through trackEvent. Most log methods and onAddDraftClicked only delegate
 * to a track method, so both names send the same event name. Some methods skip sending when the
 * data is null, while most others pass it straight to baseParams. The one INSTANCE is built in the
 * static initializer, since the constructor is private.
 */
package com.caltavik.android.analytics.mission;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.analytics.PageErrorEvent;
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MissionAnalyticsTracker {
    public static final MissionAnalyticsTracker INSTANCE;

    private MissionAnalyticsTracker() {
    }

    private final AnalyticsEvent createEvent(String eventName, Map<String, String> params) {
        return new AnalyticsEvent(eventName, params);
    }

    /**
     * Every event in this class leaves through this call, including page errors, so a change to
     * where events go here applies to all of the tracking methods.
     */
    private final void trackEvent(AnalyticsEvent event) {
        AnalyticsRegistry.INSTANCE.track(event);
    }

    /**
     * Builds the nine parameters that every mission event starts from. The data must not be null,
     * because it is read at once. Callers that add keys first copy the result with toMutableMap,
     * so the base map they get here is never changed.
     */
    public final Map<String, String> baseParams(MissionAnalyticsData missionAnalyticsData) {
        Pair[] pairArr = new Pair[9];
        Integer score = missionAnalyticsData.getScore();
        // A null score becomes an empty string rather than a missing key. For example, a score of
        // 85 gives "85", and a null score gives "".
        Pair pair2 = new Pair("score", score == null ? "" : String.valueOf(score.intValue()));
        pairArr[0] = pair2;
        Integer sessionNo = missionAnalyticsData.getSessionNo();
        // submission_number comes from sessionNo and follows the same rule: when sessionNo is
        // null, the value is "".
        pairArr[1] = new Pair("submission_number", sessionNo == null ? "" : String.valueOf(sessionNo.intValue()));
        String name = missionAnalyticsData.getEntityType().name();
        pairArr[2] = new Pair("mission_type", name);
        String name2 = missionAnalyticsData.getEntityType().name();
        // module_type repeats the entity type's enum name already sent as mission_type, so both
        // keys always carry the same value.
        pairArr[3] = new Pair("module_type", name2);
        String name3 = missionAnalyticsData.getSessionState().name();
        // The session state's enum name is sent as it is. A null entity type or session state
        // would throw here instead of being sent as an empty value.
        pairArr[4] = new Pair("mission_status", name3);
        String entityId = missionAnalyticsData.getEntityId();
        pairArr[5] = new Pair("module_id", entityId);
        String entityName = missionAnalyticsData.getEntityName();
        pairArr[6] = new Pair("module_name", entityName);
        String seriesId = missionAnalyticsData.getSeriesId();
        pairArr[7] = new Pair("series_id", seriesId);
        String seriesName = missionAnalyticsData.getSeriesName();
        pairArr[8] = new Pair("series_name", seriesName);
        return MapsKt.mapOf(pairArr);
    }

    /**
     * The error event builds its own AnalyticsEvent, so no mission parameters are added to it.
     */
    public final void trackPageError(PageErrorEvent exception) {
        trackEvent(exception.toEvent());
    }

    /**
     * When data is null, the event is skipped entirely. videoLength is sent as its decimal string,
     * so 12000 becomes "12000".
     */
    public final void trackDraftViewed(MissionAnalyticsData data, long videoLength, String draftId) {
        if (data != null) {
            Map<String, String> baseParams = baseParams(data);
            Map mutableMap = MapsKt.toMutableMap(baseParams);
            mutableMap.put("draft_id", draftId);
            mutableMap.put("video_length", String.valueOf(videoLength));
            trackEvent(createEvent("mission_draft_viewed", mutableMap));
        }
    }

    /**
     * Sends the same keys as trackDraftViewed. Only the event name differs, and the order of the
     * puts does not change the keys sent.
     */
    public final void trackDraftDeleted(MissionAnalyticsData data, long videoLength, String draftId) {
        if (data != null) {
            Map<String, String> baseParams = baseParams(data);
            Map mutableMap = MapsKt.toMutableMap(baseParams);
            mutableMap.put("video_length", String.valueOf(videoLength));
            mutableMap.put("draft_id", draftId);
            trackEvent(createEvent("mission_draft_delete_success", mutableMap));
        }
    }

    /**
     * Has the same null guard and keys as trackDraftDeleted, but sends under the submit-clicked
     * event name.
     */
    public final void trackDraftSubmitClicked(MissionAnalyticsData data, long videoLength, String draftId) {
        if (data != null) {
            Map<String, String> baseParams = baseParams(data);
            Map mutableMap = MapsKt.toMutableMap(baseParams);
            mutableMap.put("video_length", String.valueOf(videoLength));
            mutableMap.put("draft_id", draftId);
            trackEvent(createEvent("mission_draft_submit_clicked", mutableMap));
        }
    }

    /**
     * There is no null guard here, so null data throws inside baseParams. The feedback text goes
     * under the key value.
     */
    public final void trackInsightsFeedback(MissionAnalyticsData missionAnalyticsData, String feedback) {
        Map<String, String> baseParams = baseParams(missionAnalyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("value", feedback);
        trackEvent(createEvent("insights_feedback", mutableMap));
    }

    /**
     * When data is null, nothing is sent. Otherwise only the base parameters are sent, with no
     * extra keys.
     */
    public final void trackManageDraftsClicked(MissionAnalyticsData data) {
        if (data != null) {
            trackEvent(createEvent("mobileapp_mission_manage_drafts_clicked", baseParams(data)));
        }
    }

    /**
     * There is no null guard, so the caller must pass non-null data.
     */
    public final void trackOverviewTabClicked(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mobileapp_module_overview_tab_clicked", baseParams(missionAnalyticsData)));
    }

    /**
     * Each of the three long values is stored as its decimal string under its own key. For
     * example, a fileSize of 2048 becomes "2048".
     */
    public final void trackProcessingComplete(MissionAnalyticsData missionAnalyticsData, long fileSize, long videoLength, long timeTakenToProcess) {
        Map<String, String> baseParams = baseParams(missionAnalyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("file_size", String.valueOf(fileSize));
        mutableMap.put("video_length", String.valueOf(videoLength));
        mutableMap.put("time_taken_to_process", String.valueOf(timeTakenToProcess));
        trackEvent(createEvent("processing_complete", mutableMap));
    }

    public final void trackRecordingPageViewed(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mobileapp_mission_recording_page_viewed", baseParams(missionAnalyticsData)));
    }

    /**
     * The name the recording screens call; sends the same event as trackRecordingPageViewed.
     */
    public final void logMissionRecordingPageViewedEvent(MissionAnalyticsData missionAnalyticsData) {
        // Sends the event only through trackRecordingPageViewed, so changes made there also apply
        // to this name.
        trackRecordingPageViewed(missionAnalyticsData);
    }

    /**
     * The name the recording screens call; sends the same event as trackManageDraftsClicked.
     */
    public final void logMissionManageDraftClickedEvent(MissionAnalyticsData data) {
        trackManageDraftsClicked(data);
    }

    /**
     * The names the mission screens call; each sends the event of the matching track method.
     */
    public final void logMissionOverviewTabClickedEvent(MissionAnalyticsData missionAnalyticsData) {
        trackOverviewTabClicked(missionAnalyticsData);
    }

    /**
     * Sends the top-submission tab event through trackTopSubmissionTabClicked.
     */
    public final void logMissionTopSubmissionsTabClickedEvent(MissionAnalyticsData missionAnalyticsData) {
        trackTopSubmissionTabClicked(missionAnalyticsData);
    }

    /**
     * Sends the learner review tab event through trackReviewTabClicked.
     */
    public final void logMissionLearnerReviewTabClickedEvent(MissionAnalyticsData missionAnalyticsData) {
        trackReviewTabClicked(missionAnalyticsData);
    }

    /**
     * Sends through trackStartRecordingClicked, which has no null guard.
     */
    public final void logMissionStartRecordingClickedEvent(MissionAnalyticsData missionAnalyticsData) {
        trackStartRecordingClicked(missionAnalyticsData);
    }

    /**
     * Record New on the voice-over recording screen. Sends the base parameters only.
     */
    public final void logMissionRecordNewClickedEvent(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mission_record_new_clicked", baseParams(missionAnalyticsData)));
    }

    /**
     * The new-recording confirmation on the voice-over recording screen. Sends the base
     * parameters only.
     */
    public final void logMissionNewRecordingClickedEvent(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mission_new_recording_clicked", baseParams(missionAnalyticsData)));
    }

    /**
     * The names the mission overview, drafts, reviewer and worker code call; each sends the event
     * of the matching track method.
     */
    public final void logRecordYourSubmissionClickedEvent(MissionAnalyticsData missionAnalyticsData) {
        trackRecordYourSubmissionClicked(missionAnalyticsData);
    }

    /**
     * Sends the manage-drafts event instead of a separate add-draft event, so the two clicks
     * cannot be told apart in the data. Null data sends nothing.
     */
    public final void onAddDraftClicked(MissionAnalyticsData data) {
        trackManageDraftsClicked(data);
    }

    /**
     * Forwards reviewerId unchanged, and it is sent under reviewer_id.
     */
    public final void logReviewerAnalytics(MissionAnalyticsData missionAnalyticsData, String reviewerId) {
        trackReviewerClicked(missionAnalyticsData, reviewerId);
    }

    /**
     * Another name for trackPageError.
     */
    public final void trackError(PageErrorEvent exception) {
        trackPageError(exception);
    }

    /**
     * Sent once the submit call of the upload chain succeeds; status is stored as given under
     * status.
     */
    public final void trackMissionSubmitted(MissionAnalyticsData analyticsData, String status) {
        // There is no null guard, so null analyticsData throws here before any event is sent.
        Map<String, String> baseParams = baseParams(analyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("status", status);
        trackEvent(createEvent("mission_submitted", mutableMap));
    }

    public final void trackRecordYourSubmissionClicked(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mobile_record_your_submission_clicked", baseParams(missionAnalyticsData)));
    }

    /**
     * videoLength is a boxed Long here. A null value is sent as "" instead of a number, matching
     * how baseParams treats a null score.
     */
    public final void trackRecordingSaved(MissionAnalyticsData data, Long videoLength) {
        if (data != null) {
            Map<String, String> baseParams = baseParams(data);
            Map mutableMap = MapsKt.toMutableMap(baseParams);
            mutableMap.put("video_length", videoLength == null ? "" : String.valueOf(videoLength.longValue()));
            trackEvent(createEvent("mission_recording_saved", mutableMap));
        }
    }

    /**
     * Adds only reviewer_id to the base parameters and has no null guard.
     */
    public final void trackReviewerClicked(MissionAnalyticsData missionAnalyticsData, String reviewerId) {
        Map<String, String> baseParams = baseParams(missionAnalyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("reviewer_id", reviewerId);
        trackEvent(createEvent("mission_learner_reviewer_clicked", mutableMap));
    }

    public final void trackReviewTabClicked(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mission_learner_review_tab_clicked", baseParams(missionAnalyticsData)));
    }

    /**
     * fileType is stored under file_type exactly as passed in.
     */
    public final void trackSlideshowUploadSuccess(MissionAnalyticsData missionAnalyticsData, String fileType) {
        Map<String, String> baseParams = baseParams(missionAnalyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("file_type", fileType);
        trackEvent(createEvent("mission_upload_slideshow_success", mutableMap));
    }

    public final void trackStartRecordingClicked(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mission_start_recording_clicked", baseParams(missionAnalyticsData)));
    }

    /**
     * When data is null, the event is skipped. Only the base parameters are sent.
     */
    public final void trackStopRecordingClicked(MissionAnalyticsData data, int position) {
        if (data != null) {
            trackEvent(createEvent("mission_stop_recording_clicked", baseParams(data)));
        }
    }

    public final void trackTopSubmissionTabClicked(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mobileapp_module_top_submission_tab_clicked", baseParams(missionAnalyticsData)));
    }

    public final void trackUploadCancelled(MissionAnalyticsData missionAnalyticsData) {
        trackEvent(createEvent("mission_upload_cancelled", baseParams(missionAnalyticsData)));
    }

    /**
     * Unlike trackUploadCancelled, this adds video_length and draft_id and sends under a different
     * event name, so the two cancel paths produce separate events.
     */
    public final void trackUploadCancelledWithDraft(MissionAnalyticsData missionAnalyticsData, long videoLength, String draftId) {
        Map<String, String> baseParams = baseParams(missionAnalyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("video_length", String.valueOf(videoLength));
        mutableMap.put("draft_id", draftId);
        trackEvent(createEvent("mobileapp_mission_submission_upload_cancelled", mutableMap));
    }

    /**
     * Mirrors trackUploadStarted but adds time_taken_to_upload and sends the completion event
     * name.
     */
    public final void trackUploadComplete(MissionAnalyticsData missionAnalyticsData, long fileSize, long videoLength, long timeTakenToUpload) {
        Map<String, String> baseParams = baseParams(missionAnalyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("file_size", String.valueOf(fileSize));
        mutableMap.put("video_length", String.valueOf(videoLength));
        mutableMap.put("time_taken_to_upload", String.valueOf(timeTakenToUpload));
        trackEvent(createEvent("mission_upload_complete", mutableMap));
    }

    /**
     * Sends file_size and video_length as decimal strings, for example 5000 becomes "5000". It has
     * no null guard.
     */
    public final void trackUploadStarted(MissionAnalyticsData missionAnalyticsData, long fileSize, long videoLength) {
        Map<String, String> baseParams = baseParams(missionAnalyticsData);
        Map mutableMap = MapsKt.toMutableMap(baseParams);
        mutableMap.put("file_size", String.valueOf(fileSize));
        mutableMap.put("video_length", String.valueOf(videoLength));
        trackEvent(createEvent("mission_upload_start", mutableMap));
    }

    static {
        // Runs once when the class is initialized, so INSTANCE is set before any caller can read
        // it.
        MissionAnalyticsTracker missionAnalyticsTracker = new MissionAnalyticsTracker();
        INSTANCE = missionAnalyticsTracker;
    }
}
