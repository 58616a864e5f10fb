/*
 * Sends coaching analytics events. Each public method validates its inputs and builds a property
 * map, usually the eight shared keys from CoachingAnalyticsData plus event-specific keys. It then
 * wraps the map in an AnalyticsEvent under a fixed event name and hands it to the shared
 * AnalyticsRegistry. The logger keeps no state of its own, so calls can come in any order. Null
 * optional fields are sent as empty strings rather than left out, so every event built from
 * coaching data carries the same eight keys.
 */
package com.caltavik.android.vos.coaching.analytics;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes static methods only; the private constructor leaves INSTANCE as the sole instance.
 */
public final class CoachingAnalyticsLogger {
    public static final CoachingAnalyticsLogger INSTANCE = new CoachingAnalyticsLogger();

    private CoachingAnalyticsLogger() {
    }

    /**
     * Converts each field to a string key: score, learner_id, session_number, module_type and
     * mission_status (enum names), module_id, module_name and reviewer_id. For example, score
     * null, sessionNo 3 and reviewerId null give score "", session_number "3" and reviewer_id "".
     */
    private static final Map<String, String> getCoachingData(CoachingAnalyticsData coachingAnalyticsData) {
        Pair<String, String>[] pairArr = new Pair[8];
        // One empty string serves as the default for every nullable field; sessionNoValue starts
        // as an alias and is used as the fallback for score and learnerId before it is overwritten
        // with the session number.
        String reviewerIdValue = "";
        String sessionNoValue = reviewerIdValue;
        Integer score = coachingAnalyticsData.getScore();
        String scoreValue = null;
        if (score != null) {
            scoreValue = String.valueOf(score.intValue());
        }
        if (scoreValue == null) {
            scoreValue = sessionNoValue;
        }
        pairArr[0] = new Pair<>("score", scoreValue);
        String learnerId = coachingAnalyticsData.getLearnerId();
        if (learnerId == null) {
            learnerId = sessionNoValue;
        }
        pairArr[1] = new Pair<>("learner_id", learnerId);
        Integer sessionNo = coachingAnalyticsData.getSessionNo();
        if (sessionNo != null) {
            sessionNoValue = String.valueOf(sessionNo.intValue());
        }
        pairArr[2] = new Pair<>("session_number", sessionNoValue);
        pairArr[3] = new Pair<>("module_type", coachingAnalyticsData.getEntityType().name());
        pairArr[4] = new Pair<>("mission_status", coachingAnalyticsData.getSessionState().name());
        pairArr[5] = new Pair<>("module_id", coachingAnalyticsData.getEntityId());
        pairArr[6] = new Pair<>("module_name", coachingAnalyticsData.getEntityName());
        String reviewerId = coachingAnalyticsData.getReviewerId();
        if (reviewerId != null) {
            reviewerIdValue = reviewerId;
        }
        pairArr[7] = new Pair<>("reviewer_id", reviewerIdValue);
        // Kotlin's mapOf returns a read-only map that keeps insertion order, so callers that add
        // keys first copy it with toMutableMap.
        return MapsKt.mapOf(pairArr);
    }

    /**
     * Pairs an event name with its property map; there is no validation beyond the AnalyticsEvent
     * constructor.
     */
    private static final AnalyticsEvent getEvent(String eventName, Map<String, String> map) {
        return new AnalyticsEvent(eventName, map);
    }

    /**
     * Every event in this class goes out through this single call to the shared registry.
     */
    private static final void logCoachingEvent(AnalyticsEvent analyticsEvent) {
        AnalyticsRegistry.INSTANCE.log(analyticsEvent);
    }

