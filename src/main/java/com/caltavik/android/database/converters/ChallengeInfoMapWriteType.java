/*
 * Captures Map<String, ? extends ChallengeInfo> as a runtime Type, which
 * ChallengeInfoMapConverter.toJson hands to Gson when writing.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.module.ChallengeInfo;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class ChallengeInfoMapWriteType extends TypeToken<Map<String, ? extends ChallengeInfo>> {
    ChallengeInfoMapWriteType() {}
}
