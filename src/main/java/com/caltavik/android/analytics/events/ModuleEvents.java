/*
 * A singleton that builds module analytics events from entity value objects. Two private helpers
 * fill the shared module keys, including a locked or unlocked status, from either an EntityVo or
 * an EntityVoLite. The complete and view methods return the event for the caller to dispatch. The
 * click, badge, e-signature, map and search methods send it through
 * AnalyticsRegistry.INSTANCE.track and ignore a null entity. visitTypeFor turns status and the
 * reattempt flag into the visit_type value of the view events.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.caltavik.android.vos.search.EntitySearchVO;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleEvents {

    private ModuleEvents() { }

    public static final ModuleEvents INSTANCE = new ModuleEvents();

    private final void sendEvent(AnalyticsEvent eventName) {
        AnalyticsRegistry.INSTANCE.track(eventName);
    }

    private final HashMap<String, String> moduleParams(EntityVo entityVo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("module_type", entityVo.getEntityType().name());
        map.put("module_id", entityVo.getId());
        // module_name comes from getTitle here, while the lite helper uses getValidEntityName.
        map.put("module_name", entityVo.getTitle());
        map.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        map.put("series_name",seriesName != null ? seriesName : "");
        // module_status is "locked" when isEntityLockedValue is true and "unlocked" otherwise.
        String moduleStatus = entityVo.isEntityLockedValue() ? "locked" : "unlocked";
        map.put("module_status", moduleStatus);
        return map;
    }

    private final HashMap<String, String> liteModuleParams(EntityVoLite entityVo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("module_type", entityVo.getEntityType().name());
        map.put("module_id", entityVo.getId());
        // EntityVoLite supplies its name through getValidEntityName; the other keys match
        // moduleParams.
        map.put("module_name", entityVo.getValidEntityName());
        map.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        map.put("series_name",seriesName != null ? seriesName : "");
        String moduleStatus = entityVo.isEntityLockedValue() ? "locked" : "unlocked";
        map.put("module_status", moduleStatus);
        return map;
    }

    /**
     * Returns the event unsent, with the module keys only.
     */
    public final AnalyticsEvent trackModuleComplete(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        HashMap<String, String> params = moduleParams(entityVo);
        return new AnalyticsEvent("module_complete", params);
    }

    public final AnalyticsEvent trackModuleViewed(EntityVo entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        HashMap<String, String> params = moduleParams(entityVo);
        // visit_type comes from visitTypeFor. For example, a NOT_STARTED module gives "start"
        // whatever its reattempt flag is.
        String visitType = visitTypeFor(entityVo.getStatus(), entityVo.canReattempt());
        params.put("visit_type", visitType);
        // The completion percentage is converted with String.valueOf.
        params.put("completion_percentage", String.valueOf(entityVo.getCompletionPercentage()));
        return new AnalyticsEvent("module_viewed", params);
    }

    /**
     * Uses the same event name and extra keys as trackModuleViewed, so both kinds of entity report
     * as module_viewed.
     */
    public final AnalyticsEvent trackLiteModuleViewed(EntityVoLite entityVo) {
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        HashMap<String, String> params = liteModuleParams(entityVo);
        String visitType = visitTypeFor(entityVo.getStatus(), entityVo.canReattempt());
        params.put("visit_type", visitType);
        params.put("completion_percentage", String.valueOf(entityVo.getCompletionPercentage()));
        return new AnalyticsEvent("module_viewed", params);
    }

    // Maps the module's status to the visit type reported with the event.
    public final String visitTypeFor(EntityStatus status, boolean isEntityReattemptable) {
        Intrinsics.checkNotNullParameter(status, "status");
        // "review" is the result for any status other than NOT_STARTED or IN_PROGRESS when
        // reattempt is not allowed.
        String str = "review";
        if (status == EntityStatus.NOT_STARTED) {
            str = "start";
        }
        else if (status == EntityStatus.IN_PROGRESS) {
            str = "resume";
        }
        else if (isEntityReattemptable) {
            str = "reattempt";
        }
        else {
            status.isCompleted();
        }
        return str;
    }

    public final void trackBadgeListClicked(EntityVo entityVo, GamificationEntityVO gamificationEntityVO) {
        // A null entity sends nothing; a null gamification object is allowed.
        if (entityVo == null) return;

        Map<String, String> params = moduleParams(entityVo);
        // badge_name holds the current badge thumbnail value, or an empty string when either the
        // gamification object or that value is null.
        String badgeName = gamificationEntityVO != null ? gamificationEntityVO.getCurrentBadgeThumbnail() : null;
        params.put("badge_name",badgeName == null ? "" : badgeName);
        sendEvent(new AnalyticsEvent("module_badge_list_clicked", params));
    }

    public final void trackModuleClicked(EntityVo entityVo, String location) {
        // location is checked before the entity, so a null location throws even when entityVo is
        // null.
        Intrinsics.checkNotNullParameter(location, "location");
        if (entityVo == null) return;
        HashMap<String, String> params = moduleParams(entityVo);
        params.put("location", location);
        sendEvent(new AnalyticsEvent("module_clicked", params));
    }

    public final void trackEsignatureClicked(EntityVo entityVo) {
        if (entityVo == null) return;

        Map<String, String> params = moduleParams(entityVo);
        // The location is fixed to module_page.
        params.put("location", "module_page");
        sendEvent(new AnalyticsEvent("module_esignature_clicked", params));
    }

    public final void trackMapViewed(EntityVo entityVo) {
        if (entityVo == null) return;

        HashMap<String, String> params = moduleParams(entityVo);
        sendEvent(new AnalyticsEvent("module_map_viewed", params));
    }

    /**
     * Builds the keys inline from a search result, using getName for module_name and adding no
     * module_status. It sends the same module_clicked event name as trackModuleClicked.
     */
    public final void trackSearchResultClicked(EntitySearchVO entityVo, String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        if (entityVo == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("module_type", entityVo.getEntityType().name());
        params.put("module_id", entityVo.getId());
        params.put("module_name", entityVo.getName());
        params.put("series_id", entityVo.getSeriesId());
        String seriesName = entityVo.getSeriesName();
        params.put("series_name", seriesName != null ? seriesName : "");
        params.put("location", location);
        sendEvent(new AnalyticsEvent("module_clicked", params));
    }

}