    public static final void logMobileappModuleSectionsCollapsed(CoachingAnalyticsData coachingAnalyticsData, String sectionId) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        // The copy is needed because the shared map is read-only; section_id does not collide with
        // any of the eight base keys, so nothing is overwritten.
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("section_id", sectionId);
        logCoachingEvent(getEvent("mobileapp_module_sections_collapsed", mutableMap));
    }

    public static final void logMobileappModuleSectionsExpaned(CoachingAnalyticsData coachingAnalyticsData, String sectionId) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("section_id", sectionId);
        logCoachingEvent(getEvent("mobileapp_module_sections_expaned", mutableMap));
    }

    public static final void logMobileappModuleSectionsReviewFiltered(CoachingAnalyticsData coachingAnalyticsData, List<String> sectionNames, List<String> sectionIds, int totalSections) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Intrinsics.checkNotNullParameter(sectionNames, "sectionNames");
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        // With limit -1 there is no truncation, so "..." never appears; ["a","b"] becomes "a, b"
        // and an empty list becomes "". The names and ids are joined separately, so their orders
        // line up only if the caller passes matching lists.
        mutableMap.put("section_id", kotlin.collections.CollectionsKt.joinToString(sectionIds, ", ", "", "", -1, "...", null));
        mutableMap.put("section_name", kotlin.collections.CollectionsKt.joinToString(sectionNames, ", ", "", "", -1, "...", null));
        mutableMap.put("total_sections", String.valueOf(totalSections));
        logCoachingEvent(getEvent("mobileapp_module_sections_review_filtered", mutableMap));
    }

    public static final void logMobileappReviewerLearnerAllSessionsViewed(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("mobileapp_reviewer_learner_all_sessions_viewed", getCoachingData(coachingAnalyticsData)));
    }

    /**
     * Carries only filter_type and filter_values with no coaching data; it is logged under the
     * event name mobileapp_reviewer_learner_reviews_filtered.
     */
    public static final void logMobileappReviewerMissionReviewsFiltered(String filterTypes, String filterValues) {
        Intrinsics.checkNotNullParameter(filterTypes, "filterTypes");
        Intrinsics.checkNotNullParameter(filterValues, "filterValues");
        logCoachingEvent(getEvent("mobileapp_reviewer_learner_reviews_filtered", MapsKt.mutableMapOf(new Pair<>("filter_type", filterTypes), new Pair<>("filter_values", filterValues))));
    }

    /**
     * The file size is sent as its decimal string, e.g. 2048 becomes "2048".
     */
    public static final void logMobileappReviewerUploadSupportingDocumentSuccess(CoachingAnalyticsData coachingAnalyticsData, long fileSize) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("file_size", String.valueOf(fileSize));
        logCoachingEvent(getEvent("mobileapp_reviewer_upload_supporting_document_success", mutableMap));
    }

    /**
     * location holds the enum constant's name, so renaming a CoachingLocation constant changes the
     * reported value.
     */
    public static final void logModuleCoachingSessionClosed(CoachingAnalyticsData coachingAnalyticsData, CoachingLocation coachingLocation) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Intrinsics.checkNotNullParameter(coachingLocation, "location");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("location", coachingLocation.name());
        logCoachingEvent(getEvent("module_coaching_session_closed", mutableMap));
    }

    public static final void logModuleDescriptionViewed(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("module_description_viewed", getCoachingData(coachingAnalyticsData)));
    }

    public static final void logModuleGoToReviewsClicked(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("module_go_to_reviews_clicked", getCoachingData(coachingAnalyticsData)));
    }

    public static final void logModuleLearnerApprovedReview(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("module_learner_approved_review", MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData))));
    }

    public static final void logModuleLearnerDisapprovedReview(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("module_learner_disapproved_review", MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData))));
    }

    public static final void logModuleParameterDescriptionViewed(CoachingAnalyticsData coachingAnalyticsData, String parameterId, String sectionId) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Intrinsics.checkNotNullParameter(parameterId, "parameterId");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("section_id", sectionId);
        mutableMap.put("parameter_id", parameterId);
        logCoachingEvent(getEvent("module_parameter_description_viewed", mutableMap));
    }

    /**
     * Reports the toggle as the action value "On" when enabled and "Off" otherwise.
     */
    public static final void logModuleParameterFilledShowClicked(CoachingAnalyticsData coachingAnalyticsData, boolean enabled) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("action", enabled ? "On" : "Off");
        logCoachingEvent(getEvent("module_parameter_filled_show_clicked", mutableMap));
    }

    /**
     * Adds remediation_module_id, section_id and parameter_id to the base keys; remediationName is
     * null-checked but is not added to the map.
     */
    public static final void logModuleRemediationAdded(CoachingAnalyticsData coachingAnalyticsData, String remediationId, String remediationName, String sectionId, String parameterId) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Intrinsics.checkNotNullParameter(remediationId, "remediationId");
        Intrinsics.checkNotNullParameter(remediationName, "remediationName");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(parameterId, "parameterId");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("remediation_module_id", remediationId);
        mutableMap.put("section_id", sectionId);
        mutableMap.put("parameter_id", parameterId);
        logCoachingEvent(getEvent("module_remediation_added", mutableMap));
    }

    public static final void logModuleRemediationDeleted(CoachingAnalyticsData coachingAnalyticsData, String remediationId, String remediationName, String sectionId, String parameterId) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Intrinsics.checkNotNullParameter(remediationId, "remediationId");
        Intrinsics.checkNotNullParameter(remediationName, "remediationName");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(parameterId, "parameterId");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("remediation_module_id", remediationId);
        mutableMap.put("section_id", sectionId);
        mutableMap.put("parameter_id", parameterId);
        logCoachingEvent(getEvent("module_remediation_deleted", mutableMap));
    }

    public static final void logModuleReviewSessionClicked(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("module_review_session_clicked", getCoachingData(coachingAnalyticsData)));
    }

    public static final void logModuleReviewSubmitted(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("module_review_submitted", getCoachingData(coachingAnalyticsData)));
    }

    public static final void logModuleScheduleNewSessionClicked(CoachingAnalyticsData coachingAnalyticsData) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        logCoachingEvent(getEvent("module_schedule_new_session_clicked", getCoachingData(coachingAnalyticsData)));
    }

    /**
     * reviewed_date is the raw long written as a decimal string, and all_day is "true" or "false".
     */
    public static final void logModuleScheduleNewSessionSuccess(CoachingAnalyticsData coachingAnalyticsData, long reviewedDate, boolean allDay) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("reviewed_date", String.valueOf(reviewedDate));
        mutableMap.put("all_day", String.valueOf(allDay));
        logCoachingEvent(getEvent("module_schedule_new_session_success", mutableMap));
    }

    /**
     * total_parameters is sent as a string, e.g. 12 becomes "12"; zero and negative counts are
     * passed through unchanged.
     */
    public static final void logModuleSessionParametersResetClicked(CoachingAnalyticsData coachingAnalyticsData, int totalParameters) {
        Intrinsics.checkNotNullParameter(coachingAnalyticsData, "coachingAnalyticsData");
        Map mutableMap = MapsKt.toMutableMap(getCoachingData(coachingAnalyticsData));
        mutableMap.put("total_parameters", String.valueOf(totalParameters));
        logCoachingEvent(getEvent("module_session_parameters_reset_clicked", mutableMap));
    }
}
