package com.caltavik.android.analytics.module.params

import com.caltavik.android.vos.entity.EntityVo

/** A module's analytics parameters: its type, id, name, series and lock status. */
class ModuleParams(val params: Map<String, String>)

fun EntityVo.moduleParams(): ModuleParams = ModuleParams(
    mapOf(
        "module_type" to entityType.name,
        "module_id" to id,
        "module_name" to title,
        "series_id" to seriesId,
        "series_name" to (seriesName ?: ""),
        "module_status" to if (isEntityLockedValue()) "locked" else "unlocked"
    )
)
