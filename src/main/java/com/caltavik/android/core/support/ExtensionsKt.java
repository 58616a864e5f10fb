/*
 * Small helpers: a log label for any object, a text color set from a color resource, and parsing
 * of a string into a Gson JsonArray.
 */
package com.caltavik.android.core.support;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExtensionsKt {
    public static final String getLogName(Object $this$getLogName) {
        Intrinsics.checkNotNullParameter($this$getLogName, "$this$getLogName");
        Class<?> cls = $this$getLogName.getClass();
        // The label is the simple class name plus the decimal hashCode, for example
        // "LoginActivity(123456)"; distinct instances can share a hash.
        return cls.getSimpleName() + "(" + $this$getLogName.hashCode() + ")";
    }

    public static final void setTextColorRes(TextView $this$setTextColorRes, int colorRes) {
        Intrinsics.checkNotNullParameter($this$setTextColorRes, "$this$setTextColorRes");
        $this$setTextColorRes.setTextColor(ContextCompat.getColor($this$setTextColorRes.getContext(), colorRes));
    }

    public static final JsonArray toJsonArray(String $this$toJsonArray) {
        // Null or whitespace-only input gives an empty array. Other text that is not a JSON array
        // makes Gson throw instead.
        if ($this$toJsonArray == null || StringsKt.isBlank($this$toJsonArray)) {
            return new JsonArray();
        }
        JsonElement parse = new JsonParser().parse($this$toJsonArray);
        Intrinsics.checkNotNullExpressionValue(parse, "parser.parse(this)");
        JsonArray jsonArray = parse.getAsJsonArray();
        Intrinsics.checkNotNullExpressionValue(jsonArray, "parser.parse(this).asJsonArray");
        return jsonArray;
    }
}
