/*
 * Maps the integer "type" field of a JSON object to a LearningObjectType through
 * LearningObjectType.Companion.from, and returns NONE when the key is absent.
 */
package com.caltavik.android.content.util;

import com.google.gson.JsonElement;
import com.caltavik.android.database.enums.LearningObjectType;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectParser {
    public static final LearningObjectParser INSTANCE = new LearningObjectParser();

    private LearningObjectParser() {
    }

    public final LearningObjectType parseLearningObjectType(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        // The element must be a JSON object, since Gson's getAsJsonObject throws for arrays and
        // primitives; getAsInt throws when type does not hold a number.
        if (jsonElement.getAsJsonObject().has("type")) {
            LearningObjectType.Companion companion = LearningObjectType.Companion;
            JsonElement typeElement = jsonElement.getAsJsonObject().get("type");
            Intrinsics.checkNotNullExpressionValue(typeElement, "json.asJsonObject[\"type\"]");
            return companion.from(typeElement.getAsInt());
        }
        return LearningObjectType.NONE;
    }
}
