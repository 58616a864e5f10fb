/*
 * Stores a coaching State as a JSON object string and reads it back, using the shared, lazily
 * fetched Gson. Writing passes Gson's output through org.json's JSONObject before returning its
 * text, and rethrows JSON errors unchecked.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.coaching.State;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;

import org.json.JSONObject;

public final class StateConverter {
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(StateGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    public final State toState(String value) {
        // Null or empty reads as a fresh State with ReviewerState.UNSCHEDULED rather than null, so
        // a null State, written below as "", reads back as that default.
        if (value == null || value.length() == 0) {
            return new State(ReviewerState.UNSCHEDULED);
        }
        return getGson().fromJson(value, State.class);
    }

    public final String fromState(State value) {
        try {
            if (value == null) {
                return "";
            }
            String json = new JSONObject(getGson().toJson(value, State.class)).toString();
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
