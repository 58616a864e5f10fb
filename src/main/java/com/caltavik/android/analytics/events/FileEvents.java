/*
 * A singleton that sends analytics events for the files screens: applied filters, page views and
 * removal of a saved file, each through AnalyticsRegistry.INSTANCE.track. The page-view events use
 * the AnalyticsEvent constructor with a default-argument mask instead of a parameter map. The
 * removal event merges file keys from fileParams with module keys from moduleParams.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FileEvents {

    private FileEvents() { }

    public static final FileEvents INSTANCE = new FileEvents();

    private final void sendEvent(AnalyticsEvent eventName) {
        AnalyticsRegistry.INSTANCE.track(eventName);
    }

    public final void trackFiltersApplied(List<Filter> filters, String eventName) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Map<String, String> params = new HashMap<>();
        // The caller supplies eventName, so this one method serves any filter screen. The filter
        // types and the filter values are each joined into a single string by FilterExtensionsKt.
        params.put("filter_type", FilterExtensionsKt.joinFilterTypes(filters));
        params.put("filter_values", FilterExtensionsKt.joinFilterValues(filters));
        sendEvent(new AnalyticsEvent(eventName, params));
    }

    public final void trackAllFilesPageViewed() {
        // The trailing 2 and null follow the default-argument constructor form: bit 2 marks the
        // second argument, the parameter map, as defaulted, so the null passed for it is not used.
        sendEvent(new AnalyticsEvent("mobileapp_all_files_page_viewed", null, 2, null));
    }

    public final void trackFavouriteFilesPageViewed() {
        sendEvent(new AnalyticsEvent("mobileapp_favourite_files_page_viewed", null, 2, null));
    }

    public final void trackSavedFilesPageViewed() {
        sendEvent(new AnalyticsEvent("mobileapp_saved_files_page_viewed", null, 2, null));
    }

    public final void trackSavedFileRemoved(LearningObjectVo loVo) {
        // A null learning object sends nothing.
        if (loVo == null) return;

        String fileType = loVo.getContentSubtype() != null ? loVo.getContentSubtype().name() : null;
        // A type other than LO_LEARNING_CONTENT replaces the subtype name with the type name. A
        // learning-content object without a subtype ends up with an empty file type on the next
        // line.
        if (!loVo.getType().equals(LearningObjectType.LO_LEARNING_CONTENT)) fileType = loVo.getType().name();
        fileType = fileType == null ? "" : fileType;
        String contentFileId = loVo.getId();
        // The file name comes from getTitle with null replaced by an empty string, while the id is
        // passed on exactly as returned.
        String contentFileName = loVo.getTitle();
        if (contentFileName == null) contentFileName = "";
        HashMap<String, String> params = fileParams(fileType, contentFileId, contentFileName);
        // Only module_id is known, taken from the entity id; the other four module keys are empty
        // strings.
        params.putAll(moduleParams("", loVo.getEntityId(), "", "", ""));

        sendEvent(new AnalyticsEvent("mobileapp_saved_file_removed", params));
    }

    private final HashMap<String, String> moduleParams(String moduleType, String moduleId, String moduleName, String seriesId, String seriesName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("module_type", moduleType);
        map.put("module_id", moduleId);
        map.put("module_name", moduleName);
        map.put("series_id", seriesId);
        map.put("series_name", seriesName);
        return map;
    }

    /**
     * Puts only the three identifying file keys, with no size or length.
     */
    private final HashMap<String, String> fileParams(String contentFileType, String contentFileId, String contentFileName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_file_type", contentFileType);
        map.put("content_file_id", contentFileId);
        map.put("content_file_name", contentFileName);
        return map;
    }

}
