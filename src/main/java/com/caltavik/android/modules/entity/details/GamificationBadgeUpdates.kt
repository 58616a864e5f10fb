@file:JvmName("GamificationBadgeUpdatesKt")

package com.caltavik.android.modules.entity.details

import arrow.core.Option
import com.caltavik.android.vos.entity.GamificationEntityVO
import io.reactivex.Flowable

/**
 * Gives a gamification without a badge thumbnail the image of its current badge, when the current
 * badge index names one of its badges. Any other value passes unchanged.
 */
fun updateBadges(gamification: Option<GamificationEntityVO>): Flowable<Option<GamificationEntityVO>> {
    gamification.orNull()?.let { vo ->
        val badge = vo.badges?.getOrNull(vo.currentBadgeIdx)
        if (badge != null && vo.currentBadgeThumbnail.isNullOrEmpty()) {
            vo.currentBadgeThumbnail = badge.url
        }
    }
    return Flowable.just(gamification)
}
