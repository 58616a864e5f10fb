package com.caltavik.android.modules.mission.reviewer

import com.caltavik.android.vos.entity.EntityVo

/** The property name the reviewer screens read for EntityVo.getEntityVersionOrLastPublishedVersion(). */
val EntityVo.entityVersionOrLastPublishedVersion: Int
    get() = getEntityVersionOrLastPublishedVersion()
