/*
 * Turns a JSON array of objects into a list of the strings held under each object's "object"
 * field, keeping array order. parseMediaIds hands the array to collectIds, which converts each
 * element to an object and reads that field through readObjectId.
 */
package com.caltavik.android.coaching.activity.sync;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;

public final class MediaIdParser {
    private static final String MEDIA_OBJ = "object";

    public static final List<String> parseMediaIds(JsonArray jsonArray) {
        return collectIds(jsonArray);
    }

    private static final String readObjectId(JsonObject jsonObject) {
        JsonElement mediaElement = jsonObject.get(MEDIA_OBJ);
        String mediaId = mediaElement.getAsString();
        return mediaId;
    }

    private static final List<String> collectIds(JsonArray jsonArray) {
        Iterable elements = jsonArray;
        // Only a capacity hint: collectionSizeOrDefault uses the size when given a Collection and
        // 10 otherwise, and the list still grows to hold every element.
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (Object item : elements) {
            JsonElement element = (JsonElement) item;
            JsonObject jsonObject = element.getAsJsonObject();
            ids.add(readObjectId(jsonObject));
        }
        return ids;
    }
}
