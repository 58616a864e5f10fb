/*
 * Reads the integer "type" field of a media JSON object, failing when absent.
 */
package com.caltavik.android.learningobject;

import com.google.gson.JsonObject;

public final class MediaTypeHelper {

    public static final int getTypeId(JsonObject jsonObject) {
        return jsonObject.get("type").getAsInt();
    }
}
