/*
 * Stores one StaticNode as a JSON object string with the shared, lazily fetched Gson.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.coaching.StaticNode;

import org.json.JSONObject;

public final class StaticNodeConverter {
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(StaticNodeGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    public final StaticNode toStaticNode(String value) {
        // No null or empty check is made here; the string goes straight to Gson.
        return getGson().fromJson(value, StaticNode.class);
    }

    public final String fromStaticNode(StaticNode value) {
        try {
            // Gson encodes the node, then org.json re-parses and re-prints it; text that does not
            // parse as a JSON object throws JSONException, which is rethrown unchecked.
            String json = new JSONObject(getGson().toJson(value, StaticNode.class)).toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "JSONObject(gson.toJson(v\u2026::class.java)).toString()");
            return json;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
