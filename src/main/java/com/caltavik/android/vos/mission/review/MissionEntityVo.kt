/*
 * Groups one mission's review items and overdue/due-soon counts into an expandable dashboard entry
 * identified by id.
 */
package com.caltavik.android.vos.mission.review

data class MissionEntityVo(
    val id: String,
    val title: String,
    val overDueCount: Int,
    val dueSoonCount: Int,
    override val items: List<MissionReviewVo>,
    override val type: MissionViewType,
    override var isExpanded: Boolean,
) : MissionDashboardItem() {


    override val itemId: String get() = id
}
