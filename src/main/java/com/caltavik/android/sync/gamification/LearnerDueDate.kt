/*
 * Derives due dates for learner entities and copies them onto learner records, and also builds a
 * Series with fixed values. computeDueDate picks its rule by entity type. Coaching missions use
 * the static entity's learnerDueDate and yield 0 when no rule applies. Other entities use its
 * dueDate and yield null for NONE, unknown or absent settings. Relative values are multiplied by
 * 60 and added to the learner's addedOn, while absolute values are returned as given. joinLearners
 * matches each learner to its static entity by ID before copying.
 */
package com.caltavik.android.sync.gamification

import com.caltavik.android.database.entities.series.Series
import com.caltavik.android.database.enums.DueDateType
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.ExpiryAction
import com.caltavik.android.parser.dwo.module.base.EntityLearner
import com.caltavik.android.parser.dwo.module.base.EntityStatic

fun computeDueDate(entityLearner: EntityLearner, entityStatic: EntityStatic): Long? {
    // EntityType.valueOf throws IllegalArgumentException when entityType is not a constant name.
    return if (EntityType.valueOf(entityLearner.entityType).isCoachingMission()) {
        val dueDateType = entityStatic.learnerDueDate?.dueDateType
        // When learnerDueDate is absent, the type is null and the value 0, so
        // computeCoachingDueDate returns 0.
        val value = entityStatic.learnerDueDate?.value ?: 0L
        computeCoachingDueDate(dueDateType, value, entityLearner.addedOn)
    } else {
        entityStatic.dueDate?.let { dueDate ->
            when (DueDateType.valueOf(dueDate.dueDateType)) {
                DueDateType.NONE -> null
                DueDateType.RELATIVE -> {
                    // Example: addedOn 1000 and value 5 give 1000 + 5 * 60 = 1300.
                    entityLearner.addedOn + dueDate.value.times(60)
                }
                DueDateType.ABSOLUTE -> {
                    dueDate.value.toLong()
                }
                else -> null
            }

        }
    }
}

private fun computeCoachingDueDate(
    dueDateType: DueDateType?, value: Long, addedOn: Long
): Long {
    // A null dueDateType falls to the else branch and gives 0, never null.
    return when (dueDateType) {
        DueDateType.RELATIVE -> {
            (addedOn + value.times(60))
        }
        DueDateType.ABSOLUTE -> {
            value
        }
        else -> 0
    }
}


fun joinLearners(
    learners: List<EntityLearner>?,
    entities: List<EntityStatic>
): List<EntityLearner>? {
    // Null or empty input returns null rather than an empty list.
    return if (learners.isNullOrEmpty()) {
        null
    } else {
        // A learner with no matching entity id is returned unchanged. When entity ids repeat, the
        // first match wins.
        learners.map { learner ->
            entities.firstOrNull { it.id == learner.entityId }?.let { entity ->
                val entityDueDate: Long? = computeDueDate(learner, entity)
                entityDueDate.run {
                    // The expiry action defaults to NONE when the entity has no dueDate. dueDate
                    // itself may be null for non-coaching entities.
                    learner.copy(
                        dueDateAction = ExpiryAction.valueOf(
                            entity.dueDate?.dueDateExpiryAction ?: ExpiryAction.NONE.name
                        ), dueDate = entityDueDate
                    )
                }
            } ?: learner
        }
    }
}

fun createSeries(
    seriesId: String = "sdfs",
    isSuper: Boolean = false,
    isRetake: Long? = 2323
): Series {
    // The arguments are positional, so their order must match the Series constructor. syncTime is
    // set after construction to the current time in milliseconds.
    return Series(
        seriesId,
        "",
        "",
        "",
        "INVITE_ONLY",
        null,
        isSuper == true,
        1,
        "NONE",
        2334,
        null,
        2323,
        false,
        isRetake,
        0,
        0,
        0,
        0,
        true,
        0
    ).apply {
        this.syncTime = System.currentTimeMillis()
    }
}
