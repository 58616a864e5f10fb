/*
 * Builds AnalyticsEvent objects for content loading, player errors, unlocks and failed uploads,
 * but does not send them. Each method rejects null arguments, copies them into a new HashMap under
 * fixed snake_case keys, and wraps the map with a fixed event name. All values are strings, so
 * callers format timestamps, connectivity flags and durations themselves. The map's iteration
 * order is unspecified.
 */
package com.caltavik.android.core.analytics;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ContentEvents {
  /**
   * Single shared instance; the private constructor keeps it the only one.
   */
  public static final com.caltavik.android.core.analytics.ContentEvents instance = new com.caltavik.android.core.analytics.ContentEvents();

  /**
   * Yields "content_load_started" with five keys, one per argument: content_file_id,
   * content_file_name, content_file_type, timestamp and is_connected.
   */
  public final AnalyticsEvent contentLoadStarted(String contentId,
                                                 String contentFileName,
                                                 String contentFileType,
                                                 String timeStamp,
                                                 String isConnected) {
    // Each check throws before any map is built, so a null in any argument yields no event at all.
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(contentFileName, "contentFileName");
    Intrinsics.checkNotNullParameter(contentFileType, "contentFileType");
    Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
    Intrinsics.checkNotNullParameter(isConnected, "isConnected");
    // A fresh map per call, handed to the event by reference; nothing else keeps it, so the event
    // becomes its only holder.
    Map<String, String> params = new HashMap<>();
    params.put("content_file_id", contentId);
    params.put("content_file_name", contentFileName);
    params.put("content_file_type", contentFileType);
    params.put("timestamp", timeStamp);
    params.put("is_connected", isConnected);
    return new AnalyticsEvent("content_load_started", params);
  }

  /**
   * Same five keys as contentLoadStarted; only the event name "content_load_failed" differs.
   */
  public final AnalyticsEvent contentLoadFailed(String contentId,
                                                String contentFileName,
                                                String contentFileType,
                                                String timeStamp,
                                                String isConnected) {
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(contentFileName, "contentFileName");
    Intrinsics.checkNotNullParameter(contentFileType, "contentFileType");
    Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
    Intrinsics.checkNotNullParameter(isConnected, "isConnected");
    Map<String, String> params = new HashMap<>();
    params.put("content_file_id", contentId);
    params.put("content_file_name", contentFileName);
    params.put("content_file_type", contentFileType);
    params.put("timestamp", timeStamp);
    params.put("is_connected", isConnected);
    return new AnalyticsEvent("content_load_failed", params);
  }

  /**
   * Adds load_time to the five common keys. loadTime is the fifth parameter while isConnected
   * comes last, so positional callers must follow this order.
   */
  public final AnalyticsEvent contentLoadComplete(String contentId,
                                                  String contentFileName,
                                                  String contentFileType,
                                                  String timeStamp,
                                                  String loadTime,
                                                  String isConnected) {
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(contentFileName, "contentFileName");
    Intrinsics.checkNotNullParameter(contentFileType, "contentFileType");
    Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
    Intrinsics.checkNotNullParameter(loadTime, "loadTime");
    Intrinsics.checkNotNullParameter(isConnected, "isConnected");
    Map<String, String> params = new HashMap<>();
    params.put("content_file_id", contentId);
    params.put("content_file_name", contentFileName);
    params.put("content_file_type", contentFileType);
    params.put("timestamp", timeStamp);
    params.put("is_connected", isConnected);
    params.put("load_time", loadTime);
    return new AnalyticsEvent("content_load_complete", params);
  }

  /**
   * Only two keys: the unlocked id under "unlocked_content_id" rather than content_file_id, and
   * timestamp.
   */
  public final AnalyticsEvent learningObjectUnlocked(String unlockedContentFileId,
                                                     String timeStamp) {
    Intrinsics.checkNotNullParameter(unlockedContentFileId, "unlockedContentFileId");
    Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
    Map<String, String> params = new HashMap<>();
    params.put("unlocked_content_id", unlockedContentFileId);
    params.put("timestamp", timeStamp);
    return new AnalyticsEvent("learning_object_unlocked", params);
  }

  /**
   * Takes eight caller values plus a constant error_type of "CONTENT_PLAYER_ERROR", giving nine
   * keys under the event name "content_player_error".
   */
  public final AnalyticsEvent contentPlayerError(String contentId,
                                                 String contentFileName,
                                                 String contentFileType,
                                                 String timeStamp,
                                                 String isConnected,
                                                 String contentUrl,
                                                 String errorDescription,
                                                 String errorMetaData) {
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(contentFileName, "contentFileName");
    Intrinsics.checkNotNullParameter(contentFileType, "contentFileType");
    Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
    Intrinsics.checkNotNullParameter(isConnected, "isConnected");
    Intrinsics.checkNotNullParameter(contentUrl, "contentUrl");
    Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
    Intrinsics.checkNotNullParameter(errorMetaData, "errorMetaData");
    Map<String, String> params = new HashMap<>();
    params.put("content_file_id", contentId);
    params.put("content_file_name", contentFileName);
    params.put("content_file_type", contentFileType);
    params.put("timestamp", timeStamp);
    // content_url, error_description and error_meta_data are added on top of the load keys; their
    // values are stored exactly as given, with no trimming or escaping here.
    params.put("is_connected", isConnected);
    params.put("content_url", contentUrl);
    params.put("error_description", errorDescription);
    params.put("error_meta_data", errorMetaData);
    // The error type is fixed here rather than passed in, so every event from this method carries
    // the same value.
    params.put("error_type", "CONTENT_PLAYER_ERROR");
    return new AnalyticsEvent("content_player_error", params);
  }

  /**
   * The contentIDArray string goes under content_file_id, the key used elsewhere for a single id.
   * Together with timestamp, is_connected, load_time and error_description it gives five keys
   * under "up_sync_failed".
   */
  public final AnalyticsEvent upSyncFailed(String contentIDArray,
                                           String timeStamp,
                                           String isConnected,
                                           String loadTime,
                                           String errorDescription) {
    Intrinsics.checkNotNullParameter(contentIDArray, "contentIDArray");
    Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
    Intrinsics.checkNotNullParameter(isConnected, "isConnected");
    Intrinsics.checkNotNullParameter(loadTime, "loadTime");
    Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
    Map<String, String> params = new HashMap<>();
    params.put("content_file_id", contentIDArray);
    params.put("timestamp", timeStamp);
    params.put("is_connected", isConnected);
    params.put("load_time", loadTime);
    params.put("error_description", errorDescription);
    return new AnalyticsEvent("up_sync_failed", params);
  }

  /**
   * Private so that instance stays the only object; the class holds no state.
   */
  private ContentEvents() {
  }
}
