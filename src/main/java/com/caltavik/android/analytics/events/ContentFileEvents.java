/*
 * A singleton that reports content-file download actions as analytics events, sent through
 * AnalyticsRegistry.INSTANCE.track. The success and stop methods merge a module map with a
 * content-file map, so keys from both private helpers end up in one HashMap. Values the caller
 * cannot supply are filled with empty strings, never null. trackDownloadClicked$default resolves
 * default arguments from a bit mask and then delegates to trackDownloadClicked.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ContentFileEvents {

    private ContentFileEvents() { }

    public static final ContentFileEvents INSTANCE = new ContentFileEvents();

    private final void sendEvent(AnalyticsEvent eventName) {
        AnalyticsRegistry.INSTANCE.track(eventName);
    }

    public final void trackDownloadSuccess(String learningObjectId) {
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        // Only the learning object id is known here, so it fills both module_id and
        // content_file_id, and every other key is an empty string.
        HashMap<String, String> params = moduleParams("", learningObjectId, "", "", "");
        params.putAll(contentFileParams("", learningObjectId, "", "", ""));
        sendEvent(new AnalyticsEvent("module_content_file_download_success",params));
    }

    public final void trackDownloadStopped(LearningObjectVo loVo) {
        // A null learning object sends nothing.
        if (loVo == null) return;
        HashMap<String, String> params = moduleParams("", loVo.getEntityId(), "", "", "");
        String fileType = loVo.getContentSubtype() != null ? loVo.getContentSubtype().name() : null;
        // Any type other than LO_LEARNING_CONTENT reports the type's own name. Learning content
        // reports its subtype name, or an empty string when the subtype is null.
        if (!loVo.getType().equals(LearningObjectType.LO_LEARNING_CONTENT)) fileType = loVo.getType().name();
        // The module side gets only the entity id, while the file side gets the object's own id.
        // content_file_size is always empty, and content_file_length is the content part count
        // written as a string, for example 3 becomes "3".
        params.putAll(contentFileParams(fileType == null ? "" : fileType, loVo.getId(), loVo.getLoTitle(), "", String.valueOf(loVo.getContentParts())));
        sendEvent(new AnalyticsEvent("module_content_file_download_stopped",params));
    }

    public static /* synthetic */ void trackDownloadClicked$default(ContentFileEvents events, int totalFiles, int contentParts, boolean isAllFileClicked, String moduleId, String moduleType, String moduleName, String seriesId, String seriesName, int mask, Object marker) {
        // Each set bit in mask replaces one argument with its default: bit 4 sets isAllFileClicked
        // to false, and bits 8 through 128 set moduleId, moduleType, moduleName, seriesId and
        // seriesName to null, in that order. For example, mask 12 (4 | 8) calls
        // trackDownloadClicked with false and a null moduleId. totalFiles and contentParts have no
        // default.
        events.trackDownloadClicked(totalFiles, contentParts, (mask & 4) != 0 ? false : isAllFileClicked, (mask & 8) != 0 ? null : moduleId, (mask & 16) != 0 ? null : moduleType, (mask & 32) != 0 ? null : moduleName, (mask & 64) != 0 ? null : seriesId, (mask & 128) != 0 ? null : seriesName);
    }

    public final void trackDownloadClicked(int totalFiles, int contentParts, boolean isAllFileClicked, String moduleId, String moduleType, String moduleName, String seriesId, String seriesName) {
        String type = moduleType != null ? moduleType : "";
        String id = moduleId != null ? moduleId : "";
        // Each null string argument becomes an empty string before it goes into the module map.
        Map<String, String> params = moduleParams(type, id, moduleName != null ? moduleName : "", seriesId != null ? seriesId : "", seriesName != null ? seriesName : "");
        // The all-files flag chooses between the two event names; the parameters are the same in
        // both cases.
        String eventName = isAllFileClicked ? "module_content_all_files_download_clicked" : "module_content_content_file_download_clicked";
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName, params);
        // A contentParts value of -1 leaves total_content_files out of the map; any other value,
        // including 0, is written as a decimal string.
        if (contentParts != -1) params.put("total_content_files", String.valueOf(contentParts));
        sendEvent(analyticsEvent);
    }

    /**
     * Puts the five module keys with the values given. Callers pass empty strings rather than null
     * for unknown values.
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

    /**
     * Puts the five content-file keys with the values given. Merging with putAll cannot overwrite
     * anything because no key overlaps with the module keys.
     */
    private final HashMap<String, String> contentFileParams(String contentFileType, String contentFileId, String contentFileName, String contentFileSize, String contentFileLength) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content_file_type", contentFileType);
        map.put("content_file_id", contentFileId);
        map.put("content_file_name", contentFileName);
        map.put("content_file_size", contentFileSize);
        map.put("content_file_length", contentFileLength);
        return map;
    }

}
