/*
 * Turns a map of string keys to ChallengeInfo values into JSON text and back. It uses a Gson that
 * is fetched lazily from GsonProvider, and the generic types come from ChallengeInfoMapReadType
 * and ChallengeInfoMapWriteType.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import com.caltavik.android.database.entities.module.ChallengeInfo;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChallengeInfoMapConverter {
    /**
     * This field is filled on the first getGson() call by ChallengeInfoMapGsonInitializer and then
     * cached.
     */
    private final Lazy gson$delegate = LazyKt.lazy(ChallengeInfoMapGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final Map<String, ChallengeInfo> fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // The result is discarded; empty input is still passed to Gson below.
            kotlin.collections.MapsKt.emptyMap();
        }
        // The token gives Gson the value type, so each map value is built as a ChallengeInfo
        // rather than a generic map. If the string is null, Gson returns null.
        return (Map) getGson().fromJson(str, new ChallengeInfoMapReadType().getType());
    }

    public final String toJson(Map<String, ChallengeInfo> map) {
        if (map != null) {
            // Writing uses an explicit map type, so the values are serialized against the declared
            // ChallengeInfo type. A null map becomes the empty string.
            Type type = new ChallengeInfoMapWriteType().getType();
            String json = getGson().toJson(map, type);
            if (json != null) {
                return json;
            }
        }
        return "";
    }
}
