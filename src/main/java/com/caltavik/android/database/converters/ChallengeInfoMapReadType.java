/*
 * Captures Map<String, ? extends ChallengeInfo> as a runtime Type, so Gson can read
 * ChallengeInfoMapConverter's values as ChallengeInfo objects.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.module.ChallengeInfo;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class ChallengeInfoMapReadType extends TypeToken<Map<String, ? extends ChallengeInfo>> {
    ChallengeInfoMapReadType() {}
}
