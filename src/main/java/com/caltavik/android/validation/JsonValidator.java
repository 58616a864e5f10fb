/*
 * Singleton check that throws on a null object and reports every non-null JSON object as valid.
 */
package com.caltavik.android.validation;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class JsonValidator {
    public static final JsonValidator INSTANCE = new JsonValidator();

    private JsonValidator() {
    }

    public final boolean isValid(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "json");
        return true;
    }
}
