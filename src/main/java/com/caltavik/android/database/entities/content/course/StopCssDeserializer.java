/*
 * Turns a Gson element into a StopCSS and accepts two shapes: a JSON object, or a JSON string
 * whose text is itself an object. It starts from width 0, height 0 and empty background and
 * position, and overwrites whatever the input supplies. A null element, JsonNull, an array or an
 * object with no entries yields those defaults. Any exception raised along the way, checked or
 * not, leaves the method unchanged through sneakyThrow.
 */
package com.caltavik.android.database.entities.content.course;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class StopCssDeserializer implements JsonDeserializer<StopCSS> {
    @Override
    public StopCSS deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
        try {
            StopCSS stopCSS = new StopCSS(0, 0, "", "");
            // A JsonNull or array element matches neither branch below and falls through to return
            // the defaults.
            if (json != null) {
                if (json.isJsonObject()) {
                    JsonObject jsonObject = json.getAsJsonObject();
                    // An object with no entries returns the defaults. A non-empty one is read key
                    // by key, and missing keys leave the default values in place.
                    if (jsonObject.entrySet().size() == 0) {
                        return stopCSS;
                    }
                    JsonElement jsonElement;
                    // Each key is read only when present. A value that is not numeric, or an
                    // explicit JSON null, makes getAsInt throw instead of keeping the default.
                    jsonElement = jsonObject.get("width");
                    if (jsonElement != null) {
                        Intrinsics.checkNotNullExpressionValue(jsonElement, "jsonObject.get(\"width\")");
                        stopCSS.setWidth(jsonElement.getAsInt());
                    }
                    jsonElement = jsonObject.get("height");
                    if (jsonElement != null) {
                        Intrinsics.checkNotNullExpressionValue(jsonElement, "jsonObject.get(\"height\")");
                        stopCSS.setHeight(jsonElement.getAsInt());
                    }
                    String asString;
                    // getAsString converts a number or boolean to its text. A nested object or
                    // array, or an explicit JSON null, throws.
                    jsonElement = jsonObject.get("background");
                    if (jsonElement != null) {
                        Intrinsics.checkNotNullExpressionValue(jsonElement, "jsonObject.get(\"background\")");
                        asString = jsonElement.getAsString();
                        Intrinsics.checkNotNullExpressionValue(asString, "jsonObject.get(\"background\").asString");
                        stopCSS.setBackground(asString);
                    }
                    jsonElement = jsonObject.get("position");
                    if (jsonElement != null) {
                        Intrinsics.checkNotNullExpressionValue(jsonElement, "jsonObject.get(\"position\")");
                        asString = jsonElement.getAsString();
                        Intrinsics.checkNotNullExpressionValue(asString, "jsonObject.get(\"position\").asString");
                        stopCSS.setPosition(asString);
                    }
                } else if (json.isJsonPrimitive()) {
                    // Reads the element's text as a JSON object; text that does not parse as one
                    // throws JSONException. A bare number such as 5 becomes the text "5" and
                    // throws here too.
                    JSONObject jsonObject = new JSONObject(json.getAsString());
                    if (jsonObject.length() == 0) {
                        return stopCSS;
                    }
                    // optInt returns 0 and optString returns "" for missing keys. For example, the
                    // text {"width":40} gives width 40, height 0 and empty background and
                    // position.
                    stopCSS.setWidth(jsonObject.optInt("width"));
                    stopCSS.setHeight(jsonObject.optInt("height"));
                    String str = jsonObject.optString("background");
                    Intrinsics.checkNotNullExpressionValue(str, "jsonObject.optString(\"background\")");
                    stopCSS.setBackground(str);
                    str = jsonObject.optString("position");
                    Intrinsics.checkNotNullExpressionValue(str, "jsonObject.optString(\"position\")");
                    stopCSS.setPosition(str);
                }
                return stopCSS;
            }
            return stopCSS;
        } catch (Throwable thrown) {
            // Rethrows the original exception object, so a checked JSONException reaches Gson's
            // caller unwrapped and with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
