/*
 * Builds AnalyticsEvent objects for assessment screens: each method checks its non-null arguments,
 * copies identifying module and series fields into a string map, and wraps that map with a fixed
 * event name. The singleton holds no state, so its methods can be called in any order. VisitType
 * supplies the "visit_type" label for the CTA event. The methods that take an entity substitute an
 * empty string for a null series name, so the "series_name" key is present in each of their
 * events. visitLaterClickedEvent takes raw values instead of an entity and adds some keys only
 * when their inputs are non-null.
 */
package com.caltavik.android.modules.entity.details.assessment;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentAnalytics {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final AssessmentAnalytics INSTANCE = new AssessmentAnalytics();

    /**
     * Closed set of visit kinds: each nested subclass has a private constructor and one INSTANCE,
     * so callers pass these singletons and the event receives their fixed label string.
     */
    public abstract static class VisitType {
        private final String label;

        public static final class Recertify extends VisitType {
            public static final Recertify INSTANCE = new Recertify();

            private Recertify() {
                super("recertify", null);
            }
        }

        public static final class Reattempt extends VisitType {
            public static final Reattempt INSTANCE = new Reattempt();

            private Reattempt() {
                super("reattempt", null);
            }
        }

        public static final class Review extends VisitType {
            public static final Review INSTANCE = new Review();

            private Review() {
                super("review", null);
            }
        }

        public static final class Resume extends VisitType {
            public static final Resume INSTANCE = new Resume();

            private Resume() {
                super("resume", null);
            }
        }

        public static final class Start extends VisitType {
            public static final Start INSTANCE = new Start();

            private Start() {
                super("start", null);
            }
        }

        /**
         * The marker argument is ignored; the subclasses pass null and this simply forwards the
         * label to the private constructor.
         */
        public VisitType(String str, DefaultConstructorMarker defaultConstructorMarker) {
            this(str);
        }

        public final String getLabel() {
            return this.label;
        }

        private VisitType(String str) {
            this.label = str;
        }
    }

    private AssessmentAnalytics() {
    }

    /**
     * Takes the lighter EntityVoLite and reports getValidEntityName as the module name, where the
     * other entity-based events use getTitle.
     */
    public final AnalyticsEvent backToSeriesClickedEvent(EntityVoLite entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Map<String, String> params = new HashMap<>();
        params.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        // A null series name is sent as "" so the event still carries the key.
        if (seriesName == null) {
            seriesName = "";
        }
        params.put("series_name", seriesName);
        params.put("module_type", entityVo.getEntityType().name());
        params.put("module_name", entityVo.getValidEntityName());
        params.put("module_id", entityVo.getId());
        return new AnalyticsEvent("mobileapp_module_back_to_series_clicked", params);
    }

    /**
     * Same module and series keys as the other events, plus the gamification score.
     */
    public final AnalyticsEvent certificatePageViewedEvent(EntityVo entityVo, GamificationEntityVO gamificationEntityVO) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Intrinsics.checkNotNullParameter(gamificationEntityVO, "gamificationEntityVO");
        Map<String, String> params = new HashMap<>();
        params.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        if (seriesName == null) {
            seriesName = "";
        }
        params.put("series_name", seriesName);
        params.put("module_type", entityVo.getEntityType().name());
        params.put("module_id", entityVo.getId());
        params.put("module_name", entityVo.getTitle());
        // The score is stringified, e.g. a score of 85 is sent as "85".
        params.put("score", String.valueOf(gamificationEntityVO.getScore()));
        return new AnalyticsEvent("module_certificate_page_viewed", params);
    }

    public final AnalyticsEvent assessmentCtaClickedEvent(EntityVo entityVo, VisitType visitType) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Intrinsics.checkNotNullParameter(visitType, "visitType");
        // LinkedHashMap keeps insertion order, so this map iterates module_type first and
        // visit_type last; the HashMap-based events have no defined key order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("module_type", entityVo.getEntityType().name());
        params.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        if (seriesName == null) {
            seriesName = "";
        }
        params.put("series_name", seriesName);
        params.put("module_id", entityVo.getId());
        params.put("module_name", entityVo.getTitle());
        // For example, passing Resume.INSTANCE sends "resume".
        params.put("visit_type", visitType.getLabel());
        return new AnalyticsEvent("mobileapp_module_assessment_cta_clicked", params);
    }

    /**
     * Static, unlike the instance methods, so it is called on the class rather than through
     * INSTANCE.
     */
    public static AnalyticsEvent assessmentResetAnswerClickedEvent(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Map<String, String> params = new HashMap<>();
        params.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        if (seriesName == null) {
            seriesName = "";
        }
        params.put("series_name", seriesName);
        params.put("module_type", entityVo.getEntityType().name());
        params.put("module_id", entityVo.getId());
        params.put("module_name", entityVo.getTitle());
        return new AnalyticsEvent("mobileapp_assessment_reset_answer_clicked", params);
    }

    public static AnalyticsEvent assessmentResultViewedEvent(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Map<String, String> params = new HashMap<>();
        params.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        if (seriesName == null) {
            seriesName = "";
        }
        params.put("series_name", seriesName);
        params.put("module_type", entityVo.getEntityType().name());
        params.put("module_id", entityVo.getId());
        params.put("module_name", entityVo.getTitle());
        return new AnalyticsEvent("mobileapp_assessment_result_viewed", params);
    }

    public final AnalyticsEvent assessmentReviewAndSubmitClickedEvent(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        Map<String, String> params = new HashMap<>();
        params.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        if (seriesName == null) {
            seriesName = "";
        }
        params.put("series_name", seriesName);
        params.put("module_type", entityVo.getEntityType().name());
        params.put("module_id", entityVo.getId());
        params.put("module_name", entityVo.getTitle());
        return new AnalyticsEvent("mobileapp_assessment_review_and_submit_clicked", params);
    }

    /**
     * Uses every argument as given; only entityStatus and bookmark may be null, and each of those
     * controls one optional key.
     */
    public static AnalyticsEvent visitLaterClickedEvent(String contentId, String contentType, String seriesId, String seriesName, EntityStatus entityStatus, String moduleId, String moduleType, String moduleName, Boolean bookmark, boolean isBookmarked) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        Intrinsics.checkNotNullParameter(moduleType, "moduleType");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Map<String, String> params = new HashMap<>();
        params.put("content_id", contentId);
        params.put("content_type", contentType);
        params.put("series_id", seriesId);
        params.put("series_name", seriesName);
        // visit_type is present only when a status is given; the label comes from ModuleEvents and
        // depends on isBookmarked as well.
        if (entityStatus != null) {
            params.put("visit_type", ModuleEvents.INSTANCE.visitTypeFor(entityStatus, isBookmarked));
        }
        params.put("module_id", moduleId);
        params.put("module_type", moduleType);
        params.put("module_name", moduleName);
        // Three-way bookmark: true sends "marked", false sends "unmarked", and null omits the
        // "action" key entirely.
        if (bookmark != null) {
            params.put("action", bookmark.booleanValue() ? "marked" : "unmarked");
        }
        return new AnalyticsEvent("mobileapp_assessment_visit_later_clicked", params);
    }
}
