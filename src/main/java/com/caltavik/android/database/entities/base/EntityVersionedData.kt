/*
 * Room row that pairs an entity's setting and data under one id, with the columns of both
 * flattened in by @Embedded. The secondary constructor, which Room ignores, takes the id and
 * entityVersion from the setting.
 */
package com.caltavik.android.database.entities.base

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.parser.dwo.module.base.EntityData
import com.caltavik.android.parser.dwo.module.base.EntitySetting

data class EntityVersionedData(
    @PrimaryKey
    var id: String,
    @Embedded
    var entitySetting: EntitySetting?,
    @Embedded
    var entityData: EntityData,
    var entityVersion: Int
) {
    @Ignore
    constructor(entitySetting: EntitySetting, entityData: EntityData) : this(
        entitySetting.id,
        entitySetting,
        entityData,
        entitySetting.version
    )

    /**
     * Throws NullPointerException when entitySetting is null. Otherwise it returns true only for
     * the six entity types listed.
     */
    fun isCoaching(): Boolean {
        return entitySetting!!.entityType == EntityType.ONE_TO_ONE_COACHING.value
            || entitySetting!!.entityType == EntityType.VIDEO_PITCH_COACHING.value
            || entitySetting!!.entityType == EntityType.TASK_EVALUATION_COACHING.value
            || entitySetting!!.entityType == EntityType.SCREEN_CAPTURE_COACHING.value
            || entitySetting!!.entityType == EntityType.VOICE_OVER_PPT_COACHING.value
            || entitySetting!!.entityType == EntityType.OLD_MISSION.value

    }

}
