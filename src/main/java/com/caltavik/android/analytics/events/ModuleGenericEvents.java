/*
 * A singleton that sends a module event under a name the caller chooses, optionally with an option
 * value, through AnalyticsRegistry.INSTANCE.track. Its module helper fills only type, id, name and
 * series id, with no series name and no lock status.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleGenericEvents {

    private ModuleGenericEvents() { }

    public static final ModuleGenericEvents INSTANCE = new ModuleGenericEvents();

    private final void sendEvent(AnalyticsEvent eventName) {
        AnalyticsRegistry.INSTANCE.track(eventName);
    }

    private final HashMap<String, String> moduleParams(EntityVo entityVo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("module_type", entityVo.getEntityType().name());
        map.put("module_id", entityVo.getId());
        map.put("module_name", entityVo.getTitle());
        map.put("series_id", entityVo.getSeriesId());
        return map;
    }

    public final void trackModuleEvent(EntityVo entityVo, String eventName) {
        // eventName is checked before the null-entity return, so a null name throws even when
        // there is no entity.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (entityVo == null) return;

        Map<String, String> params = moduleParams(entityVo);
        sendEvent(new AnalyticsEvent(eventName, params));
    }

    public final void trackModuleEventWithOption(EntityVo entityVo, String eventName, String option) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Both strings are checked first; only after that does a null entity make the method skip
        // sending.
        Intrinsics.checkNotNullParameter(option, "option");
        if (entityVo == null) return;

        Map<String, String> params = moduleParams(entityVo);
        // option carries the caller's string unchanged.
        params.put("option", option);
        sendEvent(new AnalyticsEvent(eventName, params));
    }

}
