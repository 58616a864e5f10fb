package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.coaching.StaticNode;

import org.json.JSONObject;

public final class StaticNodeConverter {
    private final s.g gson$delegate = s.i_2.b(StaticNodeGsonProvider.INSTANCE);

    public final m.e.c.f getGson() {
        return (m.e.c.f) this.gson$delegate.getValue();
    }

    /**
     * No null or empty fallback; input goes to the parser unchanged.
     */
    public final StaticNode toStaticNode(String value) {
        return getGson().k(value, StaticNode.class);
    }

    public final String fromStaticNode(StaticNode value) {
        try {
            // Null is not special-cased; the JSONObject pass requires a JSON object, and
            // JSONException is rethrown unchecked.
            String json = new JSONObject(getGson().u(value, StaticNode.class)).toString();
            s.g0.d.t_2.f(json, "JSONObject(gson.toJson(v\u2026::class.java)).toString()");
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
