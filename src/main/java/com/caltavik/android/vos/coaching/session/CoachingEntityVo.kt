/*
 * Holds one entity's coaching sessions, with counts for today and this week, as a dashboard row
 * that can be expanded.
 */
package com.caltavik.android.vos.coaching.session

import com.caltavik.android.database.enums.EntityType

data class CoachingEntityVo(
    val id: String,
    val title: String,
    override val type: CoachingViewType,
    val scheduledTodayCount: Int,
    val scheduledThisWeekCount: Int,
    override val items: List<CoachingSessionVo>,
    override var isExpanded: Boolean,
    val entityType: EntityType,
) : CoachingBaseDashboardItem() {

    /**
     * The dashboard item's identity reuses the entity id.
     */
    override val itemId = id
}
