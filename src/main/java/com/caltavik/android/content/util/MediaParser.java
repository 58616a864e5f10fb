/*
 * Turns Gson JSON into Media records and picks which stored file path of a Media to use.
 * parseMedia reads a nested object under a key the caller gives and deserialises its "obj" member.
 * getBestMediaPath falls back through three path fields.
 */
package com.caltavik.android.content.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.util.ErrorHandlerKt;

import kotlin.jvm.internal.Intrinsics;

public final class MediaParser {
    public static final MediaParser INSTANCE = new MediaParser();

    private MediaParser() {
    }

    public final Media parseMedia(JsonObject jsonObject, String key, Gson gson) {
        JsonObject keyObject;
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // When ErrorHandlerKt.hasNonNullValue accepts the key, the value must be a JSON object,
        // because getAsJsonObject throws for any other element.
        if (ErrorHandlerKt.hasNonNullValue(jsonObject, key)) {
            JsonElement keyElement = jsonObject.get(key);
            Intrinsics.checkNotNullExpressionValue(keyElement, "jsonObject[key]");
            JsonObject keyElementObject = keyElement.getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(keyElementObject, "jsonObject[key].asJsonObject");
            keyObject = keyElementObject;
        } else {
            keyObject = null;
        }
        // A Media is built only if the nested object also has an obj value; otherwise, or when the
        // key is missing, the result is null.
        if (keyObject != null && ErrorHandlerKt.hasNonNullValue(keyObject, "obj")) {
            JsonElement valueElement = jsonObject.get(key);
            Intrinsics.checkNotNullExpressionValue(valueElement, "jsonObject[key]");
            JsonObject valueObject = valueElement.getAsJsonObject();
            return gson.fromJson(valueObject.get("obj"), Media.class);
        }
        return null;
    }

    // Prefers the mid-size processed path, then the processed path, then the original path.
    public final String getBestMediaPath(Media media) {
        String processedPathMid = media != null ? media.getProcessedPathMid() : null;
        // An empty string counts as absent, so a mid path of "" and a processed path of "p.png"
        // return "p.png".
        if (processedPathMid != null && processedPathMid.length() != 0) {
            return media.getProcessedPathMid();
        }
        String processedPath = media != null ? media.getProcessedPath() : null;
        if (processedPath != null && processedPath.length() != 0) {
            return media.getProcessedPath();
        }
        // The original path is returned as stored, even when it is empty or null; only a null
        // media returns null directly.
        if (media != null) {
            return media.getOriginalPath();
        }
        return null;
    }
}
