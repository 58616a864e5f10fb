/*
 * Builds AnalyticsEvent objects for two search actions: running a search and clicking a result.
 * The two public builders differ in how they treat empty fields. The static helpers fill chosen
 * arguments with empty strings according to a bit mask, then delegate to the matching builder. The
 * class holds no state, and its only instance is INSTANCE.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.core.analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class SearchAnalytics {
    public static final SearchAnalytics INSTANCE = new SearchAnalytics();

    private SearchAnalytics() {
    }

    // Each set bit in i replaces the matching argument with an empty string.
    public static /* synthetic */ AnalyticsEvent buildItemClickedEventDefaults$default(
            SearchAnalytics searchAnalytics,
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            String str8,
            String str9,
            String str10,
            String str11,
            int i,
            Object obj) {
        // The bits map in argument order, so bit 1 covers str and bit 1024 covers str11. For
        // example, i = 6 (bits 2 and 4) blanks moduleType and moduleId, and every other argument
        // passes through unchanged.
        return searchAnalytics.buildItemClickedEvent(
                (i & 1) != 0 ? "" : str,
                (i & 2) != 0 ? "" : str2,
                (i & 4) != 0 ? "" : str3,
                (i & 8) != 0 ? "" : str4,
                (i & 16) != 0 ? "" : str5,
                (i & 32) != 0 ? "" : str6,
                (i & 64) != 0 ? "" : str7,
                (i & 128) != 0 ? "" : str8,
                (i & 256) != 0 ? "" : str9,
                (i & 512) != 0 ? "" : str10,
                (i & 1024) != 0 ? "" : str11);
    }

    // Each set bit in i replaces the matching argument with an empty string; the keyword has no default.
    public static /* synthetic */ AnalyticsEvent buildSearchEventDefaults$default(
            SearchAnalytics searchAnalytics,
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            int i,
            Object obj
    ) {
        // For example, i = 62 (bits 2 to 32) leaves only the keyword non-empty. buildSearchEvent
        // then omits all five blank fields, so the event carries just text.
        return searchAnalytics.buildSearchEvent(
                str,
                (i & 2) != 0 ? "" : str2,
                (i & 4) != 0 ? "" : str3,
                (i & 8) != 0 ? "" : str4,
                (i & 16) != 0 ? "" : str5,
                (i & 32) != 0 ? "" : str6);
    }

    public final AnalyticsEvent buildItemClickedEvent(
            String type,
            String moduleType,
            String moduleId,
            String moduleName,
            String seriesId,
            String seriesName,
            String seriesType,
            String fileType,
            String fileId,
            String fileName,
            String fileSize
    ) {
        // All eleven keys are always present, even when their value is empty, unlike
        // buildSearchEvent. A HashMap keeps no key order.
        HashMap<String, String> params = MapsKt.hashMapOf(
                new Pair<>("type", type),
                new Pair<>("module_type", moduleType),
                new Pair<>("module_id", moduleId),
                new Pair<>("module_name", moduleName),
                new Pair<>("series_id", seriesId),
                new Pair<>("series_name", seriesName),
                new Pair<>("series_type", seriesType),
                new Pair<>("content_file_type", fileType),
                new Pair<>("content_file_id", fileId),
                new Pair<>("content_file_name", fileName),
                new Pair<>("content_file_size", fileSize));
        return new AnalyticsEvent("mobileapp_search_item_clicked", params);
    }

    public final AnalyticsEvent buildSearchEvent(
            String keyword,
            String moduleType,
            String moduleId,
            String moduleName,
            String seriesId,
            String seriesName
    ) {
        // The text key is always set, even for a blank keyword. Each of the other five keys is
        // added only when its value contains a non-whitespace character, so "  " and "" both leave
        // the key out.
        Map<String, String> properties = new HashMap<>();
        properties.put("text", keyword);
        if (!StringsKt.isBlank(moduleType)) {
            properties.put("module_type", moduleType);
        }
        if (!StringsKt.isBlank(moduleId)) {
            properties.put("module_id", moduleId);
        }
        if (!StringsKt.isBlank(moduleName)) {
            properties.put("module_name", moduleName);
        }
        if (!StringsKt.isBlank(seriesId)) {
            properties.put("series_id", seriesId);
        }
        if (!StringsKt.isBlank(seriesName)) {
            properties.put("series_name", seriesName);
        }
        return new AnalyticsEvent("mobileapp_search", properties);
    }
}
