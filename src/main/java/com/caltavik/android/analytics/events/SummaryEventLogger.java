/*
 * Creates the analytics event for a viewed module summary page, filling module and series fields
 * from an EntityVoLite; it only builds the event and leaves tracking to the caller.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.vos.entity.EntityVoLite;

import java.util.HashMap;

public final class SummaryEventLogger {

    public static final SummaryEventLogger INSTANCE = new SummaryEventLogger();

    private SummaryEventLogger() {
    }

    private final HashMap<String, String> buildParams(String moduleType, String moduleId, String moduleName,
                                                      String seriesId, String seriesName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("module_type", moduleType);
        params.put("module_id", moduleId);
        params.put("module_name", moduleName);
        params.put("series_id", seriesId);
        params.put("series_name", seriesName);
        return params;
    }

    public final AnalyticsEvent createSummaryPageEvent(EntityVoLite entityVo) {
        // entityVo and its entity type must not be null or this throws; only the series name falls
        // back to "", and the other values are passed as they are.
        return new AnalyticsEvent("module_summary_page_viewed",
                buildParams(entityVo.getEntityType().name(), entityVo.getId(),
                        entityVo.getValidEntityName(), entityVo.getSeriesId(), entityVo.getSeriesName() != null ? entityVo.getSeriesName() : ""));
    }
}
