/*
 * Rx mapping function that ignores the JSON body returned by token deregistration and always emits
 * an empty string, so the deregistration Single carries no server data.
 */
package com.caltavik.android.datasource.notification;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

final class EmptyStringMapper<T, R> implements Function<JsonObject, String> {

    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    @Override
    public final String apply(JsonObject it) {
        return "";
    }


    public EmptyStringMapper() {
    }
}
