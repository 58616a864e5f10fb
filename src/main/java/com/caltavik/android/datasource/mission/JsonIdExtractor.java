/*
 * Reads the "id" member of a JSON object as a string, as a stateless Rx map step; callers share
 * the single INSTANCE.
 */
package com.caltavik.android.datasource.mission;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

final class JsonIdExtractor<T, R> implements Function<JsonObject, String> {
    public static final com.caltavik.android.datasource.mission.JsonIdExtractor INSTANCE = new com.caltavik.android.datasource.mission.JsonIdExtractor();

    JsonIdExtractor() {
    }

    @Override
    public final String apply(JsonObject jsonObject) {
        // JsonObject.get returns null for an absent key, so a reply without "id" fails on the next
        // line with a NullPointerException.
        JsonElement idElement = jsonObject.get("id");
        return idElement.getAsString();
    }
}
