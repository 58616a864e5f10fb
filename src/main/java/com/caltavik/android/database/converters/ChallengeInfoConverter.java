/*
 * Turns a nullable ChallengeInfo into JSON text and back, so the object can be stored as one
 * string. Both directions share a Gson that is fetched from GsonProvider only on first use.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.module.ChallengeInfo;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChallengeInfoConverter {
    /**
     * The Gson is created on the first getGson() call through ChallengeInfoGsonInitializer, then
     * cached and reused by fromJson and toJson.
     */
    private final Lazy gson$delegate = LazyKt.lazy(ChallengeInfoGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    /**
     * A null string skips Gson and returns null.
     */
    public final ChallengeInfo fromJson(String str) {
        return str != null ? (ChallengeInfo) getGson().fromJson(str, ChallengeInfo.class) : null;
    }

    public final String toJson(ChallengeInfo challengeInfo) {
        // A null value is written as the empty string, not as null.
        if (challengeInfo != null) {
            String json = getGson().toJson((Object) challengeInfo, ChallengeInfo.class);
            if (json != null) {
                return json;
            }
        }
        return "";
    }
}
