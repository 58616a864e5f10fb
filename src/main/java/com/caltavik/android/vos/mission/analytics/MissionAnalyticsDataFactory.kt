package com.caltavik.android.vos.mission.analytics

import com.caltavik.android.vos.entity.EntityVo

/**
 * The Kotlin form of MissionAnalyticsData's EntityVo constructor, with its defaults and argument
 * names: score and sessionNo default to null, and sessionId is the session number under the name
 * that the reviewer screens pass.
 */
fun MissionAnalyticsData(
    entity: EntityVo,
    score: Int? = null,
    sessionNo: Int? = null,
    sessionId: Int? = null
): MissionAnalyticsData = MissionAnalyticsData(entity, score, sessionNo ?: sessionId)
