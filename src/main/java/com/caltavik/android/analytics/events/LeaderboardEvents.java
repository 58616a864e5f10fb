/*
 * A singleton that builds leaderboard analytics events for a module. Every event carries the same
 * five module keys, taken from an EntityVo. The filter, jump and opt methods ignore a null entity
 * and send through AnalyticsRegistry.INSTANCE.track, adding filter_by or opt_action where
 * relevant. trackPageViewed instead requires a non-null entity and returns the event without
 * sending it, so the caller must dispatch it.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardEvents {

    private LeaderboardEvents() { }

    public static final LeaderboardEvents INSTANCE = new LeaderboardEvents();

    private final void sendEvent(AnalyticsEvent eventName) {
        AnalyticsRegistry.INSTANCE.track(eventName);
    }

    public final void trackFiltered(String filterBy, EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(filterBy, "filterBy");
        // filterBy is checked before this return, so a null filterBy still throws even when
        // entityVo is null.
        if (entityVo == null) return;
        // module_type is the entity type's constant name and a null series name becomes an empty
        // string; the title and series id are passed on exactly as returned.
        HashMap<String, String> params =
                moduleParams(entityVo.getEntityType().name(), entityVo.getId(), entityVo.getTitle(), entityVo.getSeriesId(), entityVo.getSeriesName() != null ? entityVo.getSeriesName() : "");
        params.put("filter_by", filterBy);
        sendEvent(new AnalyticsEvent("module_leaderboard_filtered", params));
    }

    public final void trackJumpToTop(EntityVo entityVo) {
        // A null entity sends nothing.
        if (entityVo == null) return;
        HashMap<String, String> params =
                moduleParams(entityVo.getEntityType().name(), entityVo.getId(), entityVo.getTitle(), entityVo.getSeriesId(), entityVo.getSeriesName() != null ? entityVo.getSeriesName() : "");
        sendEvent(new AnalyticsEvent("module_leaderboard_jump_to_top_clicked", params));
    }

    public final void trackJumpToYou(EntityVo entityVo) {
        // A null entity sends nothing.
        if (entityVo == null) return;
        HashMap<String, String> params =
                moduleParams(entityVo.getEntityType().name(), entityVo.getId(), entityVo.getTitle(), entityVo.getSeriesId(), entityVo.getSeriesName() != null ? entityVo.getSeriesName() : "");
        sendEvent(new AnalyticsEvent("module_leaderboard_jump_to_you_clicked", params));
    }

    public final void trackOptClicked(String optState, EntityVo entityVo) {
        // As in trackFiltered, optState is checked before the entity, so a null optState throws
        // even without an entity.
        Intrinsics.checkNotNullParameter(optState, "optState");
        if (entityVo == null) return;
        HashMap<String, String> params =
                moduleParams(entityVo.getEntityType().name(), entityVo.getId(), entityVo.getTitle(), entityVo.getSeriesId(), entityVo.getSeriesName() != null ? entityVo.getSeriesName() : "");
        // opt_action carries the caller's string unchanged.
        params.put("opt_action", optState);
        sendEvent(new AnalyticsEvent("module_leaderboard_opt_clicked", params));
    }

    /**
     * This returns the event instead of sending it, and a null entity fails the check rather than
     * being ignored.
     */
    public final AnalyticsEvent trackPageViewed(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        return new AnalyticsEvent("module_leaderboard_page_viewed",
                moduleParams(entityVo.getEntityType().name(), entityVo.getId(), entityVo.getTitle(), entityVo.getSeriesId(), entityVo.getSeriesName() != null ? entityVo.getSeriesName() : ""));
    }

    /**
     * Puts each value under its key as given; the callers replace a null series name before
     * calling.
     */
    private final HashMap<String, String> moduleParams(String moduleType, String moduleId, String moduleName, String seriesId, String seriesName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("module_type", moduleType);
        map.put("module_id", moduleId);
        map.put("module_name", moduleName);
        map.put("series_id", seriesId);
        map.put("series_name", seriesName);
        return map;
    }

}
